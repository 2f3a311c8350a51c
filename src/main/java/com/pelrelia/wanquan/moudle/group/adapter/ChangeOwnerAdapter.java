/*
 * Lists group members, each as a GroupMemberManageHolder row inflated from
 * item_mine_friend_layout. Rows come from a list passed to setListBean, which swaps the list
 * reference and redraws everything. The class also implements Filterable, but the filter it
 * returns leaves the shown rows as they are.
 */
package com.pelrelia.wanquan.moudle.group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupMemberListBean;
import com.pelrelia.wanquan.moudle.group.holder.GroupMemberManageHolder;

import java.util.List;

public class ChangeOwnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context mContext;
    private List<GroupMemberListBean.MembersBean> listBean;

    public ChangeOwnerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list appear only after
     * another notify call.
     */
    public void setListBean(List<GroupMemberListBean.MembersBean> listBean) {
        this.listBean = listBean;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupMemberManageHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_mine_friend_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // No null check is needed here: getItemCount returns 0 for a null list, so binding only
        // happens once a list is set.
        if (holder instanceof GroupMemberManageHolder) {
            ((GroupMemberManageHolder) holder).setData(listBean.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return listBean == null ? 0 : listBean.size();
    }

    @Override
    public Filter getFilter() {
        // Builds a new Filter on each call. Its performFiltering returns null results and its
        // publishResults does nothing.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                return null;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

            }
        };
    }

}
