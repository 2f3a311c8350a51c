/*
 * Feeds a RecyclerView with the user's activity entries, turning every row into a MyActiveHolder
 * except the final one, which becomes a LoadingHolder. setMyActiveList swaps the whole list and
 * redraws every row, getItemViewType picks the holder type by position, and onCreateViewHolder
 * inflates the matching layout using the context given at construction.
 */
package com.pelrelia.wanquan.moudle.my_active.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.MyActivityInfo;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.my_active.holder.MyActiveHolder;

import java.util.ArrayList;
import java.util.List;

public class MyActivityAdapter extends RecyclerView.Adapter {
    private Context mcontext;
    /**
     * Starts empty so getItemCount is 0 before any data arrives; setMyActiveList stores the
     * caller's list itself rather than a copy.
     */
    private List<MyActivityInfo.ContentListBean> myActiveList = new ArrayList<>();
    private static final int TYPE_RECOMMEND = 0;
    private static final int TYPE_LOADING = 1;

    public MyActivityAdapter(Context mcontext) {
        this.mcontext = mcontext;
    }

    public void setMyActiveList(List<MyActivityInfo.ContentListBean> myActiveList) {
        this.myActiveList = myActiveList;
        notifyDataSetChanged();
    }

    public List<MyActivityInfo.ContentListBean> getMyActiveList() {
        return myActiveList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_RECOMMEND) {
            return new MyActiveHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext),
                    R.layout.item_my_activity, parent, false));
        }
        return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext),
                R.layout.item_need_loading, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row still uses up a real list element: it reads only that element's
        // isHasMore flag, so the last entry's own fields are never displayed.
        if (holder instanceof MyActiveHolder) {
            ((MyActiveHolder) holder).setData(myActiveList.get(position));
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).setData(myActiveList.get(position).isHasMore());
        }
    }

    @Override
    public int getItemCount() {
        return myActiveList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With three entries, positions 0 and 1 are items and position 2 is the loading row; a
        // single-entry list shows only the loading row.
        if (position == (myActiveList.size() - 1))
            return TYPE_LOADING;
        return TYPE_RECOMMEND;
    }
}
