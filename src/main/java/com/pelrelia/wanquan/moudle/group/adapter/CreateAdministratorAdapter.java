/*
 * Shows group members as CreateAdminitratorHolder rows built from the item_mine_friend_layout
 * layout. The member list is supplied through setListBean, which stores it and refreshes all rows
 * at once. A Filter is exposed for the Filterable interface, but running it changes nothing in the
 * displayed list.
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
import com.pelrelia.wanquan.moudle.group.holder.CreateAdminitratorHolder;

import java.util.List;

public class CreateAdministratorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context mContext;
    private List<GroupMemberListBean.MembersBean> listBean;

    public CreateAdministratorAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Holds the passed list itself rather than a copy, so changes the caller makes to it need
     * another notify call to be drawn.
     */
    public void setListBean(List<GroupMemberListBean.MembersBean> listBean) {
        this.listBean = listBean;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreateAdminitratorHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_mine_friend_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding can assume a non-null list, because a null list makes getItemCount report 0
        // rows.
        if (holder instanceof CreateAdminitratorHolder) {
            ((CreateAdminitratorHolder) holder).setData(listBean.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return listBean == null ? 0 : listBean.size();
    }

    @Override
    public Filter getFilter() {
        // Returns a fresh Filter on each call. It produces null results and publishes nothing.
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
