/*
 * Binds one group-feed row that shows a need posted by another user, with its subject, content,
 * price and forwarding text, and wires its clicks. setData fills the header, body, price and
 * like/comment bar from a GroupDynamicBean.ListBean, then calls requestLayout to decide whether
 * the credit and relationship labels fit beside the user name. Tapping the row or the comment
 * label opens GroupNeedActivity. Tapping the like label sends a like request and, on success,
 * updates both the views and the bean, so a later rebind of the same bean shows the liked state.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.GroupDynamicBean;
import com.pelrelia.wanquan.bean.ThemLikeBean;
import com.pelrelia.wanquan.databinding.ItemGroupNeedTransmitBinding;
import com.pelrelia.wanquan.moudle.group.activity.GroupNeedActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.need.OrderConstant;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.utils.VeDate;

import java.util.HashMap;

public class NeedTransmitHolder extends RecyclerView.ViewHolder {
    private ItemGroupNeedTransmitBinding binding;

    /**
     * The purple title tag is made visible once per holder here rather than in setData, because no
     * item data changes it.
     */
    public NeedTransmitHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemGroupNeedTransmitBinding) binding;
        this.binding.groupTitle.tvPurple.setVisibility(View.VISIBLE);
    }

    /**
     * Precondition: need_category_level_1 and need_status must be non-null, since contains and
     * equals are called on them. Each call replaces every click listener, and the new listeners
     * capture this bean.
     */
    public void setData(GroupDynamicBean.ListBean groupListBean) {
        // Categories containing "BBS" show the red-packet image in place of the price; every other
        // category shows the price text.
        if (groupListBean.getNeed_category_level_1().contains("BBS")) {
            binding.imgHongbao.setVisibility(View.VISIBLE);
            binding.tvMoney.setVisibility(View.GONE);
        } else {
            binding.imgHongbao.setVisibility(View.GONE);
            binding.tvMoney.setVisibility(View.VISIBLE);
        }
        binding.groupTitle.lable.setText(VeDate.formatTimeDuration(groupListBean.getPast_second()));
        binding.groupTitle.ftvCommentCount.setText(groupListBean.getPost_count() + "");
        binding.circleBar.ll.setVisibility(View.GONE);
        binding.circleBar.tvShare.setVisibility(View.GONE);
        binding.circleBar.tvShowMore.setVisibility(View.GONE);
        // A count of zero falls back to the label "评论" (Comment), so the bar never shows "0". The
        // like count below does the same with "赞" (Like).
        if (groupListBean.getPost_count() > 0) {
            binding.circleBar.tvComment.setText(String.valueOf(groupListBean.getPost_count()));
        } else {
            binding.circleBar.tvComment.setText("评论");
        }
        if (groupListBean.getLike_count() > 0) {
            binding.circleBar.tvPrise.setText(String.valueOf(groupListBean.getLike_count()));
        } else {
            binding.circleBar.tvPrise.setText("赞");
        }
        // A liked item gets the fixed orange icon and colour. Otherwise a selector drawable and a
        // colour state list are used, so the label still reacts to being pressed.
        if (groupListBean.isLiked()) {
            binding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getContext().getResources().getDrawable(R.mipmap.already_prise), null, null, null);
            binding.circleBar.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.prise_orange));
        } else {
            binding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getContext().getResources().getDrawable(R.drawable.selector_icon_prise), null, null, null);
            binding.circleBar.tvPrise.setTextColor(binding.getRoot().getResources().getColorStateList(R.color.selector_text_gray));
        }
        binding.groupTitle.tvCredit.setText(groupListBean.getUser_creditscore() + "分");
        // Both pairs of credit and relationship labels are filled and made visible here.
        // requestLayout below then shows either the ll container or the inline tvCredit and
        // tvFriendRelationship, overriding this VISIBLE, so it has to run after these lines.
        binding.groupTitle.tvFriendRelationship.setVisibility(View.VISIBLE);
        binding.groupTitle.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(groupListBean.getUser_degree()));
        binding.groupTitle.tvFriendRelationship2.setVisibility(View.VISIBLE);
        binding.groupTitle.tvFriendRelationship2.setText(FriendRelationshipUtil.getRelationStr(groupListBean.getUser_degree()));
        binding.groupTitle.tvCredit.setVisibility(View.VISIBLE);
        binding.groupTitle.tvCredit.setText(groupListBean.getUser_creditscore() + "分");
        binding.groupTitle.tvCredit2.setVisibility(View.VISIBLE);
        binding.groupTitle.tvCredit2.setText(groupListBean.getUser_creditscore() + "分");
        binding.groupTitle.userName.setText(groupListBean.getUser_name());
        // requestLayout measures userName using its current text, so the name has to be set on the
        // line above before this call.
        requestLayout();
        // The "&type=tiny" query part is appended to the avatar address before loading.
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupListBean.getUser_pic() + "&type=tiny", binding.groupTitle.userPic);
        binding.tvNeedUser.setText("@" + groupListBean.getNeed_user_name());
        binding.tvTitle.setText(groupListBean.getNeed_subject());
        binding.tvContent.setText(groupListBean.getNeed_content());
        binding.tvFwContent.setText(groupListBean.getFw_content());
        // With need_money 200 the text is "¥200"; the span over index 0 to 1 enlarges only the "¥"
        // sign and leaves the digits at the view's own size.
        String str = "¥" + groupListBean.getNeed_money();
        SpannableString spannableStr = new SpannableString(str);  //重新定义显示的内容
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(UiUtils.dip2px(16));  //改变大小
        spannableStr.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  //只作用于首字符
        binding.tvMoney.setText(spannableStr);
        // Only a need in the bidding status gets the purple price colour; any other status is
        // shown in gray.
        if (groupListBean.getNeed_status().equals(OrderConstant.STATUS_BIDDING)) {
            binding.tvMoney.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.btn_longin_purple));
        } else {
            binding.tvMoney.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.gray_normal));
        }
        // Tapping the row opens GroupNeedActivity with gnid, nid and isTop. The comment label
        // below starts the same screen with the same extras.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(binding.getRoot().getContext(), GroupNeedActivity.class);
                intent.putExtra("gnid", groupListBean.getGnid());
                intent.putExtra("nid", groupListBean.getNeed_id());
                intent.putExtra("isTop", groupListBean.isTop());
                binding.getRoot().getContext().startActivity(intent);
            }
        });
        binding.groupTitle.userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCenterActivity.skipTo(binding.getRoot().getContext(), groupListBean.getUser_id());
            }
        });

        binding.circleBar.tvPrise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tourist and WX roles get a dialog and no request is sent. Both casts require the
                // root view's context to be an Activity, or a ClassCastException is thrown.
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((Activity) binding.getRoot().getContext());
                    return;
                }
                if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert((Activity) binding.getRoot().getContext());
                    return;
                }
                // An item already marked liked sends nothing, so each item can be liked at most
                // once from this row.
                if (groupListBean.isLiked()) {
                    return;
                }
                HashMap<String, String> paramsMap = new HashMap<>();
                paramsMap.put("secretkey", Global.getSecretkey());
                paramsMap.put("group_topic_id", groupListBean.getId());
                paramsMap.put("actionFrom", "group_homepage");
                // The request carries the session secret key, the topic id of this item and a
                // fixed "group_homepage" origin tag.
                MessageAccess.themLike(paramsMap, new Response<ThemLikeBean>() {
                    @Override
                    public void onSuccess(ThemLikeBean data) {
                        super.onSuccess(data);
                        ToastUtils.showPriseToast();
                        Drawable drawable = binding.getRoot().getResources().getDrawable(R.mipmap.already_prise); //取得资源文件
                        binding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        // With a like_count of 4, the label shows 5 and the bean is then set to 5.
                        // The text is computed before setLike_count, so the increment is applied
                        // only once.
                        binding.circleBar.tvPrise.setText(String.valueOf("" + (groupListBean.getLike_count() + 1)));
                        binding.circleBar.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.prise_orange));
                        groupListBean.setLiked(true);
                        groupListBean.setLike_count(groupListBean.getLike_count() + 1);
                    }

                    @Override
                    public void onFaile(String message) {
                        // On failure the server message is shown as a toast, and the views and the
                        // bean keep their previous like state.
                        super.onFaile(message);
                        ToastUtils.showShortToast(message);
                    }
                });
            }
        });

        binding.circleBar.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(binding.getRoot().getContext(), GroupNeedActivity.class);
                intent.putExtra("gnid", groupListBean.getGnid());
                intent.putExtra("nid", groupListBean.getNeed_id());
                intent.putExtra("isTop", groupListBean.isTop());
                binding.getRoot().getContext().startActivity(intent);
            }
        });
    }

    /**
     * Measures how much screen width is left beside the user name and picks a layout for the
     * credit and relationship labels. For example, on a 1080 px screen where dip2px(70) gives 210
     * and the name measures 500 px, 370 px remain, and that value is compared with 140 after
     * px2dip.
     */
    private void requestLayout() {
        WindowManager wm = (WindowManager) binding.getRoot().getContext().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;

        // Both UNSPECIFIED specs let the name report its natural text width instead of a width
        // clipped by its parent.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.groupTitle.userName.measure(w, h);
        int measuredWidth = binding.groupTitle.userName.getMeasuredWidth();
        int surplusWidth = width - UiUtils.dip2px(70) - measuredWidth;
        // Below 140 after conversion, the inline labels are hidden and the ll container is shown.
        // At 140 or more, the inline labels are shown and ll is hidden.
        if (UiUtils.px2dip(surplusWidth) < 140) {
            binding.groupTitle.ll.setVisibility(View.VISIBLE);
            binding.groupTitle.tvCredit.setVisibility(View.GONE);
            binding.groupTitle.tvFriendRelationship.setVisibility(View.GONE);
        } else {
            binding.groupTitle.ll.setVisibility(View.GONE);
            binding.groupTitle.tvCredit.setVisibility(View.VISIBLE);
            binding.groupTitle.tvFriendRelationship.setVisibility(View.VISIBLE);
        }
    }

}
