/*
 * Binds one pinned feed entry (topic, activity or need) as a single banner row. The entry's type
 * string picks both the label text and the screen that a tap opens. A second bean passed by the
 * caller only decides which divider shows.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.bean.GroupDynamicBean;
import com.pelrelia.wanquan.databinding.ItemTopThemeBinding;
import com.pelrelia.wanquan.moudle.group.activity.ActiveDetailActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupNeedActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeDetailActivity;

public class TopThemeHolder extends RecyclerView.ViewHolder {

    private ItemTopThemeBinding binding;

    public TopThemeHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemTopThemeBinding) binding;
    }

    /**
     * Any type other than TYPE_TOPIC or TYPE_ACTIVITY is treated as a need. getType is
     * dereferenced directly, so each bean passed here must carry a type.
     */
    public void setData(final GroupDynamicBean.ListBean groupListBean, final GroupDynamicBean.ListBean otherBean) {

        //banner：需要显示的置顶
        if (groupListBean.getType().equals("TYPE_TOPIC")) {
            binding.tvTitle.setText(groupListBean.getSubject());
            binding.tv.setText("置顶主题");
        } else if (groupListBean.getType().equals("TYPE_ACTIVITY")) {
            binding.tvTitle.setText(groupListBean.getTitle());
            binding.tv.setText("置顶活动");
        } else {
            binding.tvTitle.setText(groupListBean.getNeed_subject());
            binding.tv.setText("置顶需求");
        }


        // The tap rechecks the same type strings. A topic opens ThemeDetailActivity with the
        // adapter position read at tap time. An activity goes through ActiveDetailActivity.skipTo,
        // which requires the context to be a GroupDetailNewActivity. A need opens
        // GroupNeedActivity with its gnid, need id and pinned flag.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupListBean.getType().equals("TYPE_TOPIC")) {
                    Intent intent = new Intent(binding.getRoot().getContext(), ThemeDetailActivity.class);
                    intent.putExtra("gid", groupListBean.getId());
                    intent.putExtra("position", getAdapterPosition());
                    intent.putExtra("isShowGroupName", false);
                    binding.getRoot().getContext().startActivity(intent);
                } else if (groupListBean.getType().equals("TYPE_ACTIVITY")) {
                    ActiveDetailActivity.skipTo((GroupDetailNewActivity) binding.getRoot().getContext(), groupListBean.getGaid(), groupListBean.getTime());
                } else {
                    Intent intent = new Intent(binding.getRoot().getContext(), GroupNeedActivity.class);
                    intent.putExtra("gnid", groupListBean.getGnid());
                    intent.putExtra("nid", groupListBean.getNeed_id());
                    intent.putExtra("isTop", groupListBean.isTop());
                    binding.getRoot().getContext().startActivity(intent);
                }
            }
        });


        // When otherBean is also pinned, the line divider shows; otherwise the view divider shows.
        // When it is null, it is treated as not pinned.
        if (otherBean != null && otherBean.isTop()) {
            binding.lineDevide.setVisibility(View.VISIBLE);
            binding.viewDevide.setVisibility(View.GONE);
        } else {
            binding.lineDevide.setVisibility(View.GONE);
            binding.viewDevide.setVisibility(View.VISIBLE);
        }

    }

}
