/*
 * Lists country-code entries with a single PhoneNumberHolder layout, forwarding each entry and the
 * constructor's type to the holder's setData. setList replaces the list and redraws everything;
 * with no list set the count is zero, so no row is bound.
 */
package com.pelrelia.wanquan.moudle.login.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.message.CountryCodeDetailBean;
import com.pelrelia.wanquan.moudle.login.holder.PhoneNumberHolder;

import java.util.List;

public class PhoneCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CountryCodeDetailBean> list;
    /**
     * Passed unchanged to every row; the adapter never reads it itself.
     */
    private int type;

    public PhoneCodeAdapter(Context context, int type) {
        this.mContext = context;
        this.type = type;
    }

    public void setList(List<CountryCodeDetailBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhoneNumberHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_phone_letter_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhoneNumberHolder) {

            ((PhoneNumberHolder) holder).setData(list.get(position),type);
        }
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        else
            return 0;
    }
}
