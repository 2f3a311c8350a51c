/*
 * Shows alumnus entries in a RecyclerView with one holder type, passing each entry together with
 * the secretkey given at construction to AlumnusHolder.setData. setList swaps in a new list and
 * redraws all rows; until it is called the count is zero, so binding never reads the null list.
 */
package com.pelrelia.wanquan.moudle.login.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.AlumnusListBean;
import com.pelrelia.wanquan.moudle.login.holder.AlumnusHolder;

import java.util.List;

public class AlumnusListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<AlumnusListBean.AlumnusBean> list;
    /**
     * The same key goes to every row and stays fixed for the adapter's lifetime, since nothing
     * reassigns it.
     */
    private String secretkey;

    public AlumnusListAdapter(Context context, String secretkey1) {
        this.mContext = context;
        this.secretkey = secretkey1;
    }

    /**
     * Stores the caller's list reference as is, then redraws every row rather than diffing.
     */
    public void setList(List<AlumnusListBean.AlumnusBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlumnusHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_alumnus, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AlumnusHolder) {
            ((AlumnusHolder) holder).setData(list.get(position),secretkey);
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
