/*
 * Shows the joined groups followed by one extra trailing row. getItemViewType marks that extra row
 * as TYPE_RECOMMEND, onCreateViewHolder gives it a RecommendGroupHolder, and every earlier row
 * gets a MyGroupBannerHolder bound to the group at its position.
 */
package com.pelrelia.wanquan.moudle.selection.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.moudle.selection.holder.MyGroupBannerHolder;
import com.pelrelia.wanquan.moudle.selection.holder.RecommendGroupHolder;

import java.util.List;

public class MyJoinedGroupAdapter extends RecyclerView.Adapter {
    private Context mcontext;
    private List<GroupListBean.GroupsBean> myGroupList;
    private static final int TYPE_MY_GROUP = 0;
    private static final int TYPE_RECOMMEND = 1;

    public void setMyGroupList(List<GroupListBean.GroupsBean> myGroupList) {
        this.myGroupList = myGroupList;
        notifyDataSetChanged();
    }

    public MyJoinedGroupAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type decides only the layout, so group rows and the trailing row use different
        // holders.
        if (viewType == TYPE_MY_GROUP) {
            return new MyGroupBannerHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_my_group_holder, parent, false));
        } else {
            return new RecommendGroupHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_recommend_group_holder, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only group rows receive data; the trailing recommend holder gets nothing from this
        // adapter.
        if (holder instanceof MyGroupBannerHolder) {
            ((MyGroupBannerHolder) holder).setData(myGroupList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the trailing recommend row. For example, 3 groups give 4 rows: positions 0–2
        // are groups and position 3 is the recommend row. An empty list gives just the recommend
        // row.
        return myGroupList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The index one past the last group is the extra row.
        if (position == myGroupList.size()) {
            return TYPE_RECOMMEND;
        } else {
            return TYPE_MY_GROUP;
        }
    }
}
