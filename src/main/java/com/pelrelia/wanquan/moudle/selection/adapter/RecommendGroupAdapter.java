/*
 * Shows recommended groups. The last entry of the list is always rendered as a LoadingHolder
 * footer that displays that entry's isHasMore flag, and every earlier entry is a RecommendHolder
 * row. Callers therefore need to end the list with a footer entry, and setMyGroupList replaces the
 * list and refreshes.
 */
package com.pelrelia.wanquan.moudle.selection.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.selection.holder.RecommendHolder;

import java.util.ArrayList;
import java.util.List;

public class RecommendGroupAdapter extends RecyclerView.Adapter {
    private Context mcontext;
    /**
     * Starts as an empty list, so the adapter reports zero rows before any data is set.
     */
    private List<GroupListBean.GroupsBean> myGroupList = new ArrayList<>();
    private static final int TYPE_RECOMMEND = 0;
    private static final int TYPE_LOADING = 1;

    public RecommendGroupAdapter(Context context) {
        this.mcontext = context;
    }

    public void setMyGroupList(List<GroupListBean.GroupsBean> myGroupList) {
        // Keeps the caller's list reference and redraws every row.
        this.myGroupList = myGroupList;
        notifyDataSetChanged();
    }

    public List<GroupListBean.GroupsBean> getMyGroupList() {
        return myGroupList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_RECOMMEND) {
            return new RecommendHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_recommend_group, parent, false));
        } else {
            return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_need_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is chosen by holder class, so a footer never receives group data.
        if (holder instanceof RecommendHolder) {
            ((RecommendHolder) holder).setData(myGroupList.get(position));
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).setData(myGroupList.get(position).isHasMore());
        }
    }


    @Override
    public int getItemCount() {
        return myGroupList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last index becomes the footer. For example, 11 entries give rows 0–9 as groups and
        // row 10 as the loading footer; a single-entry list shows only the footer.
        if (position == myGroupList.size() - 1) {
            return TYPE_LOADING;
        } else {
            return TYPE_RECOMMEND;
        }
    }
}
