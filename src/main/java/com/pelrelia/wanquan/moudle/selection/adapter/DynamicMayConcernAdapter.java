/*
 * Shows the moment_users of a single MomentsBean as rows of DynamicMayConcernDetailHolder, binding
 * the user at each position to its holder.
 */
package com.pelrelia.wanquan.moudle.selection.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.moudle.selection.holder.DynamicMayConcernDetailHolder;

public class DynamicMayConcernAdapter extends RecyclerView.Adapter {
    private Context mcontext;
    private DynamicBean.MomentsBean moments;

    /**
     * Stores the bean without calling notifyDataSetChanged, so the caller must refresh after a
     * change. It must also be called before the recycler asks for getItemCount, which dereferences
     * moments directly.
     */
    public void setMomentUsers(DynamicBean.MomentsBean moments) {
        this.moments = moments;
    }

    public DynamicMayConcernAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DynamicMayConcernDetailHolder(DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.item_dynamic_may_concern_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DynamicMayConcernDetailHolder) {
            ((DynamicMayConcernDetailHolder) holder).setMoment(moments.getMoment_users().get(position));
        }
    }

    @Override
    public int getItemCount() {
        return moments.getMoment_users().size();
    }
}
