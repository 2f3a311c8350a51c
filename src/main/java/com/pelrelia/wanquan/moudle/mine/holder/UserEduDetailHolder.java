/*
 * Binds one education record into a profile detail row. The row shows the school, major plus
 * degree label, time, up to two confirmer avatars, a confirmation label, the edit control and a
 * school logo. The label depends on whether the viewer owns the account, the confirm count and
 * can_confirm. A confirm_by of "alumnus" overrides the label, hides the second confirm image and
 * hides the edit control. The school name is URL-encoded as UTF-8 before it is handed to ImageUtil
 * for the logo.
 */
package com.pelrelia.wanquan.moudle.mine.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pelrelia.wanquan.bean.EducationInfo;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.databinding.ItemUserInfoDetailBinding;
import com.pelrelia.wanquan.utils.ImageUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UserEduDetailHolder extends RecyclerView.ViewHolder {
    /**
     * degreeStr and confirm are only scratch values: each call overwrites them, so they hold the
     * latest bind's results.
     */
    private String degreeStr;
    public ItemUserInfoDetailBinding binding;
    private String confirm;

    public UserEduDetailHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        binding = (ItemUserInfoDetailBinding) viewDataBinding;
    }

    public void setUserInfo(final EducationInfo educationInfo , UserPageBean userPageBean) {


        if (educationInfo.getConfirm_by().equals("alumnus")){
            binding.imgConfirm2.setVisibility(View.GONE);
        }else{
            binding.imgConfirm2.setVisibility(View.VISIBLE);
        }

        //认证状态文字
        if (userPageBean.isIsmyaccount()) {
            if (educationInfo.getConfirmcount()<2){
                confirm="认证:";
            }else{
                confirm="已认证:";
            }
        } else {
            if (educationInfo.getConfirmcount()<2&&educationInfo.isCan_confirm()){
                confirm="帮他认证:";
            }else{
                confirm="已认证:";
            }
        }

        // This runs after the branch above, so an alumnus-confirmed record always gets this label
        // whatever the count or viewer.
        if (educationInfo.getConfirm_by().equals("alumnus")){
            confirm="校友会认证:";
        }

        binding.setConfirm(confirm);

        binding.setTitle(educationInfo.getEducation_school());
        // Three spaces are appended and then trimmed for the test, so an empty major leaves the
        // content as just the degree label. A major of "数学" yields "数学   " followed by the degree
        // label.
        String major = educationInfo.getEducation_major() + "   ";
        if (!TextUtils.isEmpty(major.trim())) {
            binding.setContent(major + getDegreeStr(educationInfo.getEducation_degree()));
        } else {
            binding.setContent(getDegreeStr(educationInfo.getEducation_degree()));
        }
        binding.setTime(educationInfo.getEducation_time());
        // The avatars are cleared first so a recycled row with fewer confirmations does not keep
        // old images.
        binding.setImg1(null);
        binding.setImg2(null);
        // The confirms list must hold at least min(confirmcount, 2) entries; a count of 3 still
        // shows only the first two avatars.
        if (educationInfo.getConfirmcount() > 0) {
            binding.setImg1(educationInfo.getConfirms().get(0).getPic_truename() + "&type=tiny");
            if (educationInfo.getConfirmcount() > 1) {
                binding.setImg2(educationInfo.getConfirms().get(1).getPic_truename() + "&type=tiny");
            }
        }
        boolean isShow = true;
        // The edit control shows only when the page allows editing and the record is not
        // alumnus-confirmed.
        if (!userPageBean.isShowEdit()||educationInfo.getConfirm_by().equals("alumnus")){
            isShow=false;
        }
        binding.setIsShowEdit(isShow);

        // The content line is hidden whenever the major is empty, even though the degree label may
        // have been set into it.
        if(TextUtils.isEmpty(educationInfo.getEducation_major())){
            binding.tvContent.setVisibility(View.GONE);
        }else{
            binding.tvContent.setVisibility(View.VISIBLE);
        }

        //加载LOGO
        try {
            // UTF-8 is a charset every Java platform must support, so the catch branch is not
            // expected to run.
            String school = URLEncoder.encode(educationInfo.getEducation_school(), "UTF-8");
            ImageUtil.setSchoolLogoImageWithUrl(binding.imgLogo,school);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps degree codes 1 to 5 to labels; any other value, such as 0 or 6, gives an empty string.
     */
    private String getDegreeStr(int degree) {
        if (degree == 1) {
            degreeStr = "中学及以下";
        } else if (degree == 2) {
            degreeStr = "大专";
        } else if (degree == 3) {
            degreeStr = "本科";
        } else if (degree == 4) {
            degreeStr = "硕士";
        } else if (degree == 5) {
            degreeStr = "博士";
        } else {
            degreeStr = "";
        }
        return degreeStr;
    }
}
