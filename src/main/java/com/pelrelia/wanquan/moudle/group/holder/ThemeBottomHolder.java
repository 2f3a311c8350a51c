/*
 * Holds the theme list's bottom row; it only keeps the binding, and nothing is bound per item.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.pelrelia.wanquan.databinding.ItemThemeBottomBinding;

public class ThemeBottomHolder extends RecyclerView.ViewHolder {
    private ItemThemeBottomBinding binding;

    public ThemeBottomHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemThemeBottomBinding) binding;
    }

}
