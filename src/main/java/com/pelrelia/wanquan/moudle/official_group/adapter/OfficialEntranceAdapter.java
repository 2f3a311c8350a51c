/*
 * Renders a list of ModularTopListBean entries as entrance rows in a RecyclerView. Each
 * OfficialEntranceHolder receives its item together with the list size and its own position. The
 * list starts empty and is replaced as a whole by setListBean, which redraws every row.
 */
package com.pelrelia.wanquan.moudle.official_group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.AlumnusDetailBean;
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialEntranceHolder;

import java.util.ArrayList;
import java.util.List;

public class OfficialEntranceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AlumnusDetailBean.ModularTopListBean> topListBeans;
    private Context mContext;


    public OfficialEntranceAdapter(Context context) {
        this.mContext = context;
        // Starting from an empty list means no rows show until setListBean is called.
        topListBeans=new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setListBean(List<AlumnusDetailBean.ModularTopListBean> listBean) {
        topListBeans = listBean;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row; viewType is ignored.
        return new OfficialEntranceHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_official_group_entrance, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Besides its item, the holder gets the total count and this row's index.
        if (holder instanceof OfficialEntranceHolder) {
            ((OfficialEntranceHolder) holder).setData(topListBeans.get(position),topListBeans.size(),position);
        }
    }

    @Override
    public int getItemCount() {
        // setListBean may store null, so the count still guards against it.
        if(topListBeans==null)
            return 0;
        return topListBeans.size();
    }
}
