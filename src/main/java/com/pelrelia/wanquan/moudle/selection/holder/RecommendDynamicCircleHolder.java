/*
 * Binds one recommended moment into a feed row and handles taps on the row. setMoment is the entry
 * point. It stores the moment, resets the follow flag only when a different moment object arrives,
 * picks the host Activity from the type, and fills the header, text, photo grid, link card and
 * like/comment bar. It then calls setBtConcern and requestLayout, which read the stored moment, so
 * it must run before any click. Registered views dispatch through onClick, while the more button
 * opens a popup whose opening and closing fade the window through alphaDown and alphaUp; those
 * worker threads post alpha steps to mHandler, which applies them to the stored activity through
 * backgroundAlpha.
 */
package com.pelrelia.wanquan.moudle.selection.holder;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.databinding.ItemDynamicCircleBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.moudle.circle.CircleControlHelper;
import com.pelrelia.wanquan.moudle.circle.activity.CircleDetailActivity;
import com.pelrelia.wanquan.moudle.circle.adapter.CircleImageAdapter;
import com.pelrelia.wanquan.moudle.circle.holder.CircleBasicHolder;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.mine.activity.ConcernActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MyDynamicActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.selection.activity.SearchGroupAndDynamicActivity;
import com.pelrelia.wanquan.moudle.selection.fragment.SelectionFragment;
import com.pelrelia.wanquan.moudle.set.OptitionActivity;
import com.pelrelia.wanquan.moudle.web.WebActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;

import java.util.HashMap;

/**
 * Row holder whose fields, apart from mBinding and mHandler, are rewritten on each bind, so state
 * such as isFollowed belongs to whichever moment was bound most recently.
 */
public class RecommendDynamicCircleHolder extends CircleBasicHolder {
    private ItemDynamicCircleBinding mBinding;
    private boolean isFromHome;
    /**
     * The moment bound most recently; every click handler and helper reads it, so they assume
     * setMoment has already run.
     */
    private DynamicBean.MomentsBean.RecommendMomentStatusBean recommendMomentStatusBean;
    /**
     * Column count given to both the image adapter and the GridLayoutManager; it is recomputed
     * from the picture count on each bind.
     */
    private int mGridCount = 3; //gridView显示数量，由选择图片的数量确定
    private CircleImageAdapter mAdapter;
    /**
     * Local follow state shown on the follow buttons; it can differ from the bean's server flag
     * after a successful follow or unfollow.
     */
    private boolean isFollowed;
    /**
     * Current popup from showPopupWindow; each closing path sets it to null.
     */
    private PopupWindow popupWindow;
    private boolean isFromSearch;

    /**
     * The binding is cast to ItemDynamicCircleBinding, so any other binding type fails here with
     * ClassCastException.
     */
    public RecommendDynamicCircleHolder(ViewDataBinding root) {
        super(root.getRoot());
        mBinding = (ItemDynamicCircleBinding) root;
        // Routes these eight views to onClick. tvShowMore's listener is later replaced in
        // setMoment, so its taps never reach onClick.
        setClick(mBinding.circleDetailLayout, mBinding.circleTitle.userPic, mBinding.circleBar.tvComment, mBinding.circleBar.tvPrise, mBinding.circleBar.tvShare, mBinding.circleBar.tvShowMore, mBinding.content, mBinding.rlLink);
    }

