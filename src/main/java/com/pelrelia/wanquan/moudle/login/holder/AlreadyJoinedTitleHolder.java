/*
 * Binds a section title row; setData writes the two given strings into the count and hint views
 * unchanged, so any number formatting is the caller's job.
 */
package com.pelrelia.wanquan.moudle.login.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.pelrelia.wanquan.databinding.ItemAlreadyJoinedTitleBinding;

public class AlreadyJoinedTitleHolder extends RecyclerView.ViewHolder {

    private ItemAlreadyJoinedTitleBinding binding;

    public AlreadyJoinedTitleHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemAlreadyJoinedTitleBinding) binding;
    }

    public void setData(String count, String content) {
        binding.tvCount.setText(count);
        binding.tvHint.setText(content);
    }
}
