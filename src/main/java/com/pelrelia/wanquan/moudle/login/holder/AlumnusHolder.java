/*
 * Binds one school tile in the alumni list and makes it open the education-info screen. setData
 * shows a bundled placeholder image when the bean's type is "no", and otherwise loads the bean's
 * picture. It then sets the name and installs a click listener that passes the school's id, school
 * name and the given secret key to EducationInfoActivity.skipTo.
 */
package com.pelrelia.wanquan.moudle.login.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.AlumnusListBean;
import com.pelrelia.wanquan.databinding.ItemAlumnusBinding;
import com.pelrelia.wanquan.moudle.login.activity.EducationInfoActivity;
import com.pelrelia.wanquan.moudle.login.activity.SelectSituationActivity;
import com.pelrelia.wanquan.utils.ImageUtil;

public class AlumnusHolder extends RecyclerView.ViewHolder {

    private ItemAlumnusBinding binding;

    public AlumnusHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemAlumnusBinding) binding;
    }

    public void setData(final AlumnusListBean.AlumnusBean alumnusBean, final String secretkey){
        if(alumnusBean.getType().equals("no")) {
            binding.img.setImageResource(R.mipmap.no_my_alumnus);
        } else {
            ImageUtil.loadImageWithView(binding.getRoot().getContext(),alumnusBean.getPic(),binding.img);
        }
        binding.tvName.setText(alumnusBean.getName());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click requires the hosting context to be a SelectSituationActivity, or the
                // cast throws. Each setData call replaces the listener, so a click uses the bean
                // and key from the latest bind.
                EducationInfoActivity.skipTo((SelectSituationActivity)binding.getRoot().getContext(),alumnusBean.getId(),alumnusBean.getSchool_name(),secretkey);
            }
        });


    }
}
