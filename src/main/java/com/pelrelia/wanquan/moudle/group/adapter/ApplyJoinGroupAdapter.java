/*
 * Shows the fresh members of a GroupNewMemberListBean in a RecyclerView, one ApplyJoinHolder row
 * per member inflated from item_apply_join_group. Setting a new bean replaces the data and redraws
 * every row.
 */
package com.pelrelia.wanquan.moudle.group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupNewMemberListBean;
import com.pelrelia.wanquan.moudle.group.holder.ApplyJoinHolder;

public class ApplyJoinGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private GroupNewMemberListBean listBean;

    public ApplyJoinGroupAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the whole bean and calls notifyDataSetChanged; passing null empties the list.
     */
    public void setListBean(GroupNewMemberListBean listBean) {
        this.listBean = listBean;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ApplyJoinHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_apply_join_group, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ApplyJoinHolder) {
            // No header shifts the rows, so position n binds member n of getFresh_members.
            if (listBean != null && listBean.getFresh_members().size() != 0) {
                ((ApplyJoinHolder) holder).setData(listBean.getFresh_members().get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null bean gives zero rows. For a non-null bean, getFresh_members() is called without a
        // null check.
        if (listBean == null) {
            return 0;
        } else
            return listBean.getFresh_members().size();
    }

}
