/*
 * Binds a row that holds a nested vertical list, filling it with topic images or with comments.
 * Each setData overload acts only when the row's view type matches its content, TYPE_IMAGE for the
 * topic bean and TYPE_COMMENT for the comment list bean; a call with the other type does nothing.
 * Each matching call builds a new adapter and LinearLayoutManager and attaches them to rvList,
 * replacing whatever was there.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelrelia.wanquan.bean.GroupThemeCommentListBean;
import com.pelrelia.wanquan.bean.GroupThemeDetailBean;
import com.pelrelia.wanquan.databinding.ItemGroupThemeDetailListBinding;
import com.pelrelia.wanquan.moudle.group.adapter.ThemeCommentAdapter;
import com.pelrelia.wanquan.moudle.group.adapter.ThemeDetailAdapter;
import com.pelrelia.wanquan.moudle.group.adapter.ThemeImageAdapter;

/**
 * Hosts a nested list: images for TYPE_IMAGE and comments for TYPE_COMMENT.
 */
public class ThemeDetailListHolder extends RecyclerView.ViewHolder {
    private ItemGroupThemeDetailListBinding binding;
    private ThemeImageAdapter themeImageAdapter;
    private ThemeCommentAdapter themeCommentAdapter;

    /**
     * The binding must be an ItemGroupThemeDetailListBinding, or the cast throws.
     */
    public ThemeDetailListHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemGroupThemeDetailListBinding) binding;
    }


    public void setData(GroupThemeDetailBean data) {
        if (getItemViewType() == ThemeDetailAdapter.TYPE_IMAGE) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.getRoot()
                    .getContext());
            // The image adapter gets the picture list and the topic id; a fresh adapter replaces
            // any earlier one on every bind.
            themeImageAdapter = new ThemeImageAdapter(binding.getRoot().getContext());
            themeImageAdapter.setPicList(data.getPic_with_width_height());
            themeImageAdapter.setTid(data.getTid());
            binding.rvList.setAdapter(themeImageAdapter);
            binding.rvList.setLayoutManager(linearLayoutManager);
        }

    }

    public void setData(GroupThemeCommentListBean beans) {
        if (getItemViewType() == ThemeDetailAdapter.TYPE_COMMENT) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.getRoot()
                    .getContext());
            // The comment adapter is rebuilt from the given bean each time, so a rebind fully
            // replaces the shown comments.
            themeCommentAdapter = new ThemeCommentAdapter(binding.getRoot().getContext());
            themeCommentAdapter.setCommentBeanList(beans);
            binding.rvList.setAdapter(themeCommentAdapter);
            binding.rvList.setLayoutManager(linearLayoutManager);
        }
    }
}
