/*
 * Binds one recommended group activity in a RecyclerView list: the poster's avatar, name, tag,
 * relationship and credit labels, the activity's title, cover, time and place. It also wires the
 * click handlers: tourists get a login dialog, and other users go to the group card or group
 * detail screen, the user center or the activity detail screen. setData is the entry point. It
 * stores the bound bean first, then calls setBtConcern, which reads that bean. Later it calls
 * requestLayout, which measures the name text it has just set. The follow button's state lives in
 * isFollowed, which the follow and unfollow callbacks flip only when their request succeeds.
 */
package com.pelrelia.wanquan.moudle.selection.holder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.databinding.ItemGroupActiveBinding;
import com.pelrelia.wanquan.moudle.group.activity.ActiveDetailActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;

import java.util.HashMap;

public class RecommendActiveHolder extends RecyclerView.ViewHolder {
    private ItemGroupActiveBinding binding;
    /**
     * Last item bound. setData compares it by reference to tell a new item from a rebind of the
     * same object, and the follow click handler reads the user id from it.
     */
    private DynamicBean.MomentsBean.RecommendGroupActivityBean bean;
    /**
     * Screen width in pixels, read once here. requestLayout uses it to decide whether the credit
     * and relationship labels fit beside the name.
     */
    private int screenWidth;
    /**
     * Drives the follow button's label and which request it sends. It is set from the bean when a
     * different bean is bound, and by the follow and unfollow success callbacks.
     */
    private boolean isFollowed;

