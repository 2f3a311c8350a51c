/*
 * Holds one reminder message row and hands the message bean to the data-binding layout, which
 * fills in the views.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.pelrelia.wanquan.bean.RemindMessageBean;
import com.pelrelia.wanquan.databinding.ItemRemindMessageLayoutBinding;

public class MyMessageHolder extends RecyclerView.ViewHolder {

    private ItemRemindMessageLayoutBinding binding;

    public MyMessageHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemRemindMessageLayoutBinding) binding;
    }


    public void setRemindMessage(RemindMessageBean.MessagesBean mBean) {
        // All field display comes from the layout's binding expressions for the bean.
        binding.setData(mBean);
    }


}
