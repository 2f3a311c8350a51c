/*
 * Holds the loading row; the constructor sets the loading text and its container to a transparent
 * background, and no per-item data is ever bound.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.databinding.ItemNeedLoadingBinding;

public class NotHolder extends RecyclerView.ViewHolder {
    private ItemNeedLoadingBinding binding;

    public NotHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemNeedLoadingBinding) binding;
        this.binding.tvLoading.setBackgroundColor(this.binding.getRoot().getResources().getColor(R.color.transparent));
        this.binding.llLoading.setBackgroundColor(this.binding.getRoot().getResources().getColor(R.color.transparent));
    }


}
