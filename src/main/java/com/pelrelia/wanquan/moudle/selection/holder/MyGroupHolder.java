package com.pelrelia.wanquan.moudle.selection.holder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.bean.GroupSetTopBean;
import com.pelrelia.wanquan.bean.RefreshGroupData;
import com.pelrelia.wanquan.databinding.ItemMyGroupListBinding;
import com.pelrelia.wanquan.message.GroupListUpdate;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialGroupDetailActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.ImageUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Row in the my-groups list; a long press shows a pin overlay whose button asks the server to pin
 * or unpin the group.
 */
public class MyGroupHolder extends RecyclerView.ViewHolder {
    private ItemMyGroupListBinding binding;

    public MyGroupHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemMyGroupListBinding) binding;
    }

    public void setData(final GroupListBean.GroupsBean groupsBean) {
        String name, pic, group_id;
        if (!TextUtils.isEmpty(groupsBean.getType()) && groupsBean.getType().equals("alumnus")) {
            name = groupsBean.getAlumnus_name();
            pic = groupsBean.getAlumnus_pic();
            group_id = groupsBean.getAlumnus_id();
            binding.fl.setVisibility(View.GONE);
            binding.ll.setVisibility(View.GONE);
            binding.tvGroupDesc.setVisibility(View.VISIBLE);
            binding.tvGroupDesc.setText(groupsBean.getAlumnus_description());
        } else {
            name = groupsBean.getName();
            pic = groupsBean.getPic();
            group_id = groupsBean.getGid();
            binding.fl.setVisibility(View.VISIBLE);
            binding.ll.setVisibility(View.VISIBLE);
            binding.tvGroupDesc.setVisibility(View.GONE);

        }
        binding.tvName.setText(name);
        if (!TextUtils.isEmpty(groupsBean.getLatest_topic_name())) {
            binding.tvNewDynamic.setText(groupsBean.getLatest_user_name() + "：" + groupsBean.getLatest_title());

        } else {
            binding.tvNewDynamic.setText("还没有新动态");
        }
        // Overlay visibility comes from the bean's long_click flag, so after recycling it shows
        // only for the item whose flag is set.
        if (groupsBean.isLong_click()) {
            binding.flSetTop.setVisibility(View.VISIBLE);
        } else {
            binding.flSetTop.setVisibility(View.GONE);
        }

        // Official and alumnus groups share the gray button style, but the tap handler skips the
        // request only when isOfficial() is true.
        if (groupsBean.isOfficial() || "alumnus".equals(groupsBean.getType())) {
            binding.tvOffcial.setVisibility(View.VISIBLE);
            // The label names the action a tap would take: unpin when already pinned, pin
            // otherwise.
            if (groupsBean.isSet_top()) {
                binding.tvSetTop.setText("取消置顶");
            } else {
                binding.tvSetTop.setText("置顶");
            }
            // The pin icon appears only on pinned groups that are neither official nor alumnus.
            binding.imgSetTop.setVisibility(View.GONE);
            binding.tvSetTop.setTextColor(binding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
            binding.tvSetTop.setBackgroundResource(R.drawable.btn_gray_solid_corner_4);
        } else {
            binding.tvSetTop.setTextColor(binding.getRoot().getResources().getColor(R.color.white));
            binding.tvSetTop.setBackgroundResource(R.drawable.btn_change_border);
            binding.tvOffcial.setVisibility(View.GONE);
            if (groupsBean.isSet_top()) {
                binding.tvSetTop.setText("取消置顶");
                binding.imgSetTop.setVisibility(View.VISIBLE);
            } else {
                binding.tvSetTop.setText("置顶");
                binding.imgSetTop.setVisibility(View.GONE);
            }
        }

        ImageUtil.loadImageWithView(binding.getRoot().getContext(), pic + "&type=middle", binding.riImage);

        if (!TextUtils.isEmpty(groupsBean.getLatest_topic_user_pic())) {
            ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupsBean.getLatest_topic_user_pic() + "&type=tiny", binding.imgAvator);//: 最新动态的头像,
        } else {
            binding.imgAvator.setImageResource(R.mipmap.gerenjinglitouxiang);
        }

        // The index posted is the holder's position at the moment of the press, not a value from
        // the bean. Returning true consumes the press, so the click listener does not also fire.
        binding.llRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                GroupSetTopBean bean = new GroupSetTopBean();
                bean.setSelectIndex(MyGroupHolder.this.getPosition());
                EventBus.getDefault().post(bean);
                return true;
            }
        });
        final String finalGroup_id = group_id;
        binding.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(groupsBean.getType()) && groupsBean.getType().equals("alumnus")) {
                    OfficialGroupDetailActivity.skipTo((BaseActivity) binding.getRoot().getContext(), finalGroup_id);
                } else {
                    Intent intent = new Intent(binding.getRoot().getContext(), GroupDetailNewActivity.class);
                    intent.putExtra("gid", finalGroup_id);
                    intent.putExtra("fromtype", GroupDetailNewActivity.TYPE_MYGROUP_LIST);
                    binding.getRoot().getContext().startActivity(intent);
                }
                // Unlike the banner, this clears the badge for both group types and posts the
                // update right away, carrying the alumnus id for alumnus rows.
                binding.tvUnread.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.VISIBLE);
                GroupListUpdate groupListUpdate = new GroupListUpdate();
                groupListUpdate.setGid(finalGroup_id);
                EventBus.getDefault().post(groupListUpdate);

            }
        });
        if (groupsBean.getUnread_count() > 0) {
            binding.tvUnread.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvUnread.setText("新主题 " + groupsBean.getUnread_count());
        } else {
            binding.tvUnread.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.VISIBLE);
        }

        binding.flSetTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the overlay only hides the view; the bean's long_click flag is left
                // unchanged, so a later rebind can show it again.
                binding.flSetTop.setVisibility(View.GONE);
            }
        });
        binding.tvSetTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.flSetTop.setVisibility(View.GONE);
                // The request is keyed on getGid() and sends the opposite of the current pin
                // state. The list refresh is posted only on success; on failure the list stays
                // unchanged.
                if (!groupsBean.isOfficial()) {
                    if (groupsBean.isSet_top()) {
                        MessageAccess.setTop(groupsBean.getGid(), false, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                super.onSuccess(response);
                                EventBus.getDefault().post(new RefreshGroupData());
                            }

                            @Override
                            public void onFaile(String message) {
                                super.onFaile(message);
                            }
                        });
                    } else {
                        MessageAccess.setTop(groupsBean.getGid(), true, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                super.onSuccess(response);
                                EventBus.getDefault().post(new RefreshGroupData());
                            }

                            @Override
                            public void onFaile(String message) {
                                super.onFaile(message);
                            }
                        });
                    }
                }

            }
        });
    }


}
