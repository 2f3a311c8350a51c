/*
 * Binds one country row of a picker list and reports the user's choice over EventBus. setData
 * shows the country name, shows the dialing code only for TYPE_PHONE_CODE, and shows an index
 * letter header when the bean carries one. A click posts the bean itself for the phone-code
 * picker. For any other type, it wraps the country name, code and picker type in an
 * AlertChooseBean, so subscribers tell the pickers apart by event class and type.
 */
package com.pelrelia.wanquan.moudle.login.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pelrelia.wanquan.bean.AlertChooseBean;
import com.pelrelia.wanquan.databinding.ItemPhoneLetterHolderBinding;
import com.pelrelia.wanquan.message.CountryCodeDetailBean;
import com.pelrelia.wanquan.moudle.login.activity.EducationInfoActivity;

import org.greenrobot.eventbus.EventBus;

public class PhoneNumberHolder extends RecyclerView.ViewHolder {

    private ItemPhoneLetterHolderBinding binding;

    public PhoneNumberHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemPhoneLetterHolderBinding) binding;
    }

    public void setData(final CountryCodeDetailBean countryCodeDetailBean, final int type) {
        binding.tvCountry.setText(countryCodeDetailBean.getCountry());
        if (type == EducationInfoActivity.TYPE_PHONE_CODE) {
            // For other types tvCode is not written here and keeps whatever it held before.
            binding.tvCode.setText("" + countryCodeDetailBean.getCode());
        }
        // A null or empty letter sets the header to GONE, so it takes no space in the row.
        if (TextUtils.isEmpty(countryCodeDetailBean.getLetter())) {
            binding.tvLetter.setVisibility(View.GONE);
        } else {
            binding.tvLetter.setVisibility(View.VISIBLE);
            binding.tvLetter.setText(countryCodeDetailBean.getLetter());
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == EducationInfoActivity.TYPE_PHONE_CODE) {
                    //区号选择，直接通过 EventBus 发送所选的 countryCodeDetailBean
                    EventBus.getDefault().post(countryCodeDetailBean);
                } else {
                    //其他选择类型，结果包装成 AlertChooseBean 通过 EventBus 发送
                    AlertChooseBean alertChooseBean = new AlertChooseBean();
                    alertChooseBean.setStr(countryCodeDetailBean.getCountry());
                    alertChooseBean.setId(countryCodeDetailBean.getCode());
                    // The type travels with the choice so a subscriber can tell which picker
                    // produced it.
                    alertChooseBean.setType(type);
                    EventBus.getDefault().post(alertChooseBean);
                }
            }
        });

    }
}
