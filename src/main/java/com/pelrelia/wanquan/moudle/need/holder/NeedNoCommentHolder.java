package com.pelrelia.wanquan.moudle.need.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * 需求详情暂无评论时的占位行
 */
public class NeedNoCommentHolder extends RecyclerView.ViewHolder {

    public NeedNoCommentHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }
}
