/*
 * Shows a list of FieldValueBean options as multiple-choice rows, one MultipleChoiceItemHolder per
 * field. One positionList instance is created with the adapter and handed to every holder it
 * creates, so all rows share that list.
 */
package com.pelrelia.wanquan.moudle.official_group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.FieldValueBean;
import com.pelrelia.wanquan.moudle.official_group.holder.MultipleChoiceItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选
 */

public class OfficialMultipleChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<FieldValueBean> fields;
    /**
     * Created once and never replaced, so the holders and this adapter all keep referring to the
     * same list object.
     */
    private List<String> positionList = new ArrayList<>();


    public OfficialMultipleChoiceAdapter(Context context, List<FieldValueBean> fields) {
        this.mContext = context;
        this.fields = fields;
        notifyDataSetChanged();
    }


    public void setListBean(List<FieldValueBean> fields) {
        this.fields = fields;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's current list reference as it is, whether it was set in the constructor
     * or through setListBean.
     */
    public List<FieldValueBean> getListBean() {
        return fields;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       // Every row uses one layout, so viewType is ignored. The shared positionList is passed in
       // at creation rather than at bind time.
       return new MultipleChoiceItemHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_multiplt_choice, parent, false), positionList);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MultipleChoiceItemHolder) {
            ((MultipleChoiceItemHolder) holder).setData(fields,position);
        }
    }

    @Override
    public int getItemCount() {
        return fields == null ? 0 : fields.size();
    }


}
