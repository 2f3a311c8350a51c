/*
 * Binds a whole user page bean to an item layout through data binding; the layout's expressions do
 * all the rendering, and the constructor's cast needs a binding of that layout.
 */
package com.pelrelia.wanquan.moudle.mine.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.databinding.ItemUserEduCenterBinding;

public class UserEduHolder extends RecyclerView.ViewHolder {

    public ItemUserEduCenterBinding binding;

    public UserEduHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        binding = (ItemUserEduCenterBinding) viewDataBinding;
    }

    public void setUserInfo(final UserPageBean userPageBean) {
        binding.setData(userPageBean);
    }
}
