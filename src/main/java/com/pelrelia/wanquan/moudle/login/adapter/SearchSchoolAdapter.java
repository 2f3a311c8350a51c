/*
 * Shows school-name suggestions in a RecyclerView, one SearchSchoolHolder per result, with setList
 * replacing the results and redrawing every row. getItemCount returns zero until a list is set,
 * which keeps onBindViewHolder from indexing a null list.
 */
package com.pelrelia.wanquan.moudle.login.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.OrgNameSuggestBean;
import com.pelrelia.wanquan.moudle.login.holder.SearchSchoolHolder;

import java.util.List;

public class SearchSchoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<OrgNameSuggestBean.ResultsBean> list;

    public SearchSchoolAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Each call replaces the whole result set, so callers pass the full new list rather than
     * additions.
     */
    public void setList(List<OrgNameSuggestBean.ResultsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchSchoolHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_school, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchSchoolHolder) {
            ((SearchSchoolHolder) holder).setData(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        else
            return 0;
    }
}
