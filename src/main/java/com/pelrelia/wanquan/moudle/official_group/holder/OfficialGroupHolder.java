/*
 * Binds a group card in an alumni association's lists from either of two bean types. Both setData
 * overloads load the avatar, title and description. A click sends non-members to the group card
 * screen and members to the group detail screen. The enter label reads 申请, 加入 or 已加入. Only the
 * OfficialListItemBean overload collapses the row to zero height, for users who are neither
 * association members nor have a nonzero pass status.
 */
package com.pelrelia.wanquan.moudle.official_group.holder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.OfficialListItemBean;
import com.pelrelia.wanquan.bean.OfficialPersionListBean;
import com.pelrelia.wanquan.databinding.ItemRecommendGroupBinding;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.utils.ImageUtil;

public class OfficialGroupHolder extends RecyclerView.ViewHolder {

    public ItemRecommendGroupBinding binding;

    public OfficialGroupHolder(ViewDataBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = (ItemRecommendGroupBinding) mBinding;
    }

    /**
     * Row visibility follows the association fields, while the click target and the label follow
     * the group's own membership flag isMember.
     */
    public void setData(final OfficialListItemBean bean) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        // Height 0 hides the row without removing it from the adapter; the other branches restore
        // WRAP_CONTENT because a recycled row may still hold 0 from an earlier bind.
        if (bean.isIs_alumnus_member()) {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        } else {
            if (bean.getPass_status() == 0) {//未加入-隐藏
                layoutParams.height = 0;
            } else {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            }
        }

        binding.getRoot().setLayoutParams(layoutParams);
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), bean.getPic() + "&type=middle", binding.imgAvator);
        binding.tvGroupName.setText(bean.getTitle());
        binding.tvGroupIntroduce.setText(bean.getContent());
        // Both routes pass the group id as gid and flag the group as an alumni one; only the
        // target screen depends on membership.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!bean.isMember()) {
                    Intent intent = new Intent(binding.getRoot().getContext(), GroupCardActivity.class);
                    intent.putExtra("gid", bean.getId());
                    intent.putExtra("isAlumnus", true);
                    binding.getRoot().getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(binding.getRoot().getContext(), GroupDetailNewActivity.class);
                    intent.putExtra("gid", bean.getId());
                    intent.putExtra("isAlumnus", true);
                    binding.getRoot().getContext().startActivity(intent);
                }
            }
        });
        // Non-members see a purple button reading 申请 for private groups and 加入 for open ones;
        // members see a gray 已加入 label.
        if (!bean.isMember()) {
            binding.tvEnter.setBackgroundResource(R.drawable.btn_deep_purple_solid_corner_10);
            binding.tvEnter.setTextColor(binding.getRoot().getResources().getColor(R.color.white));
            if (bean.isPrivacy()) {
                binding.tvEnter.setText("申请");
            } else {
                binding.tvEnter.setText("加入");
            }
        } else {
            binding.tvEnter.setBackgroundResource(R.drawable.btn_gray_solid_corner_10);
            binding.tvEnter.setText("已加入");
            binding.tvEnter.setTextColor(binding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
        }
    }

    /**
     * Binds a content-list bean from its content fields and content id; unlike the other overload
     * it never touches the row height, so it never collapses the row.
     */
    public void setData(final OfficialPersionListBean.ContentListBean bean, String id) {

        ImageUtil.loadImageWithView(binding.getRoot().getContext(), bean.getContent_pic() + "&type=middle", binding.imgAvator);
        binding.tvGroupName.setText(bean.getContent_title());
        binding.tvGroupIntroduce.setText(bean.getContent_description());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!bean.isMember()) {
                    Intent intent = new Intent(binding.getRoot().getContext(), GroupCardActivity.class);
                    intent.putExtra("gid", bean.getContent_id());
                    intent.putExtra("isAlumnus", true);
                    binding.getRoot().getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(binding.getRoot().getContext(), GroupDetailNewActivity.class);
                    intent.putExtra("gid", bean.getContent_id());
                    intent.putExtra("isAlumnus", true);
                    binding.getRoot().getContext().startActivity(intent);
                }
            }
        });
        // Same label rules as the other overload.
        if (!bean.isMember()) {
            binding.tvEnter.setBackgroundResource(R.drawable.btn_deep_purple_solid_corner_10);
            binding.tvEnter.setTextColor(binding.getRoot().getResources().getColor(R.color.white));
            if (bean.isPrivacy()) {
                binding.tvEnter.setText("申请");
            } else {
                binding.tvEnter.setText("加入");
            }
        } else {
            binding.tvEnter.setBackgroundResource(R.drawable.btn_gray_solid_corner_10);
            binding.tvEnter.setText("已加入");
            binding.tvEnter.setTextColor(binding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
        }
    }
}
