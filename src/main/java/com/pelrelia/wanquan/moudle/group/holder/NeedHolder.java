/*
 * Binds one need item in a group list. Items flagged as fake show a publish state instead of a
 * time: failed with retry and delete buttons, in progress with a level-based progress image, or
 * finished. A finished item posts a refresh event three seconds later from a background thread.
 * Retry, delete and refresh are only posted as EventBus messages. Real items open
 * GroupNeedActivity on tap. The rest fills user info, amount, tags and distance, and requestLayout
 * chooses between an inline and a second-row placement for the credit and relationship labels,
 * based on how much width the user name leaves.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.GroupDynamicBean;
import com.pelrelia.wanquan.databinding.ItemGroupNeedBinding;
import com.pelrelia.wanquan.message.AddCreateGroupNeedMessage;
import com.pelrelia.wanquan.message.DeleteFakeThemeMessage;
import com.pelrelia.wanquan.message.GetGroupBean;
import com.pelrelia.wanquan.moudle.group.activity.GroupNeedActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.need.OrderConstant;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.utils.VeDate;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class NeedHolder extends RecyclerView.ViewHolder {
    private ItemGroupNeedBinding binding;

    public NeedHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemGroupNeedBinding) binding;
        // tvPurple is made visible once here and is not changed again during binding.
        this.binding.tvPurple.setVisibility(View.VISIBLE);
    }


    public void setData(final GroupDynamicBean.ListBean groupListBean) {
        // Every view toggled in either branch is set explicitly, because the holder is reused
        // between real and fake items.
        if (!groupListBean.isIs_fake_data()) {
            binding.userTime.setVisibility(View.VISIBLE);
            binding.llPublishFail.setVisibility(View.GONE);
            binding.llPublishing.setVisibility(View.GONE);
            binding.tvPublishFinish.setVisibility(View.GONE);
        } else {
            binding.userTime.setVisibility(View.GONE);
            if (groupListBean.isIs_publish_failed()) {
                binding.llPublishFail.setVisibility(View.VISIBLE);
                binding.llPublishing.setVisibility(View.GONE);
                binding.tvPublishFinish.setVisibility(View.GONE);
                binding.tvAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //重新发送
                        String str = groupListBean.getMapStr();
                        // The stored request string is parsed back into a map, marked as a
                        // republish and given the thread name, then reposted as JSON for a
                        // subscriber to resend.
                        HashMap map = new Gson().fromJson(str, HashMap.class);
                        map.put("is_republish", "true");
                        map.put("thread_name", String.valueOf(groupListBean.getThread_name()));
                        JSONObject jsonObject = new JSONObject(map);
                        AddCreateGroupNeedMessage addCreateGroupNeedMessage = new AddCreateGroupNeedMessage();
                        addCreateGroupNeedMessage.setNeedStr(jsonObject.toString());
                        EventBus.getDefault().post(addCreateGroupNeedMessage);
                    }
                });
                binding.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //删除本条数据
                        DeleteFakeThemeMessage message = new DeleteFakeThemeMessage();
                        // The thread name identifies which fake item a subscriber should remove,
                        // and is_need marks it as a need item.
                        message.setThread_name(groupListBean.getThread_name());
                        message.setIs_need(true);
                        EventBus.getDefault().post(message);
                    }
                });
            } else {
                // Levels: 0% shows 2000 so some progress is always visible. Otherwise the level is
                // 2000 + percent × 80, e.g. 50% gives 6000.
                if (groupListBean.getPercent() < 100) {
                    binding.llPublishFail.setVisibility(View.GONE);
                    binding.llPublishing.setVisibility(View.VISIBLE);
                    binding.tvPublishFinish.setVisibility(View.GONE);
                    binding.imgProgressBar.setImageLevel(10000);
                    if (groupListBean.getPercent() == 0) {
                        binding.imgProgressBar.setImageLevel(2000);
                    } else {
                        binding.imgProgressBar.setImageLevel(2000 + groupListBean.getPercent() * 80);
                    }

                } else {
                    // At 100 or more the progress image is set to full and the finished text
                    // replaces the progress row.
                    binding.llPublishFail.setVisibility(View.GONE);
                    binding.imgProgressBar.setImageLevel(10000);
                    binding.llPublishing.setVisibility(View.GONE);
                    binding.tvPublishFinish.setVisibility(View.VISIBLE);

                    // Each bind of a finished fake item starts a new thread, which sleeps for
                    // three seconds and then posts GetGroupBean. Unless the subscriber declares
                    // another thread mode, EventBus delivers the event on this background thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000L);
                                EventBus.getDefault().post(new GetGroupBean());
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();


                }
            }

        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fake items ignore row taps because they are not published yet.
                if (!groupListBean.isIs_fake_data()) {
                    Intent intent = new Intent(binding.getRoot().getContext(), GroupNeedActivity.class);
                    intent.putExtra("gnid", groupListBean.getGnid());
                    intent.putExtra("nid", groupListBean.getNeed_id());
                    intent.putExtra("isTop", groupListBean.isTop());
                    binding.getRoot().getContext().startActivity(intent);
                }
            }
        });
        //论坛类需求显示红包图标，不显示金额
        if (groupListBean.getNeed_category_level_1().contains("BBS")) {
            binding.imgHongbao.setVisibility(View.VISIBLE);
            binding.userCount.setVisibility(View.GONE);
        } else {
            binding.imgHongbao.setVisibility(View.GONE);
            binding.userCount.setVisibility(View.VISIBLE);
        }
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupListBean.getNeed_user_pic() + "&type=tiny", binding.userPic);

        List<String> tag = groupListBean.getUser_tag();
        // Tags show only when the list is non-empty and the need is real-name. The text is cleared
        // before appending, so a reused holder does not keep the old tags. For example, tags ["a",
        // "b"] give "a b ".
        if (tag == null || tag.isEmpty() || !groupListBean.isNeed_truename()) {
            binding.userLable1.setVisibility(View.GONE);
        } else {
            binding.userLable1.setText("");
            for (String str : tag) {
                binding.userLable1.setVisibility(View.VISIBLE);
                binding.userLable1.append(str + " ");
            }
        }
        binding.userLogo.setText(groupListBean.getNeed_subject());
        final String num = "¥" + groupListBean.getNeed_money();
        // The span covers only index 0 to 1, so only the "¥" sign is drawn at 18dp. For "¥25" the
        // digits keep the view's own text size.
        SpannableString sp = new SpannableString(num);
        AbsoluteSizeSpan ab = new AbsoluteSizeSpan(UiUtils.dip2px(18));
        sp.setSpan(ab, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.userCount.setText(sp);

        // Only needs whose status is bidding get the purple amount; every other status is gray.
        if (groupListBean.getNeed_status().equals(OrderConstant.STATUS_BIDDING)) {
            binding.userCount.setTextColor(binding.getRoot().getResources().getColor(R.color.btn_longin_purple));
        } else {
            binding.userCount.setTextColor(binding.getRoot().getResources().getColor(R.color.gray_normal));
        }
        //设置好友关系
        binding.tvFriendRelationship.setVisibility(View.VISIBLE);
        // Both the inline and the second-row copies of relationship and credit are filled and
        // shown here. requestLayout then hides one of the two placements.
        binding.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(groupListBean.getUser_degree()));

        binding.tvFriendRelationship2.setVisibility(View.VISIBLE);
        binding.tvFriendRelationship2.setText(FriendRelationshipUtil.getRelationStr(groupListBean.getUser_degree()));
        //设置信誉度
        binding.tvCredit.setVisibility(View.VISIBLE);
        binding.tvCredit.setText(groupListBean.getUser_creditscore() + "分");

        binding.tvCredit2.setVisibility(View.VISIBLE);
        binding.tvCredit2.setText(groupListBean.getUser_creditscore() + "分");
        //计算长度截取
        //使头像后边的内容不会重叠

        binding.userName.setText(groupListBean.getNeed_user_name());
        // Must run after the user name is set, because it measures the name's text width.
        requestLayout();

        binding.userTime.setText(VeDate.getFinishDuration(groupListBean.getLeft_second()));

        binding.userPic.setOnClickListener(new View.OnClickListener() {
            private String id = groupListBean.getUser_id();

            @Override
            public void onClick(View v) {
                // Anonymous needs block opening the profile and show a toast instead.
                if (groupListBean.isNeed_truename()) {
                    // The user's own avatar opens the profile in edit mode.
                    if (groupListBean.getUser_id().equals(Global.getUserID()))
                        UserCenterActivity.skipTo(binding.getRoot().getContext(), Global.getUserID(), UserCenterActivity.EDIT);
                    else
                        UserCenterActivity.skipTo(binding.getRoot().getContext(), groupListBean.getUser_id());
                } else {
                    ToastUtils.showShortToast(binding.getRoot().getContext(), "真实用户匿名求助");
                }
            }
        });
        // The distance is cut at its decimal point before parsing, so its string form must contain
        // a ".". For example, 1234.56 becomes 1234.
        float distance = Float.parseFloat(String.valueOf(String.valueOf(groupListBean.getNeed_distance()).substring(0, String.valueOf(groupListBean.getNeed_distance()).indexOf("."))));
        // At 10000 or more, whole kilometres by integer division: 12345 gives "12km". From 1000
        // up, one decimal: 1234 gives "1.2km". Below 1000, metres with the float's ".0" stripped:
        // 850 gives "850m".
        if (distance >= 1000) {
            if (distance >= 10000) {
                binding.userMeter.setText(((int) distance) / 1000 + "km");
            } else {
                binding.userMeter.setText(String.format("%.1f", distance / 1000) + "km");
            }
        } else {
            binding.userMeter.setText(String.valueOf(distance).substring(0, String.valueOf(distance).indexOf(".")) + "m");
        }
        binding.tvContent.setText(groupListBean.getNeed_content());

    }

    /**
     * Decides where the credit and relationship labels go. The space beside the name is the screen
     * width minus 70dp minus the name's width, converted to dp. Under 200dp, the ll row is shown
     * and the inline labels are hidden. Otherwise, the inline labels show and ll is hidden. For
     * example, at density 3.0 with a 1080px screen and a 300px name, (1080 − 210 − 300) / 3 =
     * 190dp, so the second row is used.
     */
    private void requestLayout() {
        final WindowManager wm = (WindowManager) binding.getRoot().getContext().getSystemService(android.content.Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        // UNSPECIFIED specs measure the name at its natural single-pass width, free of any parent
        // constraint.
        int width2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.userName.measure(width2, height2);
        int len = binding.userName.getMeasuredWidth();
        if (UiUtils.px2dip(width - UiUtils.dip2px(70) - len) < 200) {
            binding.ll.setVisibility(View.VISIBLE);
            binding.tvCredit.setVisibility(View.GONE);
            binding.tvFriendRelationship.setVisibility(View.GONE);
        } else {
            binding.ll.setVisibility(View.GONE);
            binding.tvCredit.setVisibility(View.VISIBLE);
            binding.tvFriendRelationship.setVisibility(View.VISIBLE);
        }
    }

}
