/*
 * Binds the header row of a group list by shrinking its container to a height of 1 pixel, so the
 * header takes almost no vertical space in the list.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.pelrelia.wanquan.bean.GroupDynamicBean;
import com.pelrelia.wanquan.databinding.ItemGroupHeaderBinding;

public class HeadHolder extends RecyclerView.ViewHolder {
    private ItemGroupHeaderBinding binding;

    public HeadHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemGroupHeaderBinding) binding;
    }

    public void setData(GroupDynamicBean groupDynamicBean) {

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.ll.getLayoutParams();
        // Requires ll's layout params to be RecyclerView.LayoutParams, or the cast above throws.
        layoutParams.height = 1;
        binding.ll.setLayoutParams(layoutParams);

    }

}
