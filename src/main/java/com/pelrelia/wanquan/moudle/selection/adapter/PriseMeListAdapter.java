/*
 * Lists like entries in which each entry picks its own row type through getMoreStatus: TYPE_PRISE
 * becomes a PriseMeHolder, and TYPE_LOADING becomes a LoadingHolder footer that shows the entry's
 * isHasMore flag. The caller appends the footer entry to the list and passes the list through
 * setList, which refreshes the view.
 */
package com.pelrelia.wanquan.moudle.selection.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.ArticalLikeList;
import com.pelrelia.wanquan.moudle.group.holder.LoadingHolder;
import com.pelrelia.wanquan.moudle.selection.holder.PriseMeHolder;

import java.util.List;

public class PriseMeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values must match what getMoreStatus returns on each entry, because that value is used
     * directly as the view type.
     */
    public static final int TYPE_PRISE = 1;
    public static final int TYPE_LOADING = 2;

    private Context mContext;
    private List<ArticalLikeList.ResultsBean> list;

    public PriseMeListAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<ArticalLikeList.ResultsBean> list) {
        // Keeps the caller's list reference and redraws every row.
        this.list = list;
        notifyDataSetChanged();
    }

    public List<ArticalLikeList.ResultsBean> getArticalLikeList() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PRISE:
                return new PriseMeHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_prise_layout,parent,false));
            case TYPE_LOADING:
                return new LoadingHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_need_loading,parent,false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding branches on the same per-entry type that created the holder, so each cast
        // matches the holder's class.
        switch (getItemViewType(position)) {
            case TYPE_PRISE:
                ((PriseMeHolder)holder).setData(list.get(position));
                break;
            case TYPE_LOADING:
                ((LoadingHolder)holder).commentSetData(list.get(position).isHasMore());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so the recycler never asks for a view type before data
        // arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (list != null) {
            return list.get(position).getMoreStatus();
        } else {
            return super.getItemViewType(position);
        }
    }
}
