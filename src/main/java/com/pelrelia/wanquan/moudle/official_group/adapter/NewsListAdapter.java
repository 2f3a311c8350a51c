/*
 * Feeds a RecyclerView of official-group news entries from a list of ContentListBean. The last
 * element is always drawn as a load-more footer. getItemViewType chooses the footer by position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches on holder
 * class. The footer reads only its bean's hasMore flag, so the final bean acts as a placeholder.
 */
package com.pelrelia.wanquan.moudle.official_group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.OfficialPersionListBean;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialNewsHolder;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<OfficialPersionListBean.ContentListBean> listBeans;
    private static final int TYPE_ITEM = 0;  //普通Item View
    private static final int TYPE_LOADING = 1;  //脚布局View

    public NewsListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference, not a copy, and redraws every row.
     */
    public void setListBean(List<OfficialPersionListBean.ContentListBean> beanList) {
        listBeans = beanList;
        notifyDataSetChanged();
    }

    public List<OfficialPersionListBean.ContentListBean> getListBean() {
        return listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            //初始化View
            return new OfficialNewsHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_official_group_dynamic, parent, false));
        } else {  //TYPE_LOADING
            return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_need_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatching on holder class matches the type chosen in getItemViewType.
        if (holder instanceof OfficialNewsHolder) {
            ((OfficialNewsHolder) holder).setData(listBeans.get(position));
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).setData(listBeans.get(position).isHasMore());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so getItemViewType is only reached once a list is set.
        if (listBeans == null) {
            return 0;
        }
        return listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 beans, positions 0–2 are news entries and position 3 is the footer. A single bean
        // shows only the footer.
        if (position == listBeans.size() - 1) {  //最后一个position来获取底部的view（上拉加载更多）
            return TYPE_LOADING;
        } else {
            return TYPE_ITEM;
        }
    }
}
