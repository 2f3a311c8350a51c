/*
 * Fills one row of a friend-identification list from a StudentListBean.StudentsBean, showing an
 * avatar, a name and two summary lines in tvCompany and tvSchool. setData picks the source of
 * those lines by whether the bean's type is set. With a type, the company and school names are
 * shown as given. Without one, the lines are built from the first work and education entries, and
 * the first two user tags are the fallback.
 */
package com.pelrelia.wanquan.moudle.login.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.pelrelia.wanquan.bean.StudentListBean;
import com.pelrelia.wanquan.databinding.ItemAlertIdentifyFriendBinding;
import com.pelrelia.wanquan.utils.ImageUtil;

public class AlertIdentifyFriendHolder extends RecyclerView.ViewHolder {
    private ItemAlertIdentifyFriendBinding binding;

    public AlertIdentifyFriendHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // The adapter must inflate this holder with ItemAlertIdentifyFriendBinding, or this cast
        // throws ClassCastException.
        this.binding = (ItemAlertIdentifyFriendBinding) binding;
    }

    public void setData(StudentListBean.StudentsBean studentsBean) {
        // A null bean changes no view, so the row keeps what it last showed.
        if (studentsBean != null) {
            ImageUtil.loadImageWithView(binding.getRoot().getContext(), studentsBean.getUser_pic(), binding.riImage);
            binding.tvName.setText(studentsBean.getUser_name());

            if (!TextUtils.isEmpty(studentsBean.getType())) {
                binding.tvCompany.setText(studentsBean.getCompany_name());
                binding.tvSchool.setText(studentsBean.getSchool_name());
            } else {
                //职业
                if (studentsBean.getUser_work_experience() != null && studentsBean.getUser_work_experience().size() > 0) {
                    // Only the first work entry is used, as enterprise and position joined by a
                    // space.
                    binding.tvCompany.setText(studentsBean.getUser_work_experience().get(0).getWork_enterprise() + " "
                            + studentsBean.getUser_work_experience().get(0).getWork_position());
                } else if (studentsBean.getUser_tag() != null && studentsBean.getUser_tag().size() > 0) {
                    binding.tvCompany.setText(studentsBean.getUser_tag().get(0));
                } else {
                    // Clearing the line here stops text from a row bound earlier from staying
                    // visible.
                    binding.tvCompany.setText("");
                }
                //教育
                if (studentsBean.getUser_education_experience() != null && studentsBean.getUser_education_experience().size() > 0) {
                    String start = "";
                    String end = "";
                    if (!TextUtils.isEmpty(studentsBean.getUser_education_experience().get(0).getEducation_start_time()) &&
                            studentsBean.getUser_education_experience().get(0).getEducation_start_time().length() > 4) {
                        // A year is the first four characters, taken only when the time is longer
                        // than four characters; e.g. "2012-09" gives "2012", while "2012" alone
                        // leaves start empty.
                        start = studentsBean.getUser_education_experience().get(0).getEducation_start_time().substring(0, 4);
                    }
                    if (!TextUtils.isEmpty(studentsBean.getUser_education_experience().get(0).getEducation_end_time()) &&
                            studentsBean.getUser_education_experience().get(0).getEducation_end_time().length() > 4) {
                        end = studentsBean.getUser_education_experience().get(0).getEducation_end_time().substring(0, 4);

                    }
                    // If either year is missing, the range is dropped; e.g. start "2012" and end
                    // "2016" append " 2012-2016" after school and major.
                    if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                        binding.tvSchool.setText(studentsBean.getUser_education_experience().get(0).getEducation_school() + " "
                                + studentsBean.getUser_education_experience().get(0).getEducation_major());
                    } else {
                        binding.tvSchool.setText(studentsBean.getUser_education_experience().get(0).getEducation_school() + " "
                                + studentsBean.getUser_education_experience().get(0).getEducation_major() + " "
                                + start + "-" + end);
                    }
                } else {
                    if (studentsBean.getUser_tag() != null && studentsBean.getUser_tag().size() > 1) {
                        // Without education entries the second tag fills this line, so a single
                        // tag appears only in tvCompany.
                        binding.tvSchool.setText(studentsBean.getUser_tag().get(1));
                    } else {
                        binding.tvSchool.setText("");
                    }
                }
            }
        }
    }
}
