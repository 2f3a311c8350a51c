/*
 * Fills one recycler row with a group activity entry: the poster's avatar, name, relationship and
 * credit labels, the activity's title, cover, time and address, and its like and comment counts.
 * The constructor stores the screen width in pixels, and requestLayout uses it. setData writes
 * every view and then calls requestLayout, which measures the name to choose between inline labels
 * and a second row. A tap on the row or on the comment count opens the activity detail. A tap on
 * the like count checks the user's role, sends a like request, and on success updates both the
 * view and the bean.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.GroupDynamicBean;
import com.pelrelia.wanquan.bean.ThemLikeBean;
import com.pelrelia.wanquan.databinding.ItemGroupActiveBinding;
import com.pelrelia.wanquan.moudle.group.activity.ActiveDetailActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;

import java.util.HashMap;

public class ActiveHolder extends RecyclerView.ViewHolder {

    /**
     * Cast from the generic binding in the constructor; it gives typed access to the row's nested
     * title and bar layouts.
     */
    private ItemGroupActiveBinding binding;

    /**
     * Screen width in pixels, read once per holder; requestLayout subtracts from it to see how
     * much room is left beside the user name.
     */
    private int  screenWidth;

    /**
     * The passed binding must be an ItemGroupActiveBinding, or the cast throws ClassCastException.
     */
    public ActiveHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.binding = (ItemGroupActiveBinding)viewDataBinding;
        this.screenWidth = viewDataBinding.getRoot().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Called on every bind of a recycled holder, so each view and listener is reset here rather
     * than left from the previous entry.
     */
    public void setData(final GroupDynamicBean.ListBean groupListBean){
        // The size suffix is appended to the picture URL exactly as the bean holds it.
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupListBean.getUser_pic()+"&type=tiny", binding.groupTitle.userPic);
        binding.groupTitle.userName.setText(groupListBean.getUser_name());
        binding.groupTitle.lable.setVisibility(View.GONE);
        binding.circleBar.ll.setVisibility(View.GONE);
        binding.circleBar.tvShare.setVisibility(View.GONE);
        binding.circleBar.tvShowMore.setVisibility(View.GONE);
        binding.groupTitle.ftvCommentCount.setVisibility(View.GONE);
        // A count of zero or less shows a text label instead of a number; for example, post_count
        // 3 shows "3" and 0 shows the label.
        if (groupListBean.getPost_count()>0){
            binding.circleBar.tvComment.setText(String.valueOf(groupListBean.getPost_count()));
        }else {
            binding.circleBar.tvComment.setText("评论");
        }
        if (groupListBean.getLike_count()>0){
            binding.circleBar.tvPrise.setText(String.valueOf( groupListBean.getLike_count()));
        }else {
            binding.circleBar.tvPrise.setText("赞");
        }
        // A liked entry gets the fixed orange icon and color; otherwise selector drawables and a
        // color state list are used, so the pressed state still shows.
        if (groupListBean.isLiked()){
            binding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getContext().getResources().getDrawable(R.mipmap.already_prise), null, null, null);
            binding.circleBar.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.prise_orange));
        }else {
            binding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getContext().getResources().getDrawable(R.drawable.selector_icon_prise), null, null, null);
            binding.circleBar.tvPrise.setTextColor(binding.getRoot().getResources().getColorStateList(R.color.selector_text_gray));
        }
        // Both copies of the relationship and credit labels are filled and made visible;
        // requestLayout then hides whichever set does not fit.
        binding.groupTitle.tvActive.setVisibility(View.VISIBLE);
        binding.groupTitle.tvFriendRelationship.setVisibility(View.VISIBLE);
        binding.groupTitle.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(groupListBean.getUser_degree()));
        binding.groupTitle.tvFriendRelationship2.setVisibility(View.VISIBLE);
        binding.groupTitle.tvFriendRelationship2.setText(FriendRelationshipUtil.getRelationStr(groupListBean.getUser_degree()));
        binding.groupTitle.tvCredit.setVisibility(View.VISIBLE);
        // For example, a credit score of 85 is shown as "85分".
        binding.groupTitle.tvCredit.setText(groupListBean.getUser_creditscore()+"分");

        binding.groupTitle.tvCredit2.setVisibility(View.VISIBLE);
        binding.groupTitle.tvCredit2.setText(groupListBean.getUser_creditscore()+"分");

        binding.tvTitle.setText(groupListBean.getTitle());

        // Must run after the user name text is set, because it measures that text to decide the
        // label layout.
        requestLayout();

        ImageUtil.loadImageWithView(binding.getRoot().getContext(),groupListBean.getCover_pic_id(),binding.img);
        binding.tvTime.setText("时间: "+groupListBean.getTime());
        binding.tvAddr.setText("地点: "+groupListBean.getAddr());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host context is cast to GroupDetailNewActivity, so this holder only works
                // inside that activity.
                ActiveDetailActivity.skipTo((GroupDetailNewActivity)binding.getRoot().getContext(),groupListBean.getGaid(),groupListBean.getTime());
            }
        });

        //点赞
        binding.circleBar.tvPrise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tourist users get the login dialog and WX users get an alert; only other roles
                // reach the like request.
                if (Global.getRoleId().equals(Global.TOURIST_USER)){
                    CommonAlertDialog.creatLoginDialog((Activity) binding.getRoot().getContext());
                }else if (Global.getRoleId().equals(Global.WX_USER)){
                    CommonAlertDialog.creatWXUserAlert((Activity) binding.getRoot().getContext());
                }else {
                    // An entry that is already liked returns without a request, so a second tap
                    // does nothing.
                    if (groupListBean.isLiked()){
                        return;
                    }
                    HashMap<String,String> params = new HashMap<String, String>();
                    params.put("secretkey", Global.getSecretkey());
                    params.put("group_topic_id",groupListBean.getId());
                    params.put("actionFrom","group_homepage");
                    MessageAccess.themLike(params, new Response<ThemLikeBean>() {
                        @Override
                        public void onSuccess(ThemLikeBean themLikeBean) {
                            super.onSuccess(themLikeBean);
                            ToastUtils.showPriseToast();
                            Drawable drawable = binding.getRoot().getResources().getDrawable(R.mipmap.already_prise);
                            binding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            // The shown count is the old count plus one; for example, like_count 4
                            // shows "5", and the bean's count is set to 5 just below.
                            binding.circleBar.tvPrise.setText(String.valueOf(""+(groupListBean.getLike_count()+1)));
                            binding.circleBar.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.prise_orange));
                            groupListBean.setLiked(true);
                            groupListBean.setLike_count(groupListBean.getLike_count()+1);
                        }

                        @Override
                        public void onFaile(String errorString) {
                            super.onFaile(errorString);
                            ToastUtils.showShortToast(errorString);
                        }
                    });
                }
            }
        });
        //评论
        binding.circleBar.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same target as a tap on the whole row: the activity detail for this gaid and
                // time.
                ActiveDetailActivity.skipTo((GroupDetailNewActivity)binding.getRoot().getContext(),groupListBean.getGaid(),groupListBean.getTime());
            }
        });
    }

    //调整一下排版
    private void requestLayout() {
        // UNSPECIFIED specs with size 0 let the name view report its natural width without any
        // parent limit.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        binding.groupTitle.userName.measure(w, h);
        int width = binding.groupTitle.userName.getMeasuredWidth();
        // Free space is the screen width minus 85dp minus the name's width, converted to dp. For
        // example, on a 360dp screen with a 150dp name, 360 − 85 − 150 = 125 < 140, so the
        // second-row container ll is shown and the inline credit and relationship labels are
        // hidden.
        if (UiUtils.px2dip(screenWidth-UiUtils.dip2px(85)-width)<140){
            binding.groupTitle.ll.setVisibility(View.VISIBLE);
            binding.groupTitle.tvCredit.setVisibility(View.GONE);
            binding.groupTitle.tvFriendRelationship.setVisibility(View.GONE);
        }else {
            binding.groupTitle.ll.setVisibility(View.GONE);
            binding.groupTitle.tvCredit.setVisibility(View.VISIBLE);
            binding.groupTitle.tvFriendRelationship.setVisibility(View.VISIBLE);
        }
    }


}
