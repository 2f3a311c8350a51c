/*
 * A single-type list of groups: setMyGroupList supplies the data and triggers a full refresh, and
 * each row is a MyGroupHolder bound to the group at its position.
 */
package com.pelrelia.wanquan.moudle.selection.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.moudle.selection.holder.MyGroupHolder;

import java.util.List;

public class JoinGroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<GroupListBean.GroupsBean> myGroupList;

    public JoinGroupListAdapter(Context context) {
        this.mContext = context;
    }

    public void setMyGroupList(List<GroupListBean.GroupsBean> myGroupList) {
        // Keeps the caller's list reference rather than a copy, and then redraws every row.
        this.myGroupList = myGroupList;
        notifyDataSetChanged();
    }

    public List<GroupListBean.GroupsBean> getMyGroupList() {
        // Returns the same list the adapter renders, so edits through it appear only after a
        // notify call.
        return myGroupList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyGroupHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_my_group_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyGroupHolder) {
            ((MyGroupHolder) holder).setData(myGroupList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A list must already be set, because a null myGroupList is dereferenced here.
        return myGroupList.size();
    }
}
