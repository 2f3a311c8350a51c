/*
 * Fills one cell of an already-identified people grid, two cells per row, from a
 * StudentListBean.StudentsBean. The constructor sizes the cell's FrameLayout to half the usable
 * screen width. setData loads the avatar, sets the name, then fills up to four lines: company,
 * position, school and major. Each line is shown only when it has text. The values come from the
 * bean's own fields when its type is set, and otherwise from its first work and education entries.
 */
package com.pelrelia.wanquan.moudle.login.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.bean.StudentListBean;
import com.pelrelia.wanquan.databinding.ItemAlreadyIdentifyBinding;
import com.pelrelia.wanquan.moudle.login.activity.AlreadyIdentifyActivity;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.UiUtils;

public class AlreadyIdentifyHolder extends RecyclerView.ViewHolder {

    private ItemAlreadyIdentifyBinding binding;

    public AlreadyIdentifyHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // The constructor requires the root view's context to be an AlreadyIdentifyActivity; the
        // cast throws for any other host.
        this.binding = (ItemAlreadyIdentifyBinding) binding;
        //列表显示一行两个,动态计算FrameLayout的宽度
        int width = (int) ((((AlreadyIdentifyActivity) this.binding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getWidth()
                - UiUtils.dip2px(20)) / 2.0f);
        ViewGroup.LayoutParams layoutParams = this.binding.fl.getLayoutParams();
        layoutParams.width = width;
        this.binding.fl.setLayoutParams(layoutParams);
    }

    public void setData(StudentListBean.StudentsBean studentsBean) {
        LogUtils.e("stagger", getPosition() + ":" + studentsBean);
        String company = "";
        String position = "";
        String school = "";
        String major = "";
        if (studentsBean != null) {
            // All four lines start hidden, so a recycled cell shows nothing from its previous bean
            // until the checks below turn lines back on.
            binding.tvCompany.setVisibility(View.GONE);
            binding.tvSchool.setVisibility(View.GONE);
            binding.tvMajor.setVisibility(View.GONE);
            binding.tvPosition.setVisibility(View.GONE);

            ImageUtil.loadImageWithView(binding.getRoot().getContext(), studentsBean.getUser_pic() + "&type=tiny", binding.img);
            binding.tvName.setText(studentsBean.getUser_name());

            //同事
            if (!TextUtils.isEmpty(studentsBean.getType())) {
                // For typed entries the fields map across: university_name becomes the school
                // line, school_name the major line and title the position line.
                school = studentsBean.getUniversity_name();
                major = studentsBean.getSchool_name();
                company = studentsBean.getCompany_name();
                position = studentsBean.getTitle();
            } else {
                 //校友
                //职业
                if (studentsBean.getUser_work_experience() != null && studentsBean.getUser_work_experience().size() > 0) {
                    // Untyped entries read only the first work and education entries. Missing or
                    // empty lists leave the "" defaults, which keep those lines hidden.
                    company = studentsBean.getUser_work_experience().get(0).getWork_enterprise();
                    position = studentsBean.getUser_work_experience().get(0).getWork_position();
                }
                //教育
                if (studentsBean.getUser_education_experience() != null && studentsBean.getUser_education_experience().size() > 0) {
                    school = studentsBean.getUser_education_experience().get(0).getEducation_school();
                    major = studentsBean.getUser_education_experience().get(0).getEducation_major();
                }
            }
            /**
             * 单值
             */
            if (!TextUtils.isEmpty(company)) {
                binding.tvCompany.setText(company);
                binding.tvCompany.setVisibility(View.VISIBLE);
            } else {
                binding.tvCompany.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(school)) {
                binding.tvSchool.setText(school);
                binding.tvSchool.setVisibility(View.VISIBLE);
            } else {
                binding.tvSchool.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(major)) {
                binding.tvMajor.setText(major);
                binding.tvMajor.setVisibility(View.VISIBLE);
            } else {
                binding.tvMajor.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(position)) {
                binding.tvPosition.setText(position);
                binding.tvPosition.setVisibility(View.VISIBLE);
            } else {
                binding.tvPosition.setVisibility(View.GONE);
            }
        } else {
            // A null bean hides the four lines but leaves the name and image as they were.
            binding.tvCompany.setVisibility(View.GONE);
            binding.tvSchool.setVisibility(View.GONE);
            binding.tvMajor.setVisibility(View.GONE);
            binding.tvPosition.setVisibility(View.GONE);
        }
    }

}
