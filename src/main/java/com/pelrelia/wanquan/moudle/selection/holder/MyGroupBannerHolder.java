/*
 * Binds one entry of the user's group list. The type field picks the source: "alumnus" entries use
 * the alumnus name, picture, id and description and hide the latest-activity views. Other groups
 * use the regular fields, show an official badge when flagged, and show the latest post with its
 * author's avatar. A tap opens the matching detail screen. A background thread then waits two
 * seconds and posts GroupListUpdate so listeners can reload the list. The unread badge and the
 * title take turns in one slot, depending on the unread count.
 */
package com.pelrelia.wanquan.moudle.selection.holder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.databinding.ItemMyGroupHolderBinding;
import com.pelrelia.wanquan.message.GroupListUpdate;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialGroupDetailActivity;
import com.pelrelia.wanquan.utils.ImageUtil;

import org.greenrobot.eventbus.EventBus;

public class MyGroupBannerHolder extends RecyclerView.ViewHolder {
    public ItemMyGroupHolderBinding binding;

    public MyGroupBannerHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemMyGroupHolderBinding) binding;
    }

    public void setData(final GroupListBean.GroupsBean groupsBean) {

        String name, pic, group_id;
        // An empty or null type falls through to the regular-group branch; only the exact string
        // "alumnus" selects alumnus data.
        if (!TextUtils.isEmpty(groupsBean.getType()) && groupsBean.getType().equals("alumnus")) {
            name = groupsBean.getAlumnus_name();
            pic = groupsBean.getAlumnus_pic();
            group_id = groupsBean.getAlumnus_id();
            binding.tvOffcial.setVisibility(View.VISIBLE);
            binding.tvGroupDesc.setVisibility(View.VISIBLE);
            binding.flNewDynamic.setVisibility(View.GONE);
            binding.imgAvator.setVisibility(View.GONE);
            binding.tvNewDynamic.setVisibility(View.GONE);
            binding.tvGroupDesc.setText(groupsBean.getAlumnus_description());
        } else {
            name = groupsBean.getName();
            pic = groupsBean.getPic();
            group_id = groupsBean.getGid();
            if (groupsBean.isOfficial()) {
                binding.tvOffcial.setVisibility(View.VISIBLE);
            } else {
                binding.tvOffcial.setVisibility(View.GONE);
            }
            binding.flNewDynamic.setVisibility(View.VISIBLE);
            binding.imgAvator.setVisibility(View.VISIBLE);
            binding.tvNewDynamic.setVisibility(View.VISIBLE);
            binding.tvGroupDesc.setVisibility(View.GONE);
        }
        binding.tvGroupName.setText(name);
        // The check uses the latest topic name, but the text shown is the latest user name and
        // title joined by a full-width colon. With no topic name, the placeholder text is shown.
        if (!TextUtils.isEmpty(groupsBean.getLatest_topic_name())) {
            binding.tvNewDynamic.setText(groupsBean.getLatest_user_name() + "：" + groupsBean.getLatest_title());
        } else {
            binding.tvNewDynamic.setText("还没有新动态");
        }
        // A size query parameter is appended to the stored picture address: "middle" for the group
        // image here and "tiny" for the latest author's avatar below.
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), pic + "&type=middle", binding.avator);
        if (!TextUtils.isEmpty(groupsBean.getLatest_topic_user_pic())) {
            ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupsBean.getLatest_topic_user_pic() + "&type=tiny", binding.imgAvator);//: 最新动态的头像,
        } else {
            // Without an author picture, a bundled default avatar is set, so a recycled view never
            // keeps the previous row's image.
            binding.imgAvator.setImageResource(R.mipmap.gerenjinglitouxiang);
        }

        // A final copy lets the anonymous click listener capture the id chosen by the branch
        // above.
        final String finalGroup_id = group_id;
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(groupsBean.getType()) && groupsBean.getType().equals("alumnus")) {
                    // Alumnus entries open through OfficialGroupDetailActivity.skipTo, which needs
                    // the row's context to be a BaseActivity; otherwise the cast throws.
                    OfficialGroupDetailActivity.skipTo((BaseActivity) binding.getRoot().getContext(), finalGroup_id);
                } else {
                    Intent intent = new Intent(binding.getRoot().getContext(), GroupDetailNewActivity.class);
                    intent.putExtra("gid", finalGroup_id);
                    intent.putExtra("fromtype", GroupDetailNewActivity.TYPE_TOP);
                    binding.getRoot().getContext().startActivity(intent);
                    // After the detail screen opens, the unread badge is swapped for the title at
                    // once, without waiting for the list reload.
                    binding.tvUnread.setVisibility(View.GONE);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                }
                // The thread sleeps 2000 ms before posting, giving the detail screen time to open
                // first. If interrupted, it prints the stack trace and still posts the update.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        GroupListUpdate bean = new GroupListUpdate();
                        EventBus.getDefault().post(bean);
                    }
                }.start();


            }
        });
        // Runs on every bind, so a badge hidden by a click comes back if the rebound data still
        // reports unread topics.
        if (groupsBean.getUnread_count() > 0) {
            binding.tvUnread.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvUnread.setText("新主题 " + groupsBean.getUnread_count());
        } else {
            binding.tvUnread.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.VISIBLE);
        }
    }
}
