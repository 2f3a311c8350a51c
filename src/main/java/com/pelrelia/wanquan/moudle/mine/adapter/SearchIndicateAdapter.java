/*
 * Shows up to five strings in a RecyclerView, each bound through a SearchIndicateHolder built from
 * a data-binding layout. setList replaces the list and redraws all rows.
 */
package com.pelrelia.wanquan.moudle.mine.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.moudle.mine.holder.SearchIndicateHolder;

import java.util.List;

public class SearchIndicateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> list;
    private int type;

    public SearchIndicateAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchIndicateHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_indicate, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only SearchIndicateHolder rows get data; onCreateViewHolder makes only that kind.
        if (holder instanceof SearchIndicateHolder) {
            ((SearchIndicateHolder) holder).setData(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, and a longer list is cut to five; for example, 8
        // strings show 5, so only positions 0 to 4 are ever bound.
        if (null != list) {
            if (list.size() > 5) {
                return 5;
            } else {
                return list.size();
            }
        }
        return 0;
    }
}