    /**
     * type only selects which Activity class the context is cast to; isFromHome and isFromSearch
     * are stored and forwarded to CircleDetailActivity when the detail page is opened.
     */
    public void setMoment(final DynamicBean.MomentsBean.RecommendMomentStatusBean moment, int type, boolean isFromHome, boolean isFromSearch) {
        mBinding.circleTitle.userPic.setFocusableInTouchMode(true);
        // Comparing by reference means that rebinding the same bean keeps a follow toggled
        // locally, because the follow requests below never write to the bean.
        if (this.recommendMomentStatusBean != moment) {
            this.isFollowed = moment.isUser_followed();
        }
        this.recommendMomentStatusBean = moment;
        this.isFromHome = isFromHome;
        this.isFromSearch = isFromSearch;
        // Each bind shows the tag and hides the publishing, failed and finished indicators, so a
        // recycled row carries none of them over.
        mBinding.circleTitle.tvTag.setVisibility(View.VISIBLE);
        mBinding.llPublishFail.setVisibility(View.GONE);
        mBinding.llPublishing.setVisibility(View.GONE);
        mBinding.tvPublishFinish.setVisibility(View.GONE);
        if (moment.isIstop()) {
            //显示置顶
            mBinding.circleTitle.tvTag.setBackgroundColor(this.mBinding.getRoot().getResources().getColor(R.color.bg_red));
            mBinding.circleTitle.tvTag.setTextColor(this.mBinding.getRoot().getResources().getColor(R.color.txt_red));
            mBinding.circleTitle.tvTag.setText("置顶");
        } else {
            //显示推荐
            mBinding.circleTitle.tvTag.setBackgroundColor(this.mBinding.getRoot().getResources().getColor(R.color.blue));
            mBinding.circleTitle.tvTag.setTextColor(this.mBinding.getRoot().getResources().getColor(R.color.white));
            mBinding.circleTitle.tvTag.setText("推荐");
        }

        // Each cast only checks the context's class before storing it as an Activity; a context of
        // another class throws ClassCastException. Any type not listed falls through to
        // SearchGroupAndDynamicActivity.
        if (type == SelectionFragment.TYPE_HOME) {
            this.activity = (MainActivity) this.mBinding.getRoot().getContext();
        } else if (type == SelectionFragment.TYPE_MINE) {
            this.activity = (MyDynamicActivity) this.mBinding.getRoot().getContext();
        } else if (type == SelectionFragment.TYPE_ME_JOIN) {
            this.activity = (MyDynamicActivity) this.mBinding.getRoot().getContext();
        } else if (type == SelectionFragment.TYPE_ME_CREATE) {
            this.activity = (MyDynamicActivity) this.mBinding.getRoot().getContext();
        } else if (type == SelectionFragment.TYPE_COLLECTION) {
            this.activity = (ConcernActivity) this.mBinding.getRoot().getContext();
        } else {
            this.activity = (SearchGroupAndDynamicActivity) this.mBinding.getRoot().getContext();
        }

        this.mBinding.circleTitle.userName.setText(moment.getUser_name());
        ImageUtil.loadImageWithView(this.mBinding.getRoot().getContext(), moment.getUser_pic(), this.mBinding.circleTitle.userPic);
        // Score and relation are written twice, once to the inline views and once to the copies
        // inside rl; requestLayout then decides which set is shown.
        this.mBinding.circleTitle.tvCreditSorce.setText(moment.getUser_creditscore() + "分");
        this.mBinding.circleTitle.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(moment.getUser_degree()));
        this.mBinding.circleTitle.tvCreditSorce2.setText(moment.getUser_creditscore() + "分");
        this.mBinding.circleTitle.tvFriendRelationship2.setText(FriendRelationshipUtil.getRelationStr(moment.getUser_degree()));
        this.mBinding.circleTitle.lable.setText(moment.getUser_tag());
        // Both follow buttons, the inline one and the one in rl, get the same style and listener;
        // this works only because the bean was assigned above.
        setBtConcern(this.mBinding.circleTitle.tvConcern);
        setBtConcern(this.mBinding.circleTitle.tvConcern2);
        // Must follow the userName setText above, because it measures the name text to choose a
        // layout.
        requestLayout();
        mBinding.content.setText(moment.getContent().trim());//去掉收尾的无效的空白字符
        final CharSequence text = mBinding.content.getText();
        // When the TextView holds Spannable text, the text is copied into a builder with all spans
        // cleared and set back, so no link spans remain and taps on the content reach onClick,
        // which opens the detail page.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) mBinding.content.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();// should clear old spans
            mBinding.content.setText(style);
        }
        // Long content is capped at six lines and ends with an ellipsis.
        mBinding.content.setMaxLines(6);
        mBinding.content.setEllipsize(TextUtils.TruncateAt.END);
        if (TextUtils.isEmpty(moment.getContent())) {
            mBinding.content.setVisibility(View.GONE);
        } else {
            mBinding.content.setVisibility(View.VISIBLE);
        }

        // The starting 9 is replaced by the picture list size whenever moment is non-null.
        int count = 9;
        if (moment != null) {
            count = moment.getPic().size();
        }
        // Column rule: 1 picture gives 1 column, 2 or 4 give 2 columns (a 1×2 or 2×2 block), and 3
        // or any count above 4 give 3 columns. For example, 7 pictures fill rows of 3, 3 and 1. A
        // count of 0 matches no branch and keeps the previous value, but the grid is hidden in
        // that case.
        if (count == 1) {
            mGridCount = 1;
        } else if (count == 2 || count == 4) {
            mGridCount = 2;
        } else if (count == 3 || count > 4) {
            mGridCount = 3;
        }
        if (count == 0) {
            mBinding.rvPhoto.setVisibility(View.GONE);
        } else {
            mBinding.rvPhoto.setVisibility(View.VISIBLE);
        }

        // A fresh adapter and layout manager are built on each bind with the same mGridCount, so
        // the span count always matches the count the adapter was given.
        mAdapter = new CircleImageAdapter(moment.getPic(), mGridCount);
        mBinding.rvPhoto.setAdapter(mAdapter);
        GridLayoutManager gm = new GridLayoutManager(mBinding.rvPhoto.getContext(), mGridCount);
        mBinding.rvPhoto.setLayoutManager(gm);
        // Guests get the login dialog, WX users get an alert, and everyone else gets the popup.
        // The final moment is captured so that the popup acts on this bind's id and author.
        mBinding.circleBar.tvShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(RecommendDynamicCircleHolder.this.activity);
                } else if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert(RecommendDynamicCircleHolder.this.activity);
                } else {
                    showPopupWindow(moment.getId(), moment.getUser_id());
                }
            }
        });
        // The card is hidden only when link text, image and url are all empty. The title prefers
        // the link text and falls back to the url, and the default icon is set first so that a
        // recycled row drops any older image.
        if (TextUtils.isEmpty(moment.getLink_txt()) && TextUtils.isEmpty(moment.getLink_img()) && TextUtils.isEmpty(moment.getLink_url())) {
            mBinding.rlLink.setVisibility(View.GONE);
        } else {
            mBinding.rlLink.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(moment.getLink_txt())) {
                mBinding.tvLinkTitle.setText(moment.getLink_txt());
            } else {
                mBinding.tvLinkTitle.setText(moment.getLink_url());
            }
            mBinding.imgLink.setImageResource(R.mipmap.lianjie);
        }
        // This sits outside the else but can only be true when the card is visible, and it
        // replaces the default icon with the link image.
        if (!TextUtils.isEmpty(moment.getLink_img())) {
            ImageUtil.setUrlImageWithUrl(mBinding.imgLink, moment.getLink_img());
        }
        // The unliked style is used when liking is allowed or when the viewer wrote the moment, so
        // a user's own moments always show the grey icon and colour; otherwise the orange liked
        // style is shown.
        if (moment.isCan_like() || moment.getUser_id().equals(Global.getUserID())) {
            Drawable drawableLeft = this.mBinding.getRoot().getResources().getDrawable(R.mipmap.zan);
            mBinding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            this.mBinding.circleBar.tvPrise.setTextColor(this.mBinding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
        } else {
            Drawable drawableLeft = this.mBinding.getRoot().getResources().getDrawable(R.mipmap.already_prise);
            mBinding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            this.mBinding.circleBar.tvPrise.setTextColor(this.mBinding.getRoot().getResources().getColor(R.color.prise_orange));
        }

        // A positive count is shown as a number; zero or less shows the placeholder word instead.
        if (moment.getLike_count() > 0) {
            mBinding.circleBar.tvPrise.setText(moment.getLike_count() + "");
        } else {
            mBinding.circleBar.tvPrise.setText("赞");
        }
        if (moment.getComment_count() > 0) {
            mBinding.circleBar.tvComment.setText(moment.getComment_count() + "");
        } else {
            mBinding.circleBar.tvComment.setText("评论");
        }
    }

    /**
     * On click, guests get the login dialog. Other users send cancelConcern or concern depending
     * on isFollowed, and on success only the tapped TextView is restyled and isFollowed is
     * flipped, so the other follow button of the pair keeps its old look until the next bind.
     */
    private void setBtConcern(final TextView tv) {
        // Visibility comes from the server flags: shown only when the user is not followed and the
        // degree is 3 or more. Text and colour come from isFollowed, which is reset from the server
        // flag when a different moment is bound and changes after a successful follow or unfollow
        // request.
        if (!recommendMomentStatusBean.isUser_followed() && recommendMomentStatusBean.getUser_degree() >= 3) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
        if (!isFollowed) {//未关注
            tv.setTextColor(this.mBinding.getRoot().getResources().getColorStateList(R.color.selector_text_purple));
            tv.setBackgroundResource(R.drawable.selector_btn_concern_purple);
            tv.setText("关注");
        } else {//已关注
            tv.setTextColor(this.mBinding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
            tv.setBackgroundResource(R.drawable.selector_btn_gray);
            tv.setText("已关注");
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(RecommendDynamicCircleHolder.this.activity);
                } else {
                    // Both requests take the same two parameters: the user's secret key and the id
                    // of the moment's author.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("secretkey", Global.getSecretkey());
                    params.put("uid", recommendMomentStatusBean.getUser_id());

                    // isFollowed is read when the tap happens, not when the listener is set, so a
                    // second tap after a successful follow sends the unfollow request.
                    if (isFollowed) {//如果已关注，则点击后取消关注
                        UserAccess.cancelConcern(params, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse commonResponse) {
                                super.onSuccess(commonResponse);
                                ToastUtils.showShortToast("取消关注成功");
                                tv.setTextColor(RecommendDynamicCircleHolder.this.mBinding.getRoot().getResources().getColorStateList(R.color.selector_text_purple));
                                tv.setBackgroundResource(R.drawable.selector_btn_concern_purple);
                                tv.setText("关注");
                                isFollowed = false;
                            }

                            // On failure the style and isFollowed stay unchanged and only the
                            // server's message is shown.
                            @Override
                            public void onFaile(String errorMsg) {
                                super.onFaile(errorMsg);
                                ToastUtils.showShortToast(errorMsg);
                            }
                        });
                    } else {//如果未关注，则点击后进行关注
                        UserAccess.concern(params, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse commonResponse) {
                                super.onSuccess(commonResponse);
                                ToastUtils.showShortToast("关注成功");
                                tv.setTextColor(RecommendDynamicCircleHolder.this.mBinding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
                                tv.setBackgroundResource(R.drawable.selector_btn_gray);
                                tv.setText("已关注");
                                isFollowed = true;
                            }

                            // On failure the style and isFollowed stay unchanged and only the
                            // server's message is shown.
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
     * Chooses between the inline header row (score, relation, follow button) and the wrapped rl
     * block, based on the horizontal room left beside the user name.
     */
    private void requestLayout() {
        WindowManager wm = (WindowManager) this.mBinding.getRoot().getContext().getSystemService(Context.WINDOW_SERVICE);
        //通过WindowManager获取的Display对象，并由此获取屏幕的宽和高
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        //再将dp转化为px，要在宽度的基础上，减去这些会占宽度的组件的实际px值
        //先获取实际的px值
        int real_width = UiUtils.dip2px(150);
        // A size of 0 with UNSPECIFIED lets userName report its full text width, unlimited by its
        // parent.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        //测量userName，获取userName宽度
        this.mBinding.circleTitle.userName.measure(w, h);
        int userNameWidth = this.mBinding.circleTitle.userName.getMeasuredWidth();
        // Width left for the inline credit score, relation and follow button, in dp: screen width
        // minus 150dp minus the measured name. Example on a 360dp screen: a 100dp name leaves
        // 110dp and keeps the inline row; a 120dp name leaves 90dp and switches to rl.
        //如果剩余宽度小于100dp，则隐藏信用分、关系和关注按钮，改为显示rl
        if (UiUtils.px2dip(width - real_width - userNameWidth) < 100) {
            this.mBinding.circleTitle.rl.setVisibility(View.VISIBLE);

            this.mBinding.circleTitle.tvCreditSorce.setVisibility(View.GONE);
            this.mBinding.circleTitle.tvFriendRelationship.setVisibility(View.GONE);
            this.mBinding.circleTitle.tvConcern.setVisibility(View.GONE);
        } else {
            this.mBinding.circleTitle.rl.setVisibility(View.GONE);

            this.mBinding.circleTitle.tvCreditSorce.setVisibility(View.VISIBLE);
            this.mBinding.circleTitle.tvFriendRelationship.setVisibility(View.VISIBLE);
            // This branch only ever shows tvConcern and never hides it, so when the follow rule
            // fails the button keeps the GONE state set earlier by setBtConcern.
            if (!recommendMomentStatusBean.isUser_followed() && recommendMomentStatusBean.getUser_degree() >= 3) {
                this.mBinding.circleTitle.tvConcern.setVisibility(View.VISIBLE);
            }
        }
        // WX and guest users never see the score, relation or rl, whatever the width; tvConcern
        // keeps whatever state the branch above left.
        if (Global.getRoleId().equals(Global.WX_USER) || Global.getRoleId().equals(Global.TOURIST_USER)) {
            this.mBinding.circleTitle.rl.setVisibility(View.GONE);
            this.mBinding.circleTitle.tvCreditSorce.setVisibility(View.GONE);
            this.mBinding.circleTitle.tvFriendRelationship.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the base class handling first, then dispatches on view id. The detail page opens from
     * three places (the layout, the comment button and the content), each time with the adapter
     * position and the two source flags.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.user_pic:
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(activity);
                } else {
                    UserCenterActivity.skipTo(this.mBinding.getRoot().getContext(), recommendMomentStatusBean.getUser_id());
                }
                break;
            case R.id.circle_detail_layout:
                CircleDetailActivity.actionStart(mBinding.getRoot().getContext(), recommendMomentStatusBean.getId(), getAdapterPosition(), isFromHome, isFromSearch);
                break;
            case R.id.tv_comment:
                CircleDetailActivity.actionStart(mBinding.getRoot().getContext(), recommendMomentStatusBean.getId(), getAdapterPosition(), isFromHome, isFromSearch);
                break;
            case R.id.tv_prise:
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(activity);
                } else if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert(activity);
                } else {
                    // On success the button shows the stored count plus one, so 4 likes become
                    // "5". The bean is left unchanged, so a later rebind shows the bean's own
                    // values again.
                    CircleControlHelper.like(recommendMomentStatusBean.getId(), new CircleControlHelper.CircleControlCallback() {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.showPriseToast();
                            Drawable drawableLeft = RecommendDynamicCircleHolder.this.mBinding.getRoot().getResources().getDrawable(R.mipmap.already_prise);
                            mBinding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                            mBinding.circleBar.tvPrise.setText((recommendMomentStatusBean.getLike_count() + 1) + "");
                            mBinding.circleBar.tvPrise.setTextColor(RecommendDynamicCircleHolder.this.mBinding.getRoot().getResources().getColor(R.color.prise_orange));
                        }
                    });
                }
                break;
            case R.id.tv_share:
                // The share link is built from the moment id. The share image is the first picture
                // or, when there are none, the author's picture, and either one is passed as a
                // fileID query on FILE_DOWNLOAD.
                String url = Global.ADDRESS_HOST + "front/momentStatus/momentStatusH5Show?mid=" + recommendMomentStatusBean.getId();
                String imaUrl;
                if (recommendMomentStatusBean.getPic().size() > 0) {
                    imaUrl = Global.FILE_DOWNLOAD + "?fileID=" + recommendMomentStatusBean.getPic().get(0);
                } else {
                    imaUrl = Global.FILE_DOWNLOAD + "?fileID=" + recommendMomentStatusBean.getUser_pic();
                }
                // Empty content falls back to a fixed share text.
                Share.showShare("", !TextUtils.isEmpty(recommendMomentStatusBean.getContent()) ? recommendMomentStatusBean.getContent() : "校友分享", url, imaUrl, 0);
                break;
            case R.id.rl_link:
                // Opens link_url even when the card's title came from the link text.
                WebActivity.skipTo(activity, recommendMomentStatusBean.getLink_url());
                break;
            case R.id.content:
                CircleDetailActivity.actionStart(mBinding.getRoot().getContext(), recommendMomentStatusBean.getId(), getAdapterPosition(), isFromHome, isFromSearch);
                break;
        }
    }

    /**
     * Assigned only in setMoment. backgroundAlpha, the popup and the reward dialog all use it, so
     * they depend on an earlier bind.
     */
    Activity activity;

    /**
     * Sets the alpha of the whole activity window. The fades move it between 1.0 (normal) and 0.5
     * (dimmed while the popup is open).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Guards against a null array only; a null element would throw when its listener is set.
     */
    private void setClick(View... views) {
        if (views != null) {
            for (View view : views) {
                view.setOnClickListener(this);
            }

        }
    }

    /**
     * Gives the inline follow button its unfollowed look, using a white-text selector on a solid
     * purple background, unlike the outline style in setBtConcern.
     */
    private void setPurpleBack() {
        this.mBinding.circleTitle.tvConcern.setTextColor(this.mBinding.getRoot().getResources().getColorStateList(R.color.selector_text_white));
        this.mBinding.circleTitle.tvConcern.setBackgroundResource(R.drawable.selector_btn_purple);
        this.mBinding.circleTitle.tvConcern.setText("关注");
    }

    /**
     * Gives the inline follow button its followed look, matching the grey style used by
     * setBtConcern.
     */
    private void setGrayBack() {
        this.mBinding.circleTitle.tvConcern.setTextColor(this.mBinding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
        this.mBinding.circleTitle.tvConcern.setBackgroundResource(R.drawable.selector_btn_gray);
        this.mBinding.circleTitle.tvConcern.setText("已关注");
    }

    /**
     * Starts dimming the window, then shows a full-width three-item menu at the bottom. The y
     * offset is the decor height minus the bottom of the visible frame: with a height of 1920px
     * and a visible bottom of 1794px, the menu sits 126px up, above whatever covers the bottom of
     * the window.
     */
    private void showPopupWindow(final String id, final String userid) {
        alphaDown();
// 引入窗口配置文件
        LinearLayout view = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dynamic_popwindow_3_item, null);
// 创建PopupWindow对象
        TextView item1 = (TextView) view.findViewById(R.id.item1);
        TextView item2 = (TextView) view.findViewById(R.id.item2);
        TextView item3 = (TextView) view.findViewById(R.id.item3);
        item1.setText("鼓励");
        item2.setText("踩");
        item3.setText("举报");
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int curHeight = activity.getWindow().getDecorView().getHeight();

        popupWindow.setAnimationStyle(R.style.anim_popup_dir);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, curHeight - rect.bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        view.setFocusable(true);
        view.setFocusableInTouchMode(true);

        // Touches that reach the root layout itself close the popup. Returning false leaves the
        // event unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                popupWindow = null;
                return false;
            }
        });

        // A Back press on the focused popup view closes the popup and consumes the key.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });

        // Runs whenever the popup closes, so alphaUp restores the window whichever path closed it.
        // The field is also cleared here, and the null check skips a second dismiss when another
        // path has already cleared it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                alphaUp();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        // Blocks rewarding one's own moment with a toast; for anyone else's moment it opens the
        // amount dialog and closes the menu.
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userid.equals(Global.getUserID())) {
                    ToastUtils.showShortToast("不允许打赏自己！");
                } else {
                    createDialog(id);
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        // The author can dislike their own moment without confirmation, while anyone else's needs
        // the confirm dialog. The menu closes straight away in both cases, before the confirmation
        // is answered.
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userid.equals(Global.getUserID())) {
                    CircleControlHelper.dislike(id, new CircleControlHelper.CircleControlCallback() {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.showShortToast("踩成功");
                        }
                    });
                } else {
                    CommonAlertDialog.creat(activity, "确定要踩这条动态吗", "取消", "确定", new AlertResponse() {
                        @Override
                        public void onSuccess() {
                            super.onSuccess();
                            CircleControlHelper.dislike(id, new CircleControlHelper.CircleControlCallback() {
                                @Override
                                public void onSuccess(String data) {
                                    ToastUtils.showShortToast("踩成功");
                                }
                            });
                        }
                    });
                }
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // alphaUp is called here and again by the dismiss listener. Each call takes a new token,
        // so only the most recent fade's steps are applied to the window.
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphaUp();
                popupWindow.dismiss();
                popupWindow = null;
                OptitionActivity.actionStart(activity, "TYPE_MOMENT", id);
            }
        });
    }

    /**
     * Builds the reward dialog from a custom layout, shows it, and then sets its window to 280dp
     * wide, content height and centred. The id is passed to the reward call on submit.
     */
    private void createDialog(final String id) {
        final AlertDialog dialog;
        View layout = activity.getLayoutInflater().inflate(R.layout.recharge_alert_dialog, null);
        //对话框
        dialog = new AlertDialog.Builder(activity, R.style.reward_dialog).create();
        dialog.setView(layout, 0, 0, 0, 0);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = UiUtils.dip2px(280);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        final EditText et_money = (EditText) layout.findViewById(R.id.et_money);
        et_money.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Only the ten digits are accepted, so the amount has no sign or decimal point, although
        // the field can still be empty.
        et_money.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER;
            }
        });
        et_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        et_money.setTextColor(activity.getResources().getColor(R.color.txt_secondery_black));
        TextView tv_close = (TextView) layout.findViewById(R.id.tv_close);
        TextView tv_submit = (TextView) layout.findViewById(R.id.tv_submit);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        tv_title.setText("鼓励金额（元）");
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is passed to the reward call as well. On success a toast is shown,
                // the dialog is dismissed and the keyboard is hidden.
                CircleControlHelper.reward(id, et_money.getText().toString(), RecommendDynamicCircleHolder.this.mBinding.getRoot().getContext(), dialog, new CircleControlHelper.CircleControlCallback() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.showPayToast();
                        dialog.dismiss();
                        KeyboardUtils.hideSoftInput(activity);
                    }
                });
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();//点击关闭对话框
                KeyboardUtils.hideSoftInput(et_money);
            }
        });
    }

    /**
     * A worker thread raises the alpha from 0.5 in steps of 0.01 every 4 ms until it reaches 0.99,
     * which takes roughly fifty steps or about 0.2 s. Each value is posted to mHandler instead of
     * being applied on the worker thread.
     */
    private void alphaUp() {
        final float[] alphaValue = {0.5F};
        // Incrementing the token cancels any fade already running. For example, if alphaDown holds
        // token 5 and the popup closes, alphaUp takes token 6; thread 5 leaves its loop and its
        // queued messages with arg1 5 are dropped by the handler.
        final int token = ++mFadeToken;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The value sits in a one-element array so that the anonymous Runnable can change
                // a captured local.
                while (alphaValue[0] < 0.99F && token == mFadeToken) {
                    try {
                        Thread.sleep(4);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message m = mHandler.obtainMessage();
                    m.what = 1;
                    alphaValue[0] = alphaValue[0] + 0.01f;
                    Log.e("alpha", alphaValue[0] + "");
                    m.arg1 = token;
                    m.obj = alphaValue[0];
                    mHandler.sendMessage(m);
                }

            }
        }).start();
    }

    /**
     * Mirror of alphaUp: the alpha drops from 1.0 in steps of 0.01 every 4 ms while it stays above
     * 0.5, and each step carries this fade's token.
     */
    private void alphaDown() {
        final float[] alphaValue = {1.0F};
        final int token = ++mFadeToken;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (alphaValue[0] > 0.5F && token == mFadeToken) {
                    try {
                        Thread.sleep(4);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message m = mHandler.obtainMessage();
                    m.what = 1;
                    alphaValue[0] = alphaValue[0] - 0.01f;
                    m.arg1 = token;
                    m.obj = alphaValue[0];
                    mHandler.sendMessage(m);
                }
            }
        }).start();
    }

    /**
     * Incremented only in alphaUp and alphaDown. It is volatile so that the worker loops and the
     * handler see the newest token.
     */
    private volatile int mFadeToken;
    /**
     * Built without an explicit Looper, so it handles messages on the thread that constructed the
     * holder, and backgroundAlpha runs there rather than on the fade threads.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 1:
                    // Steps from a fade that a newer fade has replaced are ignored, so two fades
                    // never fight over the window alpha.
                    if (msg.arg1 == mFadeToken) {
                        backgroundAlpha((Float) msg.obj);
                    }
                    break;
            }
        }
    };
}
