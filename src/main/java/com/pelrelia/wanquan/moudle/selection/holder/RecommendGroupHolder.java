/*
 * A fixed entry in the recommendation list that binds no per-item data. Its constructor attaches a
 * single click handler, and tapping it opens the full group list in recommend mode.
 */
package com.pelrelia.wanquan.moudle.selection.holder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.databinding.ItemRecommendGroupHolderBinding;
import com.pelrelia.wanquan.moudle.selection.activity.AllGroupActivity;

public class RecommendGroupHolder extends RecyclerView.ViewHolder {
    public ItemRecommendGroupHolderBinding binding;
    public RecommendGroupHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemRecommendGroupHolderBinding) binding;

        // The listener is set once here rather than on bind, because the target does not depend on
        // which position the holder shows.
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(RecommendGroupHolder.this.binding.getRoot().getContext(), AllGroupActivity.class);
                intent.putExtra("isrecommend",true);
                RecommendGroupHolder.this.binding.getRoot().getContext().startActivity(intent);
            }
        });
    }
}
