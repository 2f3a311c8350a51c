/*
 * Binds one option row of a single-choice list. On a tap it posts the option as an AlertChooseBean
 * on the default EventBus instead of calling back into the adapter. Subscribers receive the
 * option's code as id, its shown value as str, and the field_id passed to setData, which tells
 * them which field the choice belongs to.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.bean.AlertChooseBean;
import com.pelrelia.wanquan.bean.FieldValueBean;
import com.pelrelia.wanquan.databinding.ItemPhoneLetterHolderBinding;

import org.greenrobot.eventbus.EventBus;

public class SingleChoiceItemHolder extends RecyclerView.ViewHolder {

    private ItemPhoneLetterHolderBinding binding;

    public SingleChoiceItemHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemPhoneLetterHolderBinding) binding;
    }

    public void setData(final FieldValueBean bean, final int field_id) {
        binding.tvCountry.setText(bean.getValue());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Broadcast the chosen value for the field
                AlertChooseBean bean2 = new AlertChooseBean();
                bean2.setId(bean.getCode());
                bean2.setStr(bean.getValue());
                bean2.setField_id(field_id);
                // A new event object is built on every tap, so subscribers never share one
                // instance across taps.
                EventBus.getDefault().post(bean2);
            }
        });
    }
}
