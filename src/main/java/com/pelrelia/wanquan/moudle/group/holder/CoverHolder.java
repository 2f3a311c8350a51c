/*
 * Holds an ItemCommentCoverBinding row as a CircleBasicHolder; it keeps only the cast binding and
 * binds no data itself.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.databinding.ViewDataBinding;

import com.pelrelia.wanquan.databinding.ItemCommentCoverBinding;
import com.pelrelia.wanquan.moudle.circle.holder.CircleBasicHolder;

public class CoverHolder extends CircleBasicHolder {
    private ItemCommentCoverBinding binding;
    public CoverHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding= (ItemCommentCoverBinding) binding;
    }
}
