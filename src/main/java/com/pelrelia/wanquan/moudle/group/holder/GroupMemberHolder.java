/*
 * Binds one cell of the group member grid, with the adapter's view type deciding what the cell is.
 * Add and remove cells show a fixed icon, hidden unless isADelete is true, and launch
 * NeedsVisibleRangeUIActivity for a result from the hosting GroupMemberActivity. Member cells show
 * the name, avatar and an owner or admin label, and colour virtual users differently. Tapping a
 * member cell shows a toast for a virtual user and opens the user centre for anyone else. A view
 * type matching none of the three constants binds nothing.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.GroupMemberListBean;
import com.pelrelia.wanquan.databinding.ItemGroupMemberBinding;
import com.pelrelia.wanquan.moudle.group.activity.GroupMemberActivity;
import com.pelrelia.wanquan.moudle.group.adapter.GroupMemberAdapter;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsVisibleRangeUIActivity;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;

public class GroupMemberHolder extends RecyclerView.ViewHolder {
    private ItemGroupMemberBinding binding;

    public GroupMemberHolder(ViewDataBinding itemDataBinding) {
        super(itemDataBinding.getRoot());
        binding = (ItemGroupMemberBinding) itemDataBinding;
    }

    /**
     * The view type picks the add button, the remove button or a member row. isADelete false
     * hides the add or remove button.
     */
    public void setData(GroupMemberListBean.MembersBean membersBean, boolean isADelete) {
        // Visibility is set in both branches on every bind, so recycled cells always follow the
        // current isADelete.
        if (getItemViewType() == GroupMemberAdapter.TYPE_ADD) {
            //加号隐藏
            if (isADelete == false) {
                binding.idItemImage.setVisibility(View.GONE);
            } else {
                binding.idItemImage.setVisibility(View.VISIBLE);
            }
            // The same image view is the add icon here and the avatar in member cells, so its
            // image and listener are replaced on every bind.
            binding.idItemImage.setImageResource(R.mipmap.tianjiachengyuan);
            binding.idItemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(binding.getRoot().getContext(), NeedsVisibleRangeUIActivity.class);
                    // Add uses request code 2. The host must be GroupMemberActivity, which gets
                    // the result.
                    intent.putExtra("type", NeedsVisibleRangeUIActivity.TYPE_GROUP_MEMBER_ADD);
                    ((GroupMemberActivity) binding.getRoot().getContext()).startActivityForResult(intent, 2);
                }
            });
        } else if (getItemViewType() == GroupMemberAdapter.TYPE_REMOVE) {
            //减号隐藏
            if (isADelete == false) {
                binding.idItemImage.setVisibility(View.GONE);
            } else {
                binding.idItemImage.setVisibility(View.VISIBLE);
            }
            binding.idItemImage.setImageResource(R.mipmap.shanchuchengyuan);
            binding.idItemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(binding.getRoot().getContext(), NeedsVisibleRangeUIActivity.class);
                    intent.putExtra("type", NeedsVisibleRangeUIActivity.TYPE_GROUP_MEMBER_REMOVE);
                    // Remove uses request code 3 and passes the static gid from GroupMemberActivity.
                    intent.putExtra("gid", GroupMemberActivity.gid);
                    ((GroupMemberActivity) binding.getRoot().getContext()).startActivityForResult(intent, 3);
                }
            });
        } else if (getItemViewType() == GroupMemberAdapter.TYPE_IMG) {
            // Name colour is set in both branches so a recycled cell never keeps a virtual user's
            // colour.
            if (membersBean.isUser_virtual()) {
                //虚拟人统一为深灰
                binding.tvMemberName.setTextColor(binding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
            }else {
                binding.tvMemberName.setTextColor(binding.getRoot().getResources().getColor(R.color.txt_number_gray));
            }
            //设置用户的身份
            if (membersBean.isOwner() || membersBean.isAdmin()) {
                //判断是否为管理员
                binding.tvTitle.setVisibility(View.VISIBLE);
                // Admins who are not owners get the blue label, owners the purple one, so a
                // recycled row never keeps the previous member's label.
                if (membersBean.isAdmin()&&!membersBean.isOwner()) {
                    binding.tvTitle.setBackgroundResource(R.drawable.btn_blue_solid_white_stroke);
                    binding.tvTitle.setText("管理员");
                } else {
                    binding.tvTitle.setBackgroundResource(R.drawable.btn_deep_purple_solid_corner_10);
                    binding.tvTitle.setText("圈主");
                }

            } else {
                //普通用户
                binding.tvTitle.setVisibility(View.GONE);
            }
            binding.tvMemberName.setText(membersBean.getUser_name());
            // The avatar loads into the same view that add and remove cells use for their icons.
            ImageUtil.loadImageWithView(binding.getRoot().getContext(), membersBean.getUser_pic() + "&type=tiny", binding.idItemImage);
            binding.idItemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Virtual users never open the user centre; for a member named Ann the toast
                    // reads "Ann正在赶来的路上".
                    if (membersBean.isUser_virtual()) {
                        //虚拟人
                        ToastUtils.showShortToast(membersBean.getUser_name() + "正在赶来的路上");
                    } else {
                        UserCenterActivity.skipTo(binding.getRoot().getContext(), membersBean.getUser_id());
                    }

                }
            });

        }
    }
}
