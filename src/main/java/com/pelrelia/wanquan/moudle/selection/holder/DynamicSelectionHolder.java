/*
 * Binds one featured article from a DynamicBean.MomentsBean into a list row, showing the author
 * header, subject, description, cover image and like and comment counts, and opens
 * SelectionDetailActivity when the row is tapped. setMoment must run before any click, because it
 * sets activity and mMomentDetailBean, which every handler reads. Taps on the bound views go to
 * onClick, which sends follow, like, share and profile actions. It also opens a bottom popup for
 * reward, dislike and report. While the popup is up, the window is dimmed and later restored by
 * two short-lived threads that post alpha steps to mHandler. mFadeToken makes sure only the latest
 * fade changes the window.
 */
package com.pelrelia.wanquan.moudle.selection.holder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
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
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.databinding.ItemDynamicSelectionBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.moudle.circle.CircleControlHelper;
import com.pelrelia.wanquan.moudle.circle.holder.CircleBasicHolder;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.mine.activity.ConcernActivity;
import com.pelrelia.wanquan.moudle.mine.activity.MyDynamicActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.selection.activity.SearchGroupAndDynamicActivity;
import com.pelrelia.wanquan.moudle.selection.activity.SelectionDetailActivity;
import com.pelrelia.wanquan.moudle.selection.fragment.SelectionFragment;
import com.pelrelia.wanquan.moudle.set.OptitionActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.SelectionAccess;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;

import java.util.HashMap;

public class DynamicSelectionHolder extends CircleBasicHolder {
    /**
     * The list type passed to the latest setMoment call; it is only stored here.
     */
    private int type;
    /**
     * Cast from the root view's context by setMoment according to type. For a type matching no
     * branch it keeps its earlier value, which is null on a holder not yet bound with a listed
     * type.
     */
    private Activity activity;
    /**
     * The article currently bound. setBtConcern, requestLayout, onClick and the popup all read it
     * instead of taking it as a parameter.
     */
    private DynamicBean.MomentsBean.MomentChoicestArticleBean mMomentDetailBean;
    private PopupWindow popupWindow;
    private EditText editText;
    /**
     * Local follow state. It is seeded from the bean when a different article is bound, and
     * flipped only after a follow or unfollow request succeeds.
     */
    private boolean isFollowed;
    /**
     * These two flags are only ever set to true in this class. When set, the detail intents get
     * the matching extra.
     */
    private boolean isFromHome;
    private boolean isFromSearch;
    private ItemDynamicSelectionBinding mBinding;
    /**
     * Incremented by each alphaUp or alphaDown call. It is volatile so the fade threads see the
     * new value written on the UI thread and stop their loops.
     */
    private volatile int mFadeToken;

