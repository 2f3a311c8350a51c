/*
 * Binds one need row: it shows an OrderDetail's subject and content, and opens NeedDetailActivity
 * with that order's id when the row is tapped.
 */
package com.pelrelia.wanquan.moudle.mine.holder;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.databinding.ItemUserNeedDetailBinding;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedDetailActivity;

public class UserNeedDetailHolder extends RecyclerView.ViewHolder {
    public ItemUserNeedDetailBinding binding;
    private Activity mContext;

    public UserNeedDetailHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemUserNeedDetailBinding) binding;
        // The cast makes construction fail with a ClassCastException unless the row's context is a
        // UserCenterActivity.
        mContext = (UserCenterActivity) this.binding.getRoot().getContext();
    }

    public void setData(final OrderDetail orderDetail) {
        // The listener is replaced on every bind, so a recycled row opens the id of the item it
        // currently shows.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NeedDetailActivity.skipTo(binding.getRoot().getContext(), orderDetail.getId());
            }
        });
        binding.tvTitle.setText(orderDetail.getSubject());
        binding.tvSubject.setText(orderDetail.getContent());

    }

}
