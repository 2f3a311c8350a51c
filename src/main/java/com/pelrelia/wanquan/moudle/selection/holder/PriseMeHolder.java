/*
 * Binds one user from a likes list: avatar, name, a relationship label derived from the user's
 * degree, a credit score with the "分" suffix, and two optional tags. The add-friend button is
 * shown only for users who are not already friends. Tapping it opens AddFriendActivity, and
 * tapping anywhere else on the row opens that user's UserCenterActivity.
 */
package com.pelrelia.wanquan.moudle.selection.holder;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pelrelia.wanquan.bean.ArticalLikeList;
import com.pelrelia.wanquan.databinding.ItemPriseLayoutBinding;
import com.pelrelia.wanquan.moudle.mine.activity.AddFriendActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageUtil;

public class PriseMeHolder extends RecyclerView.ViewHolder {

    public ItemPriseLayoutBinding binding;

    public PriseMeHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemPriseLayoutBinding) binding;
    }


    public void setData(final ArticalLikeList.ResultsBean bean) {


        ImageUtil.loadImageWithView(binding.getRoot().getContext(), bean.getUser_pic(), binding.avator);
        binding.userName.setText(bean.getUser_name());
        binding.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(bean.getUser_degree()));
        binding.tvCredit.setText(bean.getUser_creditscore()+"分");
        // tag2 fills the reason view and tag1 the school view. Each view is hidden when its tag is
        // null or empty, so a recycled row never shows an earlier user's tag.
        if (TextUtils.isEmpty(bean.getTag2())) {
            binding.reason.setVisibility(View.GONE);
        } else {
            binding.reason.setVisibility(View.VISIBLE);
            binding.reason.setText(bean.getTag2());
        }

        if (TextUtils.isEmpty(bean.getTag1())) {
            binding.schoole.setVisibility(View.GONE);
        } else {
            binding.schoole.setVisibility(View.VISIBLE);
            binding.schoole.setText(bean.getTag1());
        }

        // The button's visibility is set in both branches, so recycled rows never keep a stale
        // state.
        if (bean.isIsfriend()) {
            binding.acceptNewFriend.setVisibility(View.GONE);
        } else {
            binding.acceptNewFriend.setVisibility(View.VISIBLE);
        }

        initListener(bean);
    }

    /**
     * Listeners are replaced on every bind, so a recycled row always acts on the bean it currently
     * shows.
     */
    private void initListener(final ArticalLikeList.ResultsBean bean) {
        binding.acceptNewFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's context is cast to Activity, so this holder must be inflated with an
                // Activity context or the tap throws ClassCastException.
                AddFriendActivity.skipTo((Activity) binding.getRoot().getContext(), bean.getUser_id(), bean.getUser_name());
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCenterActivity.skipTo(binding.getRoot().getContext(), bean.getUser_id());
            }
        });
    }

}
