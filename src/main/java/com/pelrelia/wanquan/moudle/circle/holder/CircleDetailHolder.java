/*
 * Binds one moment's detail view: the author header, the content with its links re-wrapped, the
 * photo grid, an optional link card, the liker avatars and the dislike count. It also handles the
 * header, reward, dislike and link clicks. setMoment must run before any click, since it stores
 * the moment bean that setBtConcern, requestLayout and onClick all read. Role checks from Global
 * separate tourists and WX users from full users: those two see a cover image instead of the like
 * list, and tourists (and, for reward and dislike, WX users) get a prompt instead of the action.
 * Follow state lives in isFollowed, which the follow buttons use to pick the follow or cancel call
 * and which flips on success. A completed reward posts CircleDetailUpdateBean on EventBus.
 */
package com.pelrelia.wanquan.moudle.circle.holder;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ArticalLikeList;
import com.pelrelia.wanquan.bean.CircleDetailUpdateBean;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.databinding.ItemCircleDetailBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.moudle.circle.CircleControlHelper;
import com.pelrelia.wanquan.moudle.circle.activity.CircleDetailActivity;
import com.pelrelia.wanquan.moudle.circle.adapter.CircleImageAdapter;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.selection.activity.PriseMeActivity;
import com.pelrelia.wanquan.moudle.web.WebActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.MyURLSpan;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.utils.VeDate;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CircleDetailHolder extends CircleBasicHolder {

    private ItemCircleDetailBinding mBinding;
    private CircleImageAdapter mAdapter;
    /**
     * The bound moment, stored by setMoment and read later by every click handler, so clicks act
     * on the last bound moment.
     */
    private DynamicBean.MomentsBean.MomentStatusBean mMomentDetailBean;
    private EditText editText;
    /**
     * Shared by both follow buttons. It starts false on each new holder and changes only after a
     * successful follow or cancel call, never from the bean's isUser_followed.
     */
    private boolean isFollowed;
    /**
     * Column count of the photo grid. It starts at 3 and keeps its last value when a bind matches
     * none of the picture-count cases.
     */
    private int mGridCount = 3;
    /**
     * Host passed to the login prompts; set once in the constructor.
     */
    private Activity activity;

    public CircleDetailHolder(ViewDataBinding binding) {
        super(binding.getRoot());

        // The cast requires an ItemCircleDetailBinding; any other binding type throws
        // ClassCastException.
        mBinding = (ItemCircleDetailBinding) binding;

        // Makes this holder the click listener for these views. onClick switches on id, so views
        // with no case there are handled only by super.onClick.
        setClick(mBinding.circleDetailLayout, mBinding.circleTitle.userPic, mBinding.flPriseList,
                mBinding.tvCai, mBinding.tvPrise, mBinding.content, mBinding.rlLink);

        // Precondition: the item must be inflated with a CircleDetailActivity context, or this
        // cast throws.
        activity = (CircleDetailActivity) binding.getRoot().getContext();
    }

    /**
     * Fills every part of the view from the moment and the like list. A null dynamicLikeList skips
     * the avatar binding and the liker-list click handler, and hides the like row for full users.
     */
    public void setMoment(DynamicBean.MomentsBean.MomentStatusBean momentDetailBean, ArticalLikeList dynamicLikeList) {

        mBinding.circleTitle.userPic.setFocusableInTouchMode(true);

        // Stored before anything else because setBtConcern and requestLayout below read this field
        // rather than the parameter.
        this.mMomentDetailBean = momentDetailBean;

        // Tourists and WX users get the cover image in place of the like row and the reward name.
        if (Global.getRoleId().equals(Global.TOURIST_USER) || Global.getRoleId().equals(Global.WX_USER)) {
            mBinding.imgCover.setVisibility(View.VISIBLE);
            mBinding.llZanList.setVisibility(View.GONE);
            mBinding.tvPriseList.setVisibility(View.GONE);
            // The cover spans the screen width and is 1.48 times as tall; for example, 1080 px
            // wide gives (int) 1598.4 = 1598 px tall.
            int width = ((CircleDetailActivity) mBinding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getWidth();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.imgCover.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (width * 1.48);
            mBinding.imgCover.setLayoutParams(layoutParams);
        } else {
            mBinding.imgCover.setVisibility(View.GONE);
            // For full users, the like row shows only when at least one like result exists.
            if (dynamicLikeList != null && dynamicLikeList.getResults().size() > 0) {
                mBinding.llZanList.setVisibility(View.VISIBLE);
            } else {
                mBinding.llZanList.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(momentDetailBean.getRewardName())) {
                mBinding.tvPriseList.setVisibility(View.GONE);
            } else {
                mBinding.tvPriseList.setVisibility(View.VISIBLE);
                mBinding.tvPriseList.setText(momentDetailBean.getRewardName());
            }
        }

        // Both follow buttons get the same visibility, style and click behaviour from
        // setBtConcern.
        setBtConcern(mBinding.circleTitle.tvConcern);
        setBtConcern(mBinding.circleTitle.tvConcern2);

        // Runs for every role, so the reward text is set even where the view was hidden above.
        mBinding.tvPriseList.setText(momentDetailBean.getRewardName());
        mBinding.tvTime.setText(VeDate.formatTimeDuration(momentDetailBean.getPast_second()));
        mBinding.circleTitle.userName.setText(momentDetailBean.getUser_name());
        // Appends the tiny type parameter to the avatar URL before loading.
        ImageUtil.loadImageWithView(mBinding.getRoot().getContext(), momentDetailBean.getUser_pic() + "&type=tiny", mBinding.circleTitle.userPic);
        // Credit and relationship are written into both header variants, so whichever one
        // requestLayout shows is already filled.
        mBinding.circleTitle.tvCreditSorce.setText(momentDetailBean.getUser_creditscore() + "分");
        mBinding.circleTitle.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(momentDetailBean.getUser_degree()));
        mBinding.circleTitle.tvCreditSorce2.setText(momentDetailBean.getUser_creditscore() + "分");
        mBinding.circleTitle.tvFriendRelationship2.setText(FriendRelationshipUtil.getRelationStr(momentDetailBean.getUser_degree()));
        mBinding.circleTitle.lable.setText(momentDetailBean.getUser_tag());
        // Must come after the user name is set, because it measures that text to choose the header
        // layout.
        requestLayout();
        mBinding.content.setText(momentDetailBean.getContent().trim());
        if (TextUtils.isEmpty(momentDetailBean.getContent())) {
            mBinding.content.setVisibility(View.GONE);
        } else {
            mBinding.content.setVisibility(View.VISIBLE);
        }

        //处理超链接（读取URLSpan的所有实例，添加自己的效果）
        CharSequence text = mBinding.content.getText();
        // Runs only when the TextView holds spannable text. It reads the URLSpans from the current
        // text, clears all spans from a copy, and reattaches each URL over the same range as a
        // MyURLSpan built with the activity.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) mBinding.content.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();//should clear old spans
            CircleDetailActivity base = (CircleDetailActivity) mBinding.getRoot().getContext();
            for (URLSpan url : urls) {
                MyURLSpan myURLSpan = new MyURLSpan(url.getURL(), base);
                // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the span's end joins the span,
                // while text inserted at its start does not.
                style.setSpan(myURLSpan, sp.getSpanStart(url),
                        sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            mBinding.content.setText(style);
        }

        //照片区

        int pictureNum = 9;
        if (momentDetailBean != null) {
            pictureNum = momentDetailBean.getPic().size();
        }

        // Columns follow the picture count: 1 gives 1 column, 2 or 4 give 2, and 3 or 5 and up
        // give 3. With 0 pictures no case matches and mGridCount keeps its previous value.
        if (pictureNum == 1) {
            mGridCount = 1;
        } else if (pictureNum == 2 || pictureNum == 4) {
            mGridCount = 2;
        } else if (pictureNum == 3 || pictureNum > 4) {
            mGridCount = 3;
        }
        // The adapter is rebuilt on each bind and gets the same column count as the layout manager
        // below.
        mAdapter = new CircleImageAdapter(momentDetailBean.getPic(), mGridCount);

        mBinding.rvPhoto.setAdapter(mAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mBinding.rvPhoto.getContext(), mGridCount);

        mBinding.rvPhoto.setLayoutManager(gridLayoutManager);

        /**动态链接处理**/

        if (TextUtils.isEmpty(momentDetailBean.getLink_txt()) &&
                TextUtils.isEmpty(momentDetailBean.getLink_img())
                && TextUtils.isEmpty(momentDetailBean.getLink_url())) {
            // The link card is hidden only when the text, image and URL are all empty; any one of
            // them is enough to show it.
            mBinding.rlLink.setVisibility(View.GONE);
        } else {
            mBinding.rlLink.setVisibility(View.VISIBLE);

            // The title falls back to the URL when the link has no text.
            if (!TextUtils.isEmpty(momentDetailBean.getLink_txt())) {
                mBinding.tvLinkTitle.setText(momentDetailBean.getLink_txt());
            } else {
                mBinding.tvLinkTitle.setText(momentDetailBean.getLink_url());
            }

            if (!TextUtils.isEmpty(momentDetailBean.getLink_img())) {
                ImageUtil.setUrlImageWithUrl(mBinding.imgLink, momentDetailBean.getLink_img());
            }
        }

        if (dynamicLikeList != null) {


            // Replaces the holder listener that the constructor set on flPriseList. Only the
            // moment's author is taken to PriseMeActivity; a tap by anyone else does nothing.
            mBinding.flPriseList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (momentDetailBean.getUser_id().equals(Global.getUserID())) {
                        PriseMeActivity.skipTo((Activity) mBinding.getRoot().getContext(), momentDetailBean.getId(), PriseMeActivity.DYNAMIC_TYPE);
                    }
                }
            });

        }

        if (dynamicLikeList != null) {

            // Avatars map from the end down: result 4 goes to img5 and result 0 to img1. For
            // example, 3 results show img1 to img3 and hide img4 and img5.
            if (dynamicLikeList.getResults().size() > 4) {
                mBinding.img5.setVisibility(View.VISIBLE);
                // img5 becomes visible for any fifth liker, but it is styled and loaded only when
                // the viewer is not the author.
                if (!momentDetailBean.getUser_id().equals(Global.getUserID())) {
                    mBinding.img5.setCornerRadius(UiUtils.dip2px(100));
                    mBinding.img5.setBackground(mBinding.getRoot().getContext().getResources().getDrawable(R.drawable.btn_change_avator_bg));
                    mBinding.img5.setPadding(1, 1, 1, 1);
                    ImageUtil.loadImageWithView(mBinding.getRoot().getContext(), dynamicLikeList.getResults().get(4).getUser_pic() + "&type=tiny", mBinding.img5);
                }
            } else {
                mBinding.img5.setVisibility(View.GONE);
            }

            if (dynamicLikeList.getResults().size() > 3) {
                mBinding.img4.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithView(mBinding.getRoot().getContext(), dynamicLikeList.getResults().get(3).getUser_pic() + "&type=tiny", mBinding.img4);
            } else {
                mBinding.img4.setVisibility(View.GONE);
            }

            if (dynamicLikeList.getResults().size() > 2) {
                mBinding.img3.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithView(mBinding.getRoot().getContext(), dynamicLikeList.getResults().get(2).getUser_pic() + "&type=tiny", mBinding.img3);
            } else {
                mBinding.img3.setVisibility(View.GONE);
            }

            if (dynamicLikeList.getResults().size() > 1) {
                mBinding.img2.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithView(mBinding.getRoot().getContext(), dynamicLikeList.getResults().get(1).getUser_pic() + "&type=tiny", mBinding.img2);
            } else {
                mBinding.img2.setVisibility(View.GONE);
            }

            // This branch has no else, so with no results img1 and tvPriseCount keep whatever
            // visibility they already had.
            if (dynamicLikeList.getResults().size() > 0) {
                mBinding.img1.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithView(mBinding.getRoot().getContext(), dynamicLikeList.getResults().get(0).getUser_pic() + "&type=tiny", mBinding.img1);
                mBinding.tvPriseCount.setVisibility(View.VISIBLE);
                // The count text is like_count followed by the go_prise string resource.
                mBinding.tvPriseCount.setText(dynamicLikeList.getLike_count() + mBinding.getRoot().getResources().getString(R.string.go_prise));
            }

        }

        // The dislike button stays hidden, yet its text is still prepared: the count when
        // positive, otherwise the default label.
        mBinding.tvCai.setVisibility(View.GONE);
        if (momentDetailBean.getDislike_count() > 0) {
            mBinding.tvCai.setText(momentDetailBean.getDislike_count() + "");
        } else {
            mBinding.tvCai.setText("踩");
        }

    }

    /**
     * Chooses between the compact header (rl) and the wide one with inline credit, relationship
     * and follow views, based on how much width the user name leaves.
     */
    private void requestLayout() {
        /* 获取屏幕的宽度 */
        WindowManager mWindowManager = (WindowManager) mBinding.getRoot().getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;

        // UNSPECIFIED specs let the name measure at its full natural width, without its parent's
        // limits.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        //1.调用measure方法进行测量
        mBinding.circleTitle.userName.measure(widthMeasureSpec, heightMeasureSpec);
        //2.用getMeasureWidth/height获取宽高
        int textWidth = mBinding.circleTitle.userName.getMeasuredWidth();
        // This is the width left after a 150 dp allowance and the name, converted back to dp;
        // under 100 selects the compact header. For example, on a 1080 px screen where dip2px(150)
        // returns 450 and the name measures 300 px, pxLen is 330 before conversion.
        int pxLen = (widthPixels - UiUtils.dip2px(150) - textWidth);

        int count = UiUtils.px2dip(pxLen);

        if (count < 100) {
            mBinding.circleTitle.rl.setVisibility(View.VISIBLE);
            mBinding.circleTitle.tvCreditSorce.setVisibility(View.GONE);
            mBinding.circleTitle.tvFriendRelationship.setVisibility(View.GONE);
            mBinding.circleTitle.tvConcern.setVisibility(View.GONE);
        } else {
            mBinding.circleTitle.rl.setVisibility(View.GONE);
            mBinding.circleTitle.tvCreditSorce.setVisibility(View.VISIBLE);
            mBinding.circleTitle.tvFriendRelationship.setVisibility(View.VISIBLE);
            // The inline follow button is shown only for an unfollowed author at degree 3 or more;
            // otherwise it keeps the visibility setBtConcern gave it.
            if (!mMomentDetailBean.isUser_followed()
                    && mMomentDetailBean.getUser_degree() >= 3) {
                mBinding.circleTitle.tvConcern.setVisibility(View.VISIBLE);
            }
        }
        // Runs last, so tourists and WX users lose the credit and relationship views whichever
        // layout was picked above.
        if (Global.getRoleId().equals(Global.WX_USER) || Global.getRoleId().equals(Global.TOURIST_USER)) {
            mBinding.circleTitle.rl.setVisibility(View.GONE);
            mBinding.circleTitle.tvCreditSorce.setVisibility(View.GONE);
            mBinding.circleTitle.tvFriendRelationship.setVisibility(View.GONE);
        }

    }

    /**
     * Visibility comes from the bean's follow flag and degree, and style comes from isFollowed.
     * The click listener calls the follow or unfollow API.
     */
    private void setBtConcern(final TextView view) {

        if(!mMomentDetailBean.isUser_followed() && mMomentDetailBean.getUser_degree() >= 3){
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        // Not followed gives the purple selector and the follow label; followed gives the gray
        // style and the followed label.
        if (!isFollowed) {
            view.setTextColor(mBinding.getRoot().getResources().getColorStateList(R.color.selector_text_purple));
            view.setBackgroundResource(R.drawable.selector_btn_concern_purple);
            view.setText("关注");
        } else {
            view.setTextColor(mBinding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
            view.setBackgroundResource(R.drawable.selector_btn_gray);
            view.setText("已关注");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only tourists are blocked here; WX users can follow.
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(activity);
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    // The request carries the session secret key and the author's user id.
                    params.put("secretkey", Global.getSecretkey());
                    params.put("uid", mMomentDetailBean.getUser_id());
                    // isFollowed picks cancel or follow. On success only this view is restyled,
                    // while the shared flag flips, so the other follow button shows its old style
                    // until the next bind.
                    if (isFollowed) {
                        UserAccess.cancelConcern(params, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse commonResponse) {
                                super.onSuccess(commonResponse);
                                ToastUtils.showShortToast("取消关注成功");
                                view.setTextColor(mBinding.getRoot().getResources().getColorStateList(R.color.selector_text_purple));
                                view.setBackgroundResource(R.drawable.selector_btn_concern_purple);
                                view.setText("关注");

                                isFollowed = false;
                            }

                            @Override
                            public void onFaile(String errorre) {
                                // On failure the error text is toasted, and neither the style nor
                                // isFollowed changes.
                                super.onFaile(errorre);
                                ToastUtils.showShortToast(errorre);
                            }
                        });
                    } else {

                        UserAccess.concern(params, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse commonResponse) {
                                super.onSuccess(commonResponse);
                                ToastUtils.showShortToast("关注成功");
                                view.setTextColor(mBinding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
                                view.setBackgroundResource(R.drawable.selector_btn_gray);
                                view.setText("已关注");
                                isFollowed = true;
                            }

                            @Override
                            public void onFaile(String errorre) {
                                super.onFaile(errorre);
                                ToastUtils.showShortToast(errorre);
                            }
                        });
                    }

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The superclass handles the click first, then the ids below are handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.user_pic:
                // Only tourists must log in; everyone else, including WX users, opens the author's
                // user center.
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(activity);
                } else {
                    UserCenterActivity.skipTo(mBinding.getRoot().getContext(), mMomentDetailBean.getUser_id());
                }
                break;
            case R.id.tv_prise:
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(activity);
                } else if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert(activity);
                } else {

                    // Authors cannot reward their own moment; they get a toast instead of the
                    // amount dialog.
                    if (!mMomentDetailBean.getUser_id().equals(Global.getUserID())) {
                        createDialog();
                    } else {
                        ToastUtils.showShortToast("不允许打赏自己！");
                    }

                }
                break;

            case R.id.tv_cai:

                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(activity);
                } else if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert(activity);
                } else {
                    // For another user's moment, the dislike runs only after confirmation; on the
                    // author's own moment it runs directly, without the dialog.
                    if (!mMomentDetailBean.getUser_id().equals(Global.getUserID())) {
                        CommonAlertDialog.creat((CircleDetailActivity) mBinding.getRoot().getContext(),
                                "确定要踩这条动态吗", "取消", "确定",
                                new AlertResponse() {
                                    @Override
                                    public void onSuccess() {
                                        super.onSuccess();
                                        CircleControlHelper.dislike(mMomentDetailBean.getId(), new CircleControlHelper.CircleControlCallback() {
                                            @Override
                                            public void onSuccess(String response) {
                                                ToastUtils.showShortToast("点踩成功");
                                                // Shows the bean's count plus one; the bean itself
                                                // is not updated, so a count of 4 at bind time
                                                // displays 5.
                                                mBinding.tvCai.setText((mMomentDetailBean.getDislike_count() + 1) + "");
                                            }
                                        });
                                    }
                                });
                    } else {
                        CircleControlHelper.dislike(mMomentDetailBean.getId(), new CircleControlHelper.CircleControlCallback() {
                            @Override
                            public void onSuccess(String response) {
                                ToastUtils.showShortToast("点踩成功");
                                mBinding.tvCai.setText((mMomentDetailBean.getDislike_count() + 1) + "");
                            }
                        });
                    }
                }
                break;

            case R.id.rl_link:
                // Opens link_url in WebActivity; this requires a BaseActivity context.
                WebActivity.skipTo((BaseActivity) mBinding.getRoot().getContext(), mMomentDetailBean.getLink_url());
                break;
        }
    }

    /**
     * Shows the reward amount dialog, takes a digits-only amount and submits it through
     * CircleControlHelper.reward.
     */
    private void createDialog() {

        final View view = ((BaseActivity) mBinding.getRoot().getContext()).getLayoutInflater().inflate(R.layout.recharge_alert_dialog, null);
        final EditText etMoney = (EditText) view.findViewById(R.id.et_money);
        TextView tvClose = (TextView) view.findViewById(R.id.tv_close);
        TextView tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);

        //对话框
        final AlertDialog dialog = new AlertDialog.Builder(mBinding.getRoot().getContext(), R.style.reward_dialog)
                .create();
        // Zero spacing lets the custom layout fill the dialog frame.
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();

        ((BaseActivity) mBinding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getWidth();
        // The window attributes are set after show(), once the dialog window exists, giving a
        // centered dialog 280 dp wide and as tall as its content.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = UiUtils.dip2px(280);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);

        etMoney.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Only the ten digits are accepted, so the amount is a whole number with no sign or
        // decimal point.
        etMoney.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER;
            }
        });

        etMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        etMoney.setTextColor(mBinding.getRoot().getResources().getColor(R.color.txt_secondery_black));


        tvTitle.setText("鼓励金额（元）");

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the entered text as typed, even when it is empty, along with the dialog.
                // On success it shows the pay toast, dismisses the dialog and posts
                // CircleDetailUpdateBean for EventBus subscribers.
                CircleControlHelper.reward(mMomentDetailBean.getId(), etMoney.getText().toString(), mBinding.getRoot().getContext(), dialog,
                        new CircleControlHelper.CircleControlCallback() {
                            @Override
                            public void onSuccess(String response) {
                                ToastUtils.showPayToast();
                                dialog.dismiss();
                                EventBus.getDefault().post(new CircleDetailUpdateBean());
                            }
                        });
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    private void setClick(View... params) {

        // A null array is skipped; each view gets this holder as its listener, replacing any
        // earlier one.
        if (params != null) {
            for (View v : params) {
                v.setOnClickListener(this);
            }
        }
    }

}
