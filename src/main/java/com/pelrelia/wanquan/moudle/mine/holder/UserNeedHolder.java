/*
 * Binds the needs section of the user center. It collapses the llWork container when the bean has
 * no needs and restores its original height otherwise. It shows the hint only for the owner in
 * EDIT mode, and attaches a UserCenterNeedAdapter built on the same bean to the inner list.
 */
package com.pelrelia.wanquan.moudle.mine.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.databinding.ItemUserNeedCenterBinding;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.mine.adapter.UserCenterNeedAdapter;

public class UserNeedHolder extends RecyclerView.ViewHolder {
    public ItemUserNeedCenterBinding binding;
    /**
     * Holds llWork's layout height as inflated. A bind without needs sets that height to 0, and a
     * later bind on the same recycled holder copies this value back.
     */
    private final int workHeight;

    public UserNeedHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemUserNeedCenterBinding) binding;
        // Read in the constructor, before any bind can overwrite the height with 0.
        this.workHeight = this.binding.llWork.getLayoutParams().height;
    }

    public void setUserInfo(UserPageBean userPageBean) {
        // A null needs list is treated like an empty one. The height is set along with visibility,
        // so the row gives up its space and later gets it back.
        if (userPageBean.getNeeds() != null && userPageBean.getNeeds().size() > 0) {
            binding.llWork.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams visibleParams = binding.llWork.getLayoutParams();
            visibleParams.height = workHeight;
            binding.llWork.setLayoutParams(visibleParams);
        } else {
            binding.llWork.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = binding.llWork.getLayoutParams();
            layoutParams.height = 0;
            binding.llWork.setLayoutParams(layoutParams);
        }
        // The hint shows only on the owner's EDIT page, even when there are no needs.
        if (userPageBean.isIsmyaccount() && userPageBean.getType() == UserCenterActivity.EDIT) {
            binding.tvTint.setVisibility(View.VISIBLE);
        } else {
            binding.tvTint.setVisibility(View.GONE);
        }
        binding.setData(userPageBean);
        // The cast requires the row's context to be a UserCenterActivity.
        UserCenterNeedAdapter adapter = new UserCenterNeedAdapter(userPageBean, (UserCenterActivity) binding.getRoot().getContext());
        LinearLayoutManager manager = new LinearLayoutManager(binding.getRoot().getContext());
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter);

    }
}
