/*
 * Binds one user card in a "may concern" list: avatar, name, credit score, tags and relationship
 * degree. It switches between a wide and a compact layout depending on how much room the name
 * leaves. The card also handles follow and unfollow through UserAccess. A tourist who taps the
 * card or the follow area gets the login dialog instead. Each follow callback writes the new state
 * to the model. It repaints the button only when the holder still shows the same user, because a
 * recycled holder may have been rebound in the meantime.
 */
package com.pelrelia.wanquan.moudle.selection.holder;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.databinding.ItemDynamicMayConcernDetailBinding;
import com.pelrelia.wanquan.moudle.circle.holder.CircleBasicHolder;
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

public class DynamicMayConcernDetailHolder extends CircleBasicHolder {
    private ItemDynamicMayConcernDetailBinding mBinding;
    /**
     * Follow state of the currently bound user. It is read at click time to choose the follow or
     * unfollow request.
     */
    private boolean isFollowed;
    /**
     * Compared by identity in callbacks to detect that the holder was rebound to another user.
     */
    private DynamicBean.MomentsBean.MomentUsers mBoundUser;

    public DynamicMayConcernDetailHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        mBinding = (ItemDynamicMayConcernDetailBinding) viewDataBinding;
    }

    public void setMoment(final DynamicBean.MomentsBean.MomentUsers momentUsers) {
        // Asks for the small image by appending a type=tiny parameter to the picture address.
        ImageUtil.loadImageWithView(mBinding.getRoot().getContext(), momentUsers.getPic_truename() + "&type=tiny", mBinding.imgAvator);
        mBinding.tvName.setText(momentUsers.getTrue_name());
        // Both score views get the same text. requestLayout then chooses which one is visible.
        mBinding.tvCreditSorce.setText(momentUsers.getCreditscore() + "分");
        mBinding.tvCreditSorce2.setText(momentUsers.getCreditscore() + "分");
        // Tag 0 fills the company field and tag 1 the school field. Tags that are missing leave
        // those fields empty.
        mBinding.tvCompany.setText("");
        mBinding.tvSchool.setText("");
        if (momentUsers.getTag().size() > 0) {
            mBinding.tvCompany.setText(momentUsers.getTag().get(0)); //职业，企业
            if (momentUsers.getTag().size() > 1) {
                mBinding.tvSchool.setText(momentUsers.getTag().get(1)); //学校
            }
        }
        // Sets relationship visibility by role; requestLayout, called below, may hide the inline
        // view again.
        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
            mBinding.tvFriendRelationship.setVisibility(View.GONE);
            mBinding.tvFriendRelationship2.setVisibility(View.GONE);
        } else {
            mBinding.tvFriendRelationship.setVisibility(View.VISIBLE);
            mBinding.tvFriendRelationship2.setVisibility(View.VISIBLE);
        }
        mBinding.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(momentUsers.getDegree()));
        mBinding.tvFriendRelationship2.setText(FriendRelationshipUtil.getRelationStr(momentUsers.getDegree()));
        // Runs after the name is set, so the measurement uses the new name, and its visibility
        // choices override those above.
        requestLayout();
        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((MainActivity) mBinding.getRoot().getContext());
                } else {
                    UserCenterActivity.skipTo(mBinding.getRoot().getContext(), momentUsers.getUser_id());
                }
            }
        });
        // The bound user is recorded before the click listener exists, so every callback can
        // compare against the latest bind.
        mBoundUser = momentUsers;
        isFollowed = momentUsers.isFollowed();
        if (isFollowed == false) {
            setPurpleBack();
        } else {
            setGrayBack();
        }
        // The larger tvLargeConcern area takes the tap while tvConcern shows the state.
        mBinding.tvLargeConcern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((MainActivity) mBinding.getRoot().getContext());
                } else {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("secretkey", Global.getSecretkey());
                    params.put("uid", momentUsers.getUser_id());
                    // The flag is read when tapped, so a second tap after a success sends the
                    // opposite request.
                    if (isFollowed) { //取消关注
                        UserAccess.cancelConcern(params, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                super.onSuccess(response);
                                ToastUtils.showShortToast("取消关注成功");
                                // The model is updated even if the holder now shows someone else,
                                // so a rebind of that user shows the new state.
                                momentUsers.setFollowed(false);
                                if (mBoundUser == momentUsers) {
                                    setPurpleBack();
                                    isFollowed = false;
                                }
                            }

                            @Override
                            public void onFaile(String errorMsg) {
                                super.onFaile(errorMsg);
                                ToastUtils.showShortToast(errorMsg);
                            }
                        });
                    } else { //关注
                        UserAccess.concern(params, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                super.onSuccess(response);
                                ToastUtils.showShortToast("关注成功");
                                momentUsers.setFollowed(true);
                                if (mBoundUser == momentUsers) {
                                    setGrayBack();
                                    isFollowed = true;
                                }
                            }

                            @Override
                            public void onFaile(String errorMsg) {
                                super.onFaile(errorMsg);
                                ToastUtils.showShortToast(errorMsg);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Measures the name with no size limit and converts the room left in a 230 dp card, after 72
     * dp, to dp. Example at density 2 with a 200 px name: 460 − 144 − 200 = 116 px = 58 dp, which
     * is under 100, so the compact row ll replaces the inline score and relationship.
     */
    private void requestLayout() {
        WindowManager wm = (WindowManager) mBinding.getRoot().getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBinding.tvName.measure(widthSpec, heightSpec);
        int measuredWidth = mBinding.tvName.getMeasuredWidth();
        int widthDp = UiUtils.px2dip(UiUtils.dip2px(230) - UiUtils.dip2px(72) - measuredWidth);
        if (widthDp < 100) {
            mBinding.ll.setVisibility(View.VISIBLE);
            mBinding.tvCreditSorce.setVisibility(View.GONE);
            mBinding.tvFriendRelationship.setVisibility(View.GONE);
        } else {
            mBinding.ll.setVisibility(View.GONE);
            mBinding.tvCreditSorce.setVisibility(View.VISIBLE);
            mBinding.tvFriendRelationship.setVisibility(View.VISIBLE);
        }
        // WX users and tourists see neither layout's score or relationship views, whatever the
        // name width.
        if (Global.getRoleId().equals(Global.WX_USER) || Global.getRoleId().equals(Global.TOURIST_USER)) {
            mBinding.ll.setVisibility(View.GONE);
            mBinding.tvCreditSorce.setVisibility(View.GONE);
            mBinding.tvFriendRelationship.setVisibility(View.GONE);
        }
    }

    /**
     * Not-followed style: purple button labelled "关注".
     */
    private void setPurpleBack() {
        mBinding.tvConcern.setTextColor(mBinding.getRoot().getResources().getColorStateList(R.color.selector_text_white));
        mBinding.tvConcern.setBackgroundResource(R.drawable.selector_btn_purple);
        mBinding.tvConcern.setText("关注");
    }

    /**
     * Followed style: gray button labelled "已关注".
     */
    private void setGrayBack() {
        mBinding.tvConcern.setTextColor(mBinding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
        mBinding.tvConcern.setBackgroundResource(R.drawable.selector_btn_gray);
        mBinding.tvConcern.setText("已关注");
    }
}
