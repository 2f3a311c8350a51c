/*
 * Binds the work section of the user center by handing the UserPageBean to
 * ItemUserWorkCenterBinding. The holder itself adds no other view logic.
 */
package com.pelrelia.wanquan.moudle.mine.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.databinding.ItemUserWorkCenterBinding;

public class UserWorkHolder extends RecyclerView.ViewHolder {
    public ItemUserWorkCenterBinding binding;

    public UserWorkHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // The cast throws unless the inflated layout's binding is an ItemUserWorkCenterBinding.
        this.binding = (ItemUserWorkCenterBinding) binding;
    }

    public void setUserInfo(UserPageBean userPageBean) {
        binding.setData(userPageBean);
    }

}