    /**
     * Registers this holder as click listener on six views, so all their taps reach onClick below.
     */
    public DynamicSelectionHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // The binding must be an ItemDynamicSelectionBinding, otherwise this cast throws
        // ClassCastException.
        mBinding = (ItemDynamicSelectionBinding) binding;
        setClick(mBinding.circleDetailLayout,
                mBinding.circleTitle.userPic,
                mBinding.circleBar.tvComment,
                mBinding.circleBar.tvPrise,
                mBinding.circleBar.tvShare,
                mBinding.circleBar.tvShowMore);
    }

    public void setMoment(final DynamicBean.MomentsBean bean, int type) {
        this.type = type;
        // Each branch casts the context to the activity that hosts that list type. A context of
        // another class throws ClassCastException here.
        if (type == SelectionFragment.TYPE_HOME) {
            activity = (MainActivity) mBinding.getRoot().getContext();
            isFromHome = true;
        } else if (type == SelectionFragment.TYPE_MINE
                || type == SelectionFragment.TYPE_ME_JOIN
                || type == SelectionFragment.TYPE_ME_CREATE) {
            activity = (MyDynamicActivity) mBinding.getRoot().getContext();
        } else if (type == SelectionFragment.TYPE_COLLECTION) {
            activity = (ConcernActivity) mBinding.getRoot().getContext();
        } else if (type == SelectionFragment.TYPE_SEARCH) {
            activity = (SearchGroupAndDynamicActivity) mBinding.getRoot().getContext();
            isFromSearch = true;
        }
        // Reading isUser_followed below dereferences this, so the bean must carry a non-null
        // article.
        DynamicBean.MomentsBean.MomentChoicestArticleBean moment = bean.getMoment_choicest_article();
        // isFollowed restarts from the bean only when a different article is bound.
        if (mMomentDetailBean != moment) {
            isFollowed = moment.isUser_followed();
        }
        // Stored after the identity comparison above, so the comparison sees the previously bound
        // article.
        mMomentDetailBean = bean.getMoment_choicest_article();
        //是否来自群
        if (moment.isArticle_from_group()) {
            mBinding.llFrom.setVisibility(View.VISIBLE);
            mBinding.tvFromGroup.setText(moment.getArticle_group_name());
            // Tourists get the login dialog. Other users who are not group members go to
            // GroupCardActivity with fromtype 2, and members go to GroupDetailNewActivity.
            mBinding.llFrom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                        CommonAlertDialog.creatLoginDialog(activity);
                    } else {
                        if (!moment.isIs_group_user()) {
                            Intent intent = new Intent(mBinding.getRoot().getContext(), GroupCardActivity.class);
                            intent.putExtra("gid", moment.getArticle_group_id());
                            intent.putExtra("fromtype", 2);
                            mBinding.getRoot().getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(mBinding.getRoot().getContext(), GroupDetailNewActivity.class);
                            intent.putExtra("gid", moment.getArticle_group_id());
                            intent.putExtra("fromtype", GroupDetailNewActivity.TYPE_HOMEPAGE_RECOMMEND);
                            mBinding.getRoot().getContext().startActivity(intent);
                        }
                    }
                }
            });
        } else {
            mBinding.llFrom.setVisibility(View.GONE);
        }

        mBinding.circleTitle.imgCorner.setVisibility(View.VISIBLE);
        mBinding.circleTitle.userName.setText(moment.getUser_name());
        ImageUtil.loadImageWithView(mBinding.getRoot().getContext(), moment.getUser_pic(), mBinding.circleTitle.userPic);
        // Credit score and relationship text are written into both the inline views and their
        // second copies. requestLayout then decides which set is visible.
        mBinding.circleTitle.tvCreditSorce.setText(moment.getUser_creditscore() + "分");
        mBinding.circleTitle.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(moment.getUser_degree()));
        mBinding.circleTitle.tvCreditSorce2.setText(moment.getUser_creditscore() + "分");
        mBinding.circleTitle.tvFriendRelationship2.setText(FriendRelationshipUtil.getRelationStr(moment.getUser_degree()));
        // This visibility is provisional. requestLayout runs afterwards and sets these header
        // views again, hiding them for tourists.
        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
            mBinding.circleTitle.tvFriendRelationship.setVisibility(View.GONE);
        } else {
            mBinding.circleTitle.tvFriendRelationship.setVisibility(View.VISIBLE);
        }
        mBinding.circleTitle.lable.setText(moment.getUser_tag());
        // The follow buttons are styled before requestLayout because requestLayout may hide
        // tvConcern again in the narrow case, and its choice has to win.
        setBtConcern(mBinding.circleTitle.tvConcern);
        setBtConcern(mBinding.circleTitle.tvConcern2);
        requestLayout();
        mBinding.title.setText(moment.getSubject());
        mBinding.tvContent.setText(moment.getDesc());
        // A size query parameter is appended to the cover value before loading, while the detail
        // intent below gets the bare value.
        ImageUtil.loadImageWithView(mBinding.getRoot().getContext(), moment.getCover_pic() + "&type=huge", mBinding.img);
        // The listener is rebuilt on every bind. It captures this bind's article, and it reads
        // getAdapterPosition when tapped, not when bound.
        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mBinding.getRoot().getContext(), SelectionDetailActivity.class);
                intent.putExtra("articalId", moment.getId());
                intent.putExtra("isFavorited", moment.isFavorited());
                intent.putExtra("subject", moment.getSubject());
                intent.putExtra("content", moment.getDesc());
                intent.putExtra("pic", moment.getCover_pic());
                intent.putExtra("position", getAdapterPosition());
                if (isFromHome) {
                    intent.putExtra("isFromHome", true);
                }
                if (isFromSearch) {
                    intent.putExtra("isFromSearch", true);
                }
                mBinding.getRoot().getContext().startActivity(intent);
            }
        });
        // A count of zero or less shows a text placeholder instead of the number. For example,
        // like_count 0 shows the placeholder and 7 shows "7".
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
        // can_like false means the current user already liked the article, so the filled icon and
        // orange color are used. Otherwise the selector drawable and gray state colors apply.
        if (!moment.isCan_like()) {
            //不能点赞，已经赞过了
            mBinding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(mBinding.getRoot().getResources().getDrawable(R.mipmap.already_prise), null, null, null);
            mBinding.circleBar.tvPrise.setTextColor(mBinding.getRoot().getResources().getColor(R.color.prise_orange));
        } else {
            mBinding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(mBinding.getRoot().getResources().getDrawable(R.drawable.selector_icon_prise), null, null, null);
            mBinding.circleBar.tvPrise.setTextColor(mBinding.getRoot().getResources().getColorStateList(R.color.selector_text_gray));
        }
    }

    private void setBtConcern(final TextView view) {
        //未关注且亲密度不低于3时显示关注按钮
        if (mMomentDetailBean.isUser_followed()
                || mMomentDetailBean.getUser_degree() < 3) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        if (!isFollowed) {
            view.setTextColor(mBinding.getRoot().getResources().getColorStateList(R.color.selector_text_purple));
            view.setBackgroundResource(R.drawable.selector_btn_concern_purple);
            view.setText("关注");
        } else {
            view.setTextColor(mBinding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
            view.setBackgroundResource(R.drawable.selector_btn_gray);
            view.setText("已关注");
        }
        // Tapping sends unfollow when isFollowed is true and follow otherwise. On success, only
        // the tapped view is restyled and isFollowed is flipped. A failure just toasts the server
        // message and leaves state unchanged.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(activity);
                } else {
                    // Both requests send the same two parameters: the session secret key and the
                    // article author's user id.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("secretkey", Global.getSecretkey());
                    map.put("uid", mMomentDetailBean.getUser_id());
                    if (isFollowed) {
                        UserAccess.cancelConcern(map, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                super.onSuccess(response);
                                ToastUtils.showShortToast("取消关注成功");
                                view.setTextColor(mBinding.getRoot().getResources().getColorStateList(R.color.selector_text_purple));
                                view.setBackgroundResource(R.drawable.selector_btn_concern_purple);
                                view.setText("关注");
                                isFollowed = false;
                            }

                            @Override
                            public void onFaile(String response) {
                                super.onFaile(response);
                                ToastUtils.showShortToast(response);
                            }
                        });
                    } else {
                        UserAccess.concern(map, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                super.onSuccess(response);
                                ToastUtils.showShortToast("关注成功");
                                view.setTextColor(mBinding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
                                view.setBackgroundResource(R.drawable.selector_btn_gray);
                                view.setText("已关注");
                                isFollowed = true;
                            }

                            @Override
                            public void onFaile(String response) {
                                super.onFaile(response);
                                ToastUtils.showShortToast(response);
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * Chooses between the single-row header and the second row rl, based on how much room the
     * measured user name leaves.
     */
    private void requestLayout() {
        WindowManager wm = (WindowManager) mBinding.getRoot().getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        //获取屏幕宽度，默认单位px
        int width = outMetrics.widthPixels;
        // UNSPECIFIED specs let the name measure at its natural width, whatever it was last laid
        // out at.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        //重新测量
        mBinding.circleTitle.userName.measure(widthSpec, heightSpec);
        //获取userName的宽度，默认单位是px
        int name_width = mBinding.circleTitle.userName.getMeasuredWidth();
        //屏幕宽度 - 85dp - userName的宽度，换算为dp
        if (UiUtils.px2dip(width - UiUtils.dip2px(25 + 60) - name_width) < 180) {
            mBinding.circleTitle.rl.setVisibility(View.VISIBLE);
            mBinding.circleTitle.tvCreditSorce.setVisibility(View.GONE);
            mBinding.circleTitle.tvFriendRelationship.setVisibility(View.GONE);
            mBinding.circleTitle.tvConcern.setVisibility(View.GONE);
        } else {
            mBinding.circleTitle.rl.setVisibility(View.GONE);
            mBinding.circleTitle.tvCreditSorce.setVisibility(View.VISIBLE);
            mBinding.circleTitle.tvFriendRelationship.setVisibility(View.VISIBLE);
            //关注按钮显示条件
            //1.当前用户所关注
            //2.与当前用户亲密度
            if (!mMomentDetailBean.isUser_followed()
                    && mMomentDetailBean.getUser_degree() >= 3) {
                mBinding.circleTitle.tvConcern.setVisibility(View.VISIBLE);
            }
        }
        // WeChat and tourist roles lose both score and relationship layouts, whichever width
        // branch ran. The follow buttons are left as set above.
        if (Global.getRoleId().equals(Global.WX_USER) || Global.getRoleId().equals(Global.TOURIST_USER)) {
            //一旦是游客和微信，就隐藏
            mBinding.circleTitle.rl.setVisibility(View.GONE);
            mBinding.circleTitle.tvCreditSorce.setVisibility(View.GONE);
            mBinding.circleTitle.tvFriendRelationship.setVisibility(View.GONE);
        }
        if (Global.getRoleId().equals(Global.WX_USER) || Global.getRoleId().equals(Global.TOURIST_USER)) {
            mBinding.circleTitle.rl.setVisibility(View.GONE);
            mBinding.circleTitle.tvCreditSorce.setVisibility(View.GONE);
            mBinding.circleTitle.tvFriendRelationship.setVisibility(View.GONE);
        }

    }


    @Override
    public void onClick(View view) {
        // Ids without a case here, such as the detail layout registered in the constructor, get
        // only the super call.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_comment://评论
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(activity);
                } else {
                    // Same extras as the row tap, plus isShowKeybord set to true.
                    Intent intent = new Intent(mBinding.getRoot().getContext(), SelectionDetailActivity.class);
                    intent.putExtra("articalId", mMomentDetailBean.getId());
                    intent.putExtra("isFavorited", mMomentDetailBean.isFavorited());
                    intent.putExtra("subject", mMomentDetailBean.getSubject());
                    intent.putExtra("content", mMomentDetailBean.getDesc());
                    intent.putExtra("pic", mMomentDetailBean.getCover_pic());
                    intent.putExtra("isShowKeybord", true);
                    intent.putExtra("position", getAdapterPosition());
                    if (isFromHome) {
                        intent.putExtra("isFromHome", true);
                    }
                    if (isFromSearch) {
                        intent.putExtra("isFromSearch", true);
                    }
                    mBinding.getRoot().getContext().startActivity(intent);
                }
                break;
            case R.id.tv_prise://点赞
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(activity);
                } else if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert(activity);
                } else {
                    // Tourists are sent to login and WeChat users get their own alert; only other
                    // roles reach the like request.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("secretkey", Global.getSecretkey());
                    params.put("choicest_id", mMomentDetailBean.getId());
                    SelectionAccess.articleLike(params, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse response) {
                            super.onSuccess(response);
                            ToastUtils.showPriseToast();
                            Drawable drawable = mBinding.getRoot().getResources().getDrawable(R.mipmap.already_prise);
                            mBinding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            // The shown count is computed from the bean before the bean is
                            // updated, so both end at the same value. For example, like_count 4
                            // shows "5", and the bean then stores 5 with can_like false, so a
                            // rebind keeps the liked look.
                            mBinding.circleBar.tvPrise.setText(mMomentDetailBean.getLike_count() + 1 + "");
                            mBinding.circleBar.tvPrise.setTextColor(mBinding.getRoot().getResources().getColor(R.color.prise_orange));
                            mMomentDetailBean.setCan_like(false);
                            mMomentDetailBean.setLike_count(mMomentDetailBean.getLike_count() + 1);
                        }

                        @Override
                        public void onFaile(String response) {
                            super.onFaile(response);
                            ToastUtils.showShortToast(response);

                        }
                    });
                }
                break;
            case R.id.tv_share://分享
                // The share link is built from the host constant plus the article id. The picture
                // link stays empty when the article has no cover.
                String share_url = Global.ADDRESS_HOST + "front/choicest/articleh5show?choicest_id=" + mMomentDetailBean.getId();
                String pic_url = "";
                if (!TextUtils.isEmpty(mMomentDetailBean.getCover_pic())) {
                    pic_url = Global.FILE_DOWNLOAD + "?fileID=" + mMomentDetailBean.getCover_pic();
                }
                Share.showShare(mMomentDetailBean.getSubject(),
                        mMomentDetailBean.getDesc(), share_url, pic_url, 0);
                break;
            case R.id.tv_show_more:
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(activity);
                } else if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert(activity);
                } else {
                    // Passing false hides the dislike item and makes report use the
                    // choicest-article type.
                    showPopupWindow(mMomentDetailBean.getId(), false, mMomentDetailBean.getUser_id());
                }
                break;
            case R.id.user_pic:
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(activity);
                } else {
                    // Opens the author's user center, not the current user's.
                    UserCenterActivity.skipTo(mBinding.getRoot().getContext(), mMomentDetailBean.getUser_id());
                }
                break;
        }
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // The context must be a BaseActivity, otherwise the cast fails. In this class it is called
        // only from mHandler on the UI thread, with values between about 0.5 and 1.0.
        WindowManager.LayoutParams lp = ((BaseActivity) mBinding.getRoot().getContext()).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((BaseActivity) mBinding.getRoot().getContext()).getWindow().setAttributes(lp);
    }

    /**
     * Each element must be non-null. Only a null array as a whole is skipped.
     */
    private void setClick(View... views) {
        if (views != null) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * 显示popWindow
     */
    private void showPopupWindow(final String id, final boolean isShowDisLile, final String userid) {
        // The dim starts before the popup is shown. onDismiss later starts alphaUp, and that new
        // token ends this fade if it is still running.
        alphaDown();
        //设置contentView
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(
                R.layout.dynamic_popwindow_3_item, null);
        TextView item1 = (TextView) layout.findViewById(R.id.item1);
        TextView item2 = (TextView) layout.findViewById(R.id.item2);
        TextView item3 = (TextView) layout.findViewById(R.id.item3);
        item1.setText("鼓励");
        item2.setText("踩");
        item3.setText("举报");
        if (!isShowDisLile) {
            item2.setVisibility(View.GONE);
        }
        // The last argument makes the popup focusable, so it receives the back key and touches
        // before the activity does.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final Rect rect = new Rect();
        activity.getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(rect);
        // The offset is the decor height minus the bottom of the visible frame. With a decor of
        // 1920px and rect.bottom at 1800, the popup sits 120px above the bottom edge, clear of
        // whatever covers that strip.
        int height = activity.getWindow().getDecorView().getHeight();
        //设置弹窗动画资源
        popupWindow.setAnimationStyle(R.style.anim_popup_dir);
        //在底部显示popWindow
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, height - rect.bottom);
        //设置popWindow弹出窗体可点击
        popupWindow.setOutsideTouchable(true);
        // PopupWindow needs a non-null background for outside touches and back presses to dismiss
        // it on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //自定义view页面，获取到焦点
        layout.setFocusable(true);
        //自定义view页面，获取到焦点后，能够接收到编辑
        layout.setFocusableInTouchMode(true);
        // A touch on the layout itself dismisses the popup and clears the field. Returning false
        // lets the event continue to be handled normally.
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                popupWindow = null;
                return false;
            }
        });
        // Only the key-down of back is consumed; every other key event is passed on.
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Every dismissal path ends here, and alphaUp restores the window. The field is cleared so
        // the next showPopupWindow starts with a fresh window.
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
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进行打赏相关逻辑操作
                if (userid.equals(Global.getUserID())) {
                    ToastUtils.showShortToast("不允许打赏自己！");
                } else {
                    createDialog(id, isShowDisLile);
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进行踩相关逻辑操作
                // 是否是自己的动态
                if (userid.equals(Global.getUserID())) {
                    CircleControlHelper.dislike(id, new CircleControlHelper.CircleControlCallback() {
                        @Override
                        public void onSuccess(String response) {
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
                                public void onSuccess(String response) {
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
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进行投诉相关逻辑操作
                alphaUp();
                popupWindow.dismiss();
                popupWindow = null;
                // The report type string follows isShowDisLile. From onClick it is always false,
                // so articles are reported under the choicest-article type.
                if (isShowDisLile) {
                    OptitionActivity.actionStart(activity, "TYPE_MOMENT", id);
                } else {
                    OptitionActivity.actionStart(activity, "TYPE_CHOICEST_ARTICLE", id);
                }
            }
        });
    }

    private void createDialog(final String id, final boolean isShowDisLile) {
        //自定义一个dialog创建打赏对话框
        View dialogView = activity.getLayoutInflater().inflate(R.layout.recharge_alert_dialog, null);
        final EditText editText = (EditText) dialogView.findViewById(R.id.et_money);
        TextView close_btn = (TextView) dialogView.findViewById(R.id.tv_close);
        TextView submit_btn = (TextView) dialogView.findViewById(R.id.tv_submit);
        TextView moneyTitle = (TextView) dialogView.findViewById(R.id.tv_title);

        // The dialog is shown first, and its window is then resized to 280dp wide with wrapped
        // height, centered.
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.reward_dialog).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = UiUtils.dip2px(280);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The key listener accepts only the ten digits, so the amount is a whole number with no
        // sign or decimal point. It may be empty.
        editText.setKeyListener(new NumberKeyListener() {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER;
            }

            @Override
            protected char[] getAcceptedChars() {
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
            }
        });
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        editText.setTextColor(activity.getResources().getColor(R.color.txt_secondery_black));
        moneyTitle.setText("鼓励金额（元）");
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text, possibly empty, is passed unchanged with the dialog. The dialog
                // closes here only in the success callback.
                CircleControlHelper.choicenReward(id, editText.getText().toString(), mBinding.getRoot().getContext(), dialog, new CircleControlHelper.CircleControlCallback() {
                    @Override
                    public void onSuccess(String response) {
                        ToastUtils.showPayToast();
                        dialog.dismiss();
                        KeyboardUtils.closeSoftKeyboard(activity);
                    }
                });
            }
        });
        // Every way the dialog closes hides the soft keyboard, including the success path and the
        // close button.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.closeSoftKeyboard(activity);
            }
        });
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.closeSoftKeyboard(activity);
                dialog.dismiss();
            }
        });
    }

    private void alphaUp() {
        // A one-element array lets the Runnable change the running value, because captured locals
        // must be effectively final.
        final float[] alpha = {0.5f};
        // The token is captured before the thread starts. The loop runs only while no newer fade
        // has started.
        final int token = ++mFadeToken;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starting at 0.5 and adding 0.01 about every 4ms, it posts 0.51, 0.52 and so on
                // until the value reaches about 0.99. That is roughly 49 messages over about
                // 200ms.
                while (alpha[0] < 0.99f && token == mFadeToken) {
                    try {
                        Thread.sleep(4);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = mHandler.obtainMessage();
                    message.what = 1;
                    alpha[0] += 0.01f;
                    Log.e("alpha", alpha[0] + "");
                    // arg1 carries the token so mHandler can drop steps from a fade that was
                    // superseded after posting.
                    message.arg1 = token;
                    message.obj = alpha[0];
                    mHandler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * Mirror of alphaUp: 1.0 down to about 0.5 in 0.01 steps, roughly 50 messages. Starting either
     * fade stops the one before it, and values it already posted are ignored.
     */
    private void alphaDown() {
        final float[] alpha = {1f};
        final int token = ++mFadeToken;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The float steps drift, so the last value posted is close to 0.5 rather than
                // exactly 0.5.
                while (alpha[0] > 0.5f && token == mFadeToken) {
                    try {
                        Thread.sleep(4);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message = mHandler.obtainMessage();
                    message.what = 1;
                    alpha[0] -= 0.01f;
                    message.arg1 = token;
                    message.obj = alpha[0];
                    mHandler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this holder. Window
     * attributes are changed there, not on the fade threads. Only what == 1 from the latest fade is
     * acted on, and obj must be a Float.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The token is checked again on the UI thread because a fade thread can post a step
            // just before a newer fade replaces its token.
            if (msg.what == 1 && msg.arg1 == mFadeToken) {
                backgroundAlpha((Float) msg.obj);
            }
        }
    };

}
