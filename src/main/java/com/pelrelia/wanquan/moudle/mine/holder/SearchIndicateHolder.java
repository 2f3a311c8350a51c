/*
 * Shows one text item in a list and makes a tap on the row post a ChooseIndicateBean holding that
 * same text on the default EventBus, so any subscriber can react without a reference to the list.
 */
package com.pelrelia.wanquan.moudle.mine.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.bean.ChooseIndicateBean;
import com.pelrelia.wanquan.databinding.ItemSearchIndicateBinding;

import org.greenrobot.eventbus.EventBus;

public class SearchIndicateHolder extends RecyclerView.ViewHolder{
    public ItemSearchIndicateBinding binding;
    public SearchIndicateHolder(ViewDataBinding binding){
        super(binding.getRoot());
        this.binding = (ItemSearchIndicateBinding)binding;
    }

    public void setData(final String text) {
        this.binding.tv.setText(text);
        // Each bind replaces the row's listener, and the new one captures that bind's text, so a
        // recycled row posts its current item.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseIndicateBean chooseIndicateBean = new ChooseIndicateBean();
                chooseIndicateBean.setStr(text);
                EventBus.getDefault().post(chooseIndicateBean);
            }
        });
    }
}
