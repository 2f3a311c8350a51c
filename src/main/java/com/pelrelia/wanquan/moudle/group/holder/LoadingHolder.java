/*
 * Drives the footer row of a list that shows loading state. Each of the three methods sets the
 * text and visibility for one kind of list, and the caller picks the method that suits its list.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.databinding.ItemNeedLoadingBinding;
import com.pelrelia.wanquan.moudle.circle.holder.CircleBasicHolder;

public class LoadingHolder extends CircleBasicHolder {
    private ItemNeedLoadingBinding binding;

    public LoadingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemNeedLoadingBinding) binding;
    }

    public void setData(boolean hasLoading) {
        // A tourist role always gets the login prompt, whatever hasLoading says.
        if (Global.getRoleId().equals(Global.TOURIST_USER)) {//游客不可以加载更多
            binding.tvLoading.setText("请登录后查看更多内容");
        } else {
            if (!hasLoading) {
                binding.tvLoading.setText("暂无更多数据…");
            } else {
                binding.tvLoading.setText("正在加载更多…");
            }
        }
    }


    /**
     * Unlike setData, this hides the whole loading row when there is nothing more to load, instead
     * of showing an end-of-data message.
     */
    public void commentSetData(boolean hasLoading) {
        if (!hasLoading) {
            binding.tvLoading.setText("");
            binding.llLoading.setVisibility(View.GONE);
            binding.tvLoading.setVisibility(View.GONE);
        } else {
            binding.tvLoading.setText("正在加载更多…");
            binding.llLoading.setVisibility(View.VISIBLE);
            binding.tvLoading.setVisibility(View.VISIBLE);
        }
    }

    public void pullLoadMore(boolean noData) {
        // The text is shown only when noData is true; otherwise it is cleared and hidden.
        if (!noData) {
            binding.tvLoading.setText("");
            binding.tvLoading.setVisibility(View.GONE);
        } else {
            binding.tvLoading.setText("上拉换一换");
            binding.tvLoading.setVisibility(View.VISIBLE);
        }
    }
}
