/*
 * Lists the people in an official group roster with a loading footer. Every entry except the last
 * becomes a person row. The last entry in the same list is shown as the loading row, driven by
 * that entry's hasMore flag.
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
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialPeopleItemHolder;

import java.util.List;

/**
 * 官方团体。响应名册
 */



public class OfficialPeopleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    /**
     * The last element serves as the loading row's data source, so a list of n entries shows n - 1
     * people.
     */
    private List<OfficialPersionListBean.ContentListBean> listBeans;


    public OfficialPeopleListAdapter(Context mContext) {
        this.mContext = mContext;
    }


    public void setListBean(List<OfficialPersionListBean.ContentListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    public List<OfficialPersionListBean.ContentListBean> getListBean() {
        return listBeans;
    }


    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOADING = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new OfficialPeopleItemHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_official_group_people_list, parent, false));
        } else {
            return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_need_loading, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Person rows get their own bean. The loading row reads only isHasMore() from the last
        // bean, for example to decide whether more can be fetched.
        if (holder instanceof OfficialPeopleItemHolder) {
           ((OfficialPeopleItemHolder) holder).setData(listBeans.get(position));
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).setData(listBeans.get(position).isHasMore());
        }
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Only the final position is the loading type. With 5 entries, positions 0–3 are people
        // and 4 is loading. A single-entry list shows only the loading row. This is only called
        // when the count is above 0, so listBeans is non-null here.
        if (position == listBeans.size()-1) {
            return TYPE_LOADING;
        } else {
            return TYPE_ITEM;
        }
    }

}
