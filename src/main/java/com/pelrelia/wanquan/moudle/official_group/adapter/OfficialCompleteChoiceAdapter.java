/*
 * Feeds a RecyclerView with one SingleChoiceItemHolder row per FieldValueBean and passes every row
 * the same field_id given at construction. setListBean swaps the list and redraws every row. A
 * null list shows no rows.
 */
package com.pelrelia.wanquan.moudle.official_group.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.FieldValueBean;
import com.pelrelia.wanquan.moudle.official_group.holder.SingleChoiceItemHolder;

import java.util.List;

/**
 * 单选类型-adapter
 */
public class OfficialCompleteChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FieldValueBean> fields;
    private Context mContext;
    /**
     * Shared by every row. It is handed unchanged to each holder's setData together with that
     * row's item.
     */
    private int field_id;


    public OfficialCompleteChoiceAdapter(Context context, List<FieldValueBean> listBean, int field_id) {
        this.mContext = context;
        fields = listBean;
        this.field_id = field_id;
        // The adapter cannot be attached to a RecyclerView while it is still being constructed, so
        // this call has no observers to reach yet.
        notifyDataSetChanged();
    }

    public void setListBean(List<FieldValueBean> listBean) {
        fields = listBean;
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, not a copy. Edits made through it reach the rows only after a
     * later notify call.
     */
    public List<FieldValueBean> getListBean() {
        return fields;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same layout whatever the viewType. Inflation uses mContext rather
        // than the parent's context.
        return new SingleChoiceItemHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_phone_letter_holder, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every holder created above is a SingleChoiceItemHolder, so this check always passes
        // here.
        if (holder instanceof SingleChoiceItemHolder) {
            ((SingleChoiceItemHolder) holder).setData(fields.get(position), field_id);
        }
    }

    @Override
    public int getItemCount() {

        if (fields == null) {
            return 0;
        }
        return fields.size();
    }
}
