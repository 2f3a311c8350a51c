/*
 * Shows a list of form fields to fill in, with one row per FieldsBean and no footer. Every row
 * uses the same holder and layout, and onBindViewHolder passes each field to its holder. The list
 * can be supplied in the constructor or replaced later through setListBean.
 */
package com.pelrelia.wanquan.moudle.official_group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.OfficialCompleteBean;
import com.pelrelia.wanquan.moudle.official_group.holder.OfficialCompleteHolder;

import java.util.List;

public class OfficialCompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<OfficialCompleteBean.FieldsBean> fields;

    /**
     * Takes the list reference directly. A null list is allowed and gives zero rows.
     */
    public OfficialCompleteAdapter(Context mContext,List<OfficialCompleteBean.FieldsBean> fields) {
        this.mContext = mContext;
        this.fields=fields;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setListBean(List<OfficialCompleteBean.FieldsBean> fields) {
        this.fields = fields;
        notifyDataSetChanged();
    }

    public List<OfficialCompleteBean.FieldsBean> getListBean() {
        return fields;
    }

    /**
     * getItemViewType is not overridden, so every row has type 0 and this always inflates
     * item_official_complate.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //初始化View
            return new OfficialCompleteHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_official_complate, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a single holder type, every bound holder is an OfficialCompleteHolder.
        if (holder instanceof OfficialCompleteHolder) {
            ((OfficialCompleteHolder) holder).setData(fields.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (fields == null) {
            return 0;
        }
        return fields.size();
    }


}
