/*
 * Renders one group member row with avatar and name, and marks the row as selected when it is
 * tapped. The selection tick is shown or hidden from the bean's selected flag on every bind. A tap
 * posts the row's adapter position on the EventBus so that another component can record the
 * selection.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.bean.GroupMemberListBean;
import com.pelrelia.wanquan.bean.SelectBean;
import com.pelrelia.wanquan.databinding.ItemMineFriendLayoutBinding;
import com.pelrelia.wanquan.utils.ImageUtil;

import org.greenrobot.eventbus.EventBus;

public class GroupMemberManageHolder extends RecyclerView.ViewHolder {
    private ItemMineFriendLayoutBinding binding;

    public GroupMemberManageHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemMineFriendLayoutBinding) binding;
    }

    public void setData(final GroupMemberListBean.MembersBean bean) {
        // The "&type=tiny" suffix is appended directly to the stored picture URL to request the
        // small variant.
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), bean.getUser_pic() + "&type=tiny", binding.avator);
        binding.userName.setText(bean.getUser_name());

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap only acts while the tick is hidden, so tapping an already selected row
                // posts nothing and does not unselect it.
                if (binding.selectThis.getVisibility() == View.GONE) {
                    binding.selectThis.setVisibility(View.VISIBLE);
                    SelectBean selectBean = new SelectBean();
                    selectBean.setPosition(getPosition());
                    EventBus.getDefault().post(selectBean);
                }
            }
        });

        // The tick is reset from the bean on each bind, because a recycled holder can still show
        // the previous row's tick.
        if (bean.isSelected()) {
            binding.selectThis.setVisibility(View.VISIBLE);
        } else {
            binding.selectThis.setVisibility(View.GONE);
        }
    }
}
