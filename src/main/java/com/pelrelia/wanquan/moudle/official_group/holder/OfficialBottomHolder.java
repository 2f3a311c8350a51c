/*
 * Holds the bottom-margin row of the list; it only keeps its binding and binds no data.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.pelrelia.wanquan.databinding.ItemMarginBottomBinding;

public class OfficialBottomHolder extends RecyclerView.ViewHolder {

    public ItemMarginBottomBinding binding;

    public OfficialBottomHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.binding=(ItemMarginBottomBinding)viewDataBinding;

    }
}