    public RecommendActiveHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemGroupActiveBinding) binding;
        this.screenWidth = binding.getRoot().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The type argument is not used for display; it is only forwarded to
     * ActiveDetailActivity.skipTo when the row is tapped.
     */
    public void setData(final DynamicBean.MomentsBean.RecommendGroupActivityBean groupListBean, final int type) {
        // The avatar is requested with a tiny type parameter appended to the picture address.
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupListBean.getUser_pic() + "&type=tiny", binding.groupTitle.userPic);
        binding.groupTitle.userName.setText(groupListBean.getUser_name());
        binding.groupTitle.lable.setVisibility(View.GONE);
        binding.groupTitle.ftvCommentCount.setVisibility(View.GONE);
        // A different object resets the follow flag from the server value. Rebinding the same
        // object keeps any follow state changed by the callbacks, so a successful follow is not
        // undone by a scroll.
        if (bean != groupListBean) {
            isFollowed = groupListBean.isUser_followed();
        }
        bean = groupListBean;
        // This must come after bean is assigned, because setBtConcern reads bean for visibility
        // and for the user id.
        setBtConcern(binding.groupTitle.tvConcern);

        binding.llFrom.setVisibility(View.VISIBLE);
        binding.tvFromGroup.setText(groupListBean.getGroup_name());
        binding.llFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap checks the role at click time. The cast requires the item's context to
                // be a MainActivity, or it throws ClassCastException.
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((MainActivity) binding.getRoot().getContext());

                } else if (!groupListBean.isIs_group_user()) {
                    Intent it = new Intent(binding.getRoot().getContext(), GroupCardActivity.class);
                    it.putExtra("gid", groupListBean.getGroup_id());
                    it.putExtra("fromtype", 2);
                    binding.getRoot().getContext().startActivity(it);
                } else {
                    Intent it = new Intent(binding.getRoot().getContext(), GroupDetailNewActivity.class);
                    it.putExtra("gid", groupListBean.getGroup_id());
                    it.putExtra("fromtype", GroupDetailNewActivity.TYPE_HOMEPAGE_RECOMMEND);
                    binding.getRoot().getContext().startActivity(it);
                }
            }
        });

        binding.groupTitle.userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((MainActivity) binding.getRoot().getContext());
                } else {
                    UserCenterActivity.skipTo(binding.getRoot().getContext(), groupListBean.getUser_id());
                }
            }
        });
        // The avatar size is forced to 44dp on each bind, whatever the layout file sets.
        LinearLayout.LayoutParams sp = (LinearLayout.LayoutParams) binding.groupTitle.userPic.getLayoutParams();
        sp.width = UiUtils.dip2px(44);
        sp.height = UiUtils.dip2px(44);
        binding.groupTitle.userPic.setLayoutParams(sp);
        // The name size is set here, before requestLayout measures the name, because the measured
        // width depends on this size.
        binding.groupTitle.userName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

        binding.groupTitle.tvTag.setVisibility(View.VISIBLE);
        // Pinned items get the red colours and label; all others get the orange activity label.
        if (groupListBean.isIstop()) {
            binding.groupTitle.tvTag.setBackgroundColor(binding.getRoot().getResources().getColor(R.color.bg_red));
            binding.groupTitle.tvTag.setTextColor(binding.getRoot().getResources().getColor(R.color.txt_red));
            binding.groupTitle.tvTag.setText("置顶");
        } else {
            binding.groupTitle.tvTag.setBackgroundColor(binding.getRoot().getResources().getColor(R.color.btn_orange));
            binding.groupTitle.tvTag.setTextColor(binding.getRoot().getResources().getColor(R.color.white));
            binding.groupTitle.tvTag.setText("活动");
        }

        // Relationship and credit text are written to both the inline views and the views with the
        // 2 suffix. requestLayout then decides which group is visible.
        binding.groupTitle.tvFriendRelationship.setVisibility(View.VISIBLE);
        binding.groupTitle.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(groupListBean.getUser_degree()));
        binding.groupTitle.tvFriendRelationship2.setVisibility(View.VISIBLE);
        binding.groupTitle.tvFriendRelationship2.setText(FriendRelationshipUtil.getRelationStr(groupListBean.getUser_degree()));
        binding.groupTitle.tvCredit.setVisibility(View.VISIBLE);
        binding.groupTitle.tvCredit.setText(groupListBean.getUser_creditscore() + "分");
        binding.groupTitle.tvCredit2.setVisibility(View.VISIBLE);
        binding.groupTitle.tvCredit2.setText(groupListBean.getUser_creditscore() + "分");

        binding.tvTitle.setText(groupListBean.getTitle());

        // This runs after the name text and size are set, so the measurement reflects the current
        // item.
        requestLayout();
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupListBean.getCover_pic_id(),binding.img);
        binding.tvTime.setText("时间: " + groupListBean.getTime());
        binding.tvAddr.setText("地点: " + groupListBean.getAddr());

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere else on the row opens the activity detail with the gaid, the
                // time string and the caller's type.
                ActiveDetailActivity.skipTo((MainActivity) binding.getRoot().getContext(), groupListBean.getGaid(), groupListBean.getTime(), type);
            }
        });

    }

    /**
     * Measures the name with unbounded specs to get its natural width. The space left is the
     * screen width minus 85dp minus that width. For example, at 1080px wide, with dip2px(85)
     * giving 255 and a 500px name, space is 325px. If that converts to under 140dp, the container
     * ll is shown and the inline credit and relationship views are hidden; otherwise the reverse.
     */
    private void requestLayout() {

        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.groupTitle.userName.measure(w, h);
        int nameWidth = binding.groupTitle.userName.getMeasuredWidth();
        int space = screenWidth - UiUtils.dip2px(85) - nameWidth;

        if (UiUtils.px2dip(space) < 140) {
            binding.groupTitle.ll.setVisibility(View.VISIBLE);
            binding.groupTitle.tvCredit.setVisibility(View.GONE);
            binding.groupTitle.tvFriendRelationship.setVisibility(View.GONE);
        } else {
            binding.groupTitle.ll.setVisibility(View.GONE);
            binding.groupTitle.tvCredit.setVisibility(View.VISIBLE);
            binding.groupTitle.tvFriendRelationship.setVisibility(View.VISIBLE);
        }

        // WX and tourist users override the width check. ll and both inline labels are hidden for
        // them whatever the space.
        if (Global.getRoleId().equals(Global.WX_USER) || Global.getRoleId().equals(Global.TOURIST_USER)) {
            binding.groupTitle.ll.setVisibility(View.GONE);
            binding.groupTitle.tvCredit.setVisibility(View.GONE);
            binding.groupTitle.tvFriendRelationship.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility comes from the bean's server flag and degree: the button is hidden when the user
     * is already followed or the degree is below 3. The label and colours come from isFollowed.
     */
    private void setBtConcern(final TextView view) {
        if (bean.isUser_followed() || bean.getUser_degree() < 3)
            view.setVisibility(View.GONE);
        else
            view.setVisibility(View.VISIBLE);
        if (!isFollowed) {
            view.setTextColor(binding.getRoot().getResources()
                    .getColorStateList(R.color.selector_text_purple));
            view.setBackgroundResource(R.drawable.selector_btn_concern_purple);
            view.setText("关注");
        } else {
            view.setTextColor(binding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
            view.setBackgroundResource(R.drawable.selector_btn_gray);
            view.setText("已关注");
        }
        // The listener is replaced on every bind, so it always acts on the currently bound bean.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((MainActivity) binding.getRoot().getContext());
                } else {

                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("secretkey", Global.getSecretkey());
                    map.put("uid", bean.getUser_id());
                    // The request is chosen from isFollowed at tap time, not at bind time.
                    if (isFollowed) {
                        UserAccess.cancelConcern(map, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                super.onSuccess(response);
                                ToastUtils.showShortToast("取消关注成功");
                                view.setTextColor(binding.getRoot().getResources()
                                        .getColorStateList(R.color.selector_text_purple));
                                view.setBackgroundResource(R.drawable.selector_btn_concern_purple);
                                view.setText("关注");
                                // The flag and label change only on success. On failure both stay
                                // as they were and the server's message is shown.
                                isFollowed = false;
                            }

                            @Override
                            public void onFaile(String err_msg) {
                                super.onFaile(err_msg);
                                ToastUtils.showShortToast(err_msg);
                            }
                        });
                    } else {
                        UserAccess.concern(map, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                super.onSuccess(response);
                                ToastUtils.showShortToast("关注成功");
                                view.setTextColor(binding.getRoot().getResources()
                                        .getColor(R.color.umeng_socialize_text_time));
                                view.setBackgroundResource(R.drawable.selector_btn_gray);
                                view.setText("已关注");
                                isFollowed = true;
                            }

                            @Override
                            public void onFaile(String err_msg) {
                                super.onFaile(err_msg);
                                ToastUtils.showShortToast(err_msg);
                            }
                        });
                    }
                }
            }
        });

    }
}
