/*
 * Binds one work-experience row. It picks a confirm label from the owner flag, the confirm count
 * and can_confirm. It then passes the enterprise, position, time and up to two confirmer avatars
 * to the binding, and loads a logo looked up by the URL-encoded enterprise name.
 */
package com.pelrelia.wanquan.moudle.mine.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bean.WorkExperienceInfo;
import com.pelrelia.wanquan.databinding.ItemUserInfoDetailBinding;
import com.pelrelia.wanquan.utils.ImageUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UserWorkDetailHolder extends RecyclerView.ViewHolder {
    public ItemUserInfoDetailBinding binding;
    /**
     * Only holds the label of the latest bind. It is reassigned on every path before use.
     */
    private String confirm;

    public UserWorkDetailHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemUserInfoDetailBinding) binding;
    }

    public void setUserInfo(WorkExperienceInfo workExperienceInfo, UserPageBean userPageBean) {
        // Own page: fewer than 2 confirmations gives "认证:", otherwise "已认证:". Someone else's page:
        // "帮他认证:" only when the count is below 2 and can_confirm is true. For example, 1
        // confirmation with can_confirm false shows "已认证:".
        if (userPageBean.isIsmyaccount()) {//是我自己的
            if (workExperienceInfo.getConfirmcount() < 2) {//被确认的数量小于2
                confirm = "认证:";//去确认
            } else {
                confirm = "已认证:";
            }
        } else {//不是我自己的
            if (workExperienceInfo.getConfirmcount() < 2 && workExperienceInfo.isCan_confirm()) {//被确认的数量小于2 && 可以确认
                confirm = "帮他认证:";//去确认
            } else {
                confirm = "已认证:";
            }
        }
        binding.setConfirm(confirm);
        binding.setTitle(workExperienceInfo.getWork_enterprise());
        binding.setContent(workExperienceInfo.getWork_position());
        binding.setTime(workExperienceInfo.getWork_time());
        // Both avatars are cleared first so a recycled row does not keep images from an earlier
        // item.
        binding.setImg1(null);
        binding.setImg2(null);
        // The count, not the list size, decides how many avatars show. getConfirms() must hold at
        // least min(confirmcount, 2) entries, and "&type=tiny" is appended to each pic_truename.
        if (workExperienceInfo.getConfirmcount() > 0) {
            binding.setImg1(workExperienceInfo.getConfirms().get(0).getPic_truename() + "&type=tiny");
            if (workExperienceInfo.getConfirmcount() > 1) {
                binding.setImg2(workExperienceInfo.getConfirms().get(1).getPic_truename() + "&type=tiny");
            }
        }
        binding.setIsShowEdit(userPageBean.isShowEdit());
        if (TextUtils.isEmpty(workExperienceInfo.getWork_position())) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            binding.tvContent.setVisibility(View.VISIBLE);
        }
        // UTF-8 is a charset every Java platform must support, so the catch only logs and in
        // practice is not reached.
        try {
            ImageUtil.setWorkLogoImageWithUrl(binding.imgLogo, URLEncoder.encode(workExperienceInfo.getWork_enterprise(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
