/*
 * Binds one feed post (a "moment") into a list row and handles the row's taps and menus. setMoment
 * fills the header, text, photo grid, link preview and like/comment counts. For moments flagged as
 * fake data, it instead shows upload progress, a finished label, or retry and delete buttons that
 * post EventBus messages. onClick and the pop-up menu route taps to the detail screen, like,
 * share, reward, dislike and report actions. While the menu is open, alphaDown and alphaUp fade
 * the host window through mHandler, and the shared mFadeToken lets a newer fade cancel an older
 * one.
 */
package com.pelrelia.wanquan.moudle.selection.holder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.transition.TransitionManager;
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
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.databinding.ItemDynamicCircleBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.AddCreatedCircleMessage;
import com.pelrelia.wanquan.message.DeleteFakeCircleMessage;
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
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Recycled list row: every field below is overwritten on each setMoment call, so callers must bind
 * before any click handler can read mMomentDetailBean or activity.
 */
public class DynamicCircleHolder extends CircleBasicHolder {
    private ItemDynamicCircleBinding mBinding;
    /**
     * The moment currently bound; click handlers and delayed callbacks read it, so it always
     * reflects the latest bind.
     */
    private DynamicBean.MomentsBean.MomentStatusBean mMomentDetailBean;
    private CircleImageAdapter mAdapter;
    /**
     * Column count for the photo grid; it keeps its previous value when a moment has no pictures,
     * since no branch below assigns it for zero.
     */
    private int mGridCount = 3;
    /**
     * Host screen, used for dialogs, the pop-up menu and window dimming; it is assigned only in
     * setMoment, so nothing that uses it may run before the first bind.
     */
    Activity activity;
    private boolean isFromHome;
    private boolean isFromSearch;


    public DynamicCircleHolder(ViewDataBinding binding) {
        //不处理父类的binding
        super(binding.getRoot());

        // The concrete binding type is required; passing any other ViewDataBinding fails this
        // cast.
        mBinding = (ItemDynamicCircleBinding) binding;
        // Registers this holder as the listener for eight views; tvShowMore's listener is later
        // replaced by the lambda in setMoment, so its taps never reach onClick.
        setClick(mBinding.circleDetailLayout, mBinding.circleTitle.userPic, mBinding.circleBar.tvComment, mBinding.circleBar.tvPrise
                , mBinding.circleBar.tvShare, mBinding.circleBar.tvShowMore, mBinding.content, mBinding.rlLink);
    }

    /**
     * whereViewComplexHolderFrom selects the expected host activity; isFromHome and isFromSearch
     * are stored only to forward to CircleDetailActivity.
     */
    public void setMoment(DynamicBean.MomentsBean.MomentStatusBean moment, int whereViewComplexHolderFrom, boolean isFromHome, boolean isFromSearch) {
        this.isFromHome = isFromHome;
        this.isFromSearch = isFromSearch;
        // Lets the avatar take focus in touch mode, so it can hold focus inside the scrolling
        // list.
        mBinding.circleTitle.userPic.setFocusableInTouchMode(true);
        mMomentDetailBean = moment;
        mBinding.circleTitle.tvTag.setVisibility(View.GONE);

        // Every branch stores the same root context; the casts only assert its expected class, and
        // a mismatch throws ClassCastException.
        if (whereViewComplexHolderFrom == SelectionFragment.TYPE_HOME) {
            activity = (MainActivity) (mBinding.getRoot().getContext());
        } else if (whereViewComplexHolderFrom == SelectionFragment.TYPE_MINE || whereViewComplexHolderFrom == SelectionFragment.TYPE_ME_JOIN
                || whereViewComplexHolderFrom == SelectionFragment.TYPE_ME_CREATE) {
            activity = (MyDynamicActivity) mBinding.getRoot().getContext();
        } else if (whereViewComplexHolderFrom == SelectionFragment.TYPE_COLLECTION){
            activity = (ConcernActivity) mBinding.getRoot().getContext();
        }else {
            // Search results show here from SearchGroupAndDynamicActivity and SearchSelectionActivity.
            activity = (Activity) (mBinding.getRoot().getContext());
        }
        // Header shows name, avatar, credit score with a "分" suffix, relationship label and tag;
        // score and relationship are written to both the inline and second-row copies so
        // requestLayout can show either one.
        mBinding.circleTitle.userName.setText(moment.getUser_name());
        ImageUtil.loadImageWithView(mBinding.getRoot().getContext(), moment.getUser_pic(), mBinding.circleTitle.userPic);

        mBinding.circleTitle.tvCreditSorce.setText(moment.getUser_creditscore() + "分");
        mBinding.circleTitle.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(moment.getUser_degree()));

        mBinding.circleTitle.tvCreditSorce2.setText(moment.getUser_creditscore() + "分");
        mBinding.circleTitle.tvFriendRelationship2.setText(FriendRelationshipUtil.getRelationStr(moment.getUser_degree()));
        mBinding.circleTitle.lable.setText(moment.getUser_tag());
        // Must follow setText on userName, because requestLayout measures the name text just set.
        requestLayout();

        // The text is set first and then read back, because only the widget's stored text can be
        // checked for being a Spannable.
        mBinding.content.setText(moment.getContent().trim());
        CharSequence text = mBinding.content.getText();
        if (text instanceof Spannable) {
            int end = text.length();

            Spannable sp = (Spannable) mBinding.content.getText();

            URLSpan[] us = sp.getSpans(0, end, URLSpan.class);

            // Copies the text, drops every span so the body shows as plain styled text, and writes
            // the copy back.
            SpannableStringBuilder style = new SpannableStringBuilder(text);

            // 清除所有带有URLSpan的效果(如样式)，不单纯指下划线
            style.clearSpans();// should clear old spans

            mBinding.content.setText(style);
        }
        // Long posts are cut to six lines ending in an ellipsis; the full text is on the detail
        // screen.
        mBinding.content.setMaxLines(6);
        mBinding.content.setEllipsize(TextUtils.TruncateAt.END);

        // Whitespace-only content counts as empty, so the text view takes no space.
        if (TextUtils.isEmpty(moment.getContent().trim())) {
            mBinding.content.setVisibility(View.GONE);
        } else {
            mBinding.content.setVisibility(View.VISIBLE);
        }

        // Picks columns from the picture count: 1 picture gives 1 column, 2 or 4 give a 2x2-style
        // grid, 3 or 5 and more give 3 columns; for example, 4 pictures lay out as two rows of
        // two.
        int memes_size = 9;
        if (moment != null) {
            memes_size = moment.getPic().size();
        }
        if (memes_size == 1) {
            mGridCount = 1;
        } else if (memes_size == 2 || memes_size == 4) {
            mGridCount = 2;
        } else if (memes_size == 3 || memes_size > 4) {
            mGridCount = 3;
        }
        // With no pictures the grid is hidden, so the stale mGridCount used below has no visible
        // effect.
        if (memes_size == 0) {
            mBinding.rvPhoto.setVisibility(View.GONE);
        } else {
            mBinding.rvPhoto.setVisibility(View.VISIBLE);
        }

        // Real (server) moments show the action bar and hide all three publish-status areas.
        if (!moment.isFakeData()) {
            mAdapter = new CircleImageAdapter(moment.getPic(), mGridCount);
            mBinding.circleBar.ll.setVisibility(View.VISIBLE);
            mBinding.llPublishing.setVisibility(View.GONE);
            mBinding.tvPublishFinish.setVisibility(View.GONE);
            mBinding.llPublishFail.setVisibility(View.GONE);
        } else {

            // Fake moments are local posts still being published: the action bar is hidden and the
            // adapter gets its extra true flag.
            mBinding.circleBar.ll.setVisibility(View.GONE);
            mAdapter = new CircleImageAdapter(moment.getPic(), mGridCount, true);
            if (!moment.isIs_publish_fail()) {
                mBinding.llPublishFail.setVisibility(View.GONE);
                // Below 100 percent the upload is in progress; the exact value is logged on every
                // bind.
                if (moment.getPercent() < 100) {
                    Log.e("percent", "" + moment.getPercent());
                    //正在上传
                    mBinding.llPublishing.setVisibility(View.VISIBLE);
                    mBinding.tvPublishFinish.setVisibility(View.GONE);
                    // Resets the level to full before the drawable's own level is set below.
                    mBinding.imgProgressBar.setImageLevel(10000);
                    // At 0 percent the bar still starts at level 2000, so a just-started upload is
                    // visible.
                    if (moment.getPercent() == 0) {
                        mBinding.imgProgressBar.getDrawable().setLevel(2000);
                    } else {
                        // Drawable levels run from 0 to 10000, so percent * 80 maps 1..99 to
                        // 80..7920, never below the 2000 start level. For example, 50% gives
                        // level 4000, and the last 2080 is left for the finished state.
                        mBinding.imgProgressBar.getDrawable().setLevel(Math.max(2000, moment.getPercent() * 80));
                    }
                } else {
                    //上传完成
                    mBinding.imgProgressBar.getDrawable().setLevel(10000);
                    // Level 10000 shows a full bar; after 200 ms the progress row is swapped for
                    // the finished label with an animated transition.
                    mBinding.llPublishing.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The row may have been recycled for another moment during the delay;
                            // the identity check stops a stale callback from changing the new row.
                            if (mMomentDetailBean != moment) {
                                return;
                            }
                            mBinding.llPublishing.setVisibility(View.GONE);
                            TransitionManager.beginDelayedTransition(mBinding.llPublishFinish);
                            mBinding.tvPublishFinish.setVisibility(View.VISIBLE);
                        }
                    }, 200);

                }

            } else {
//                发表失败
                mBinding.llPublishFail.setVisibility(View.VISIBLE);
                // Failure state hides progress and finished views and wires retry and delete for
                // this moment.
                mBinding.llPublishing.setVisibility(View.GONE);
                mBinding.tvPublishFinish.setVisibility(View.GONE);
                mBinding.tvAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
//                        重传
                        Map rePublish = new HashMap();
                        // Rebuilds the publish request from the saved moment fields; the picture
                        // list is sent as a JSON array string under pathList.
                        rePublish.put("secretkey", Global.getSecretkey());
                        rePublish.put("content", moment.getContent());
                        rePublish.put("cate", "CATE_NORMAL");
                        rePublish.put("link_url", moment.getLink_url());
                        rePublish.put("link_img", moment.getLink_img());
                        rePublish.put("link_txt", moment.getLink_txt());
                        rePublish.put("push_range", moment.getPush_range());
                        rePublish.put("pathList", new Gson().toJson(moment.getPic()));
                        // is_republish and thread_name mark this as a retry of the publish job
                        // named by getPublish_thread_name.
                        rePublish.put("is_republish", "true");
                        rePublish.put("thread_name", String.valueOf(moment.getPublish_thread_name()));
                        // The whole map travels as one JSON string inside the EventBus message;
                        // this holder does not publish anything itself.
                        JSONObject param = new JSONObject(rePublish);
                        AddCreatedCircleMessage msg = new AddCreatedCircleMessage();
                        msg.setFailMessageStr(param.toString());
                        EventBus.getDefault().post(msg);
                    }
                });
                mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion is requested only by publish thread name, so the receiver must
                        // be able to match the fake moment by that name.
                        DeleteFakeCircleMessage deleteFakeCircleMessage = new DeleteFakeCircleMessage();
                        deleteFakeCircleMessage.setThread_name(moment.getPublish_thread_name());
                        EventBus.getDefault().post(deleteFakeCircleMessage);
                    }
                });
            }
        }
        // The adapter and a fresh GridLayoutManager are set on every bind, so the column count
        // always matches the current moment.
        mBinding.rvPhoto.setAdapter(mAdapter);
        GridLayoutManager manager = new GridLayoutManager(mBinding.rvPhoto.getContext(), mGridCount);
        mBinding.rvPhoto.setLayoutManager(manager);

        // Tourist and WX users get a login or account prompt instead of the menu; the menu is
        // opened with dislike enabled.
        mBinding.circleBar.tvShowMore.setOnClickListener(view -> {
            if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                CommonAlertDialog.creatLoginDialog(activity);
            } else if (Global.getRoleId().equals(Global.WX_USER)) {
                CommonAlertDialog.creatWXUserAlert(activity);
            } else {
                showPopupWindow(moment.getId(), true, moment.getUser_id());
            }
        });


        // The link card appears if any of text, image or URL is present; the title falls back to
        // the URL when the link text is empty.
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
        // A non-empty link image is loaded over the default icon set above.
        if (!TextUtils.isEmpty(moment.getLink_img())) {
            ImageUtil.setUrlImageWithUrl(mBinding.imgLink, moment.getLink_img());
        }

        // The orange liked state is shown only when the moment can no longer be liked and is not
        // the viewer's own; own posts always show the normal selector.
        if (!moment.isCan_like() && !moment.getUser_id().equals(Global.getUserID())) {
            Drawable praiseDrawable = mBinding.getRoot().getResources().getDrawable(R.mipmap.already_prise);
            mBinding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(praiseDrawable, null, null, null);
            mBinding.circleBar.tvPrise.setTextColor(mBinding.getRoot().getResources().getColor(R.color.prise_orange));
        } else {
            Drawable praiseDrawable = mBinding.getRoot().getResources().getDrawable(R.drawable.selector_icon_prise);
            mBinding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(praiseDrawable, null, null, null);
            mBinding.circleBar.tvPrise.setTextColor(mBinding.getRoot().getResources().getColorStateList(R.color.selector_text_gray));
        }

        // Zero counts show the words "赞" and "评论" instead of 0.
        if (moment.getLike_count() > 0) {
            mBinding.circleBar.tvPrise.setText("" + moment.getLike_count());
        } else {
            mBinding.circleBar.tvPrise.setText("赞");
        }

        if (moment.getComment_count() > 0) {
            mBinding.circleBar.tvComment.setText("" + moment.getComment_count());
        } else {
            mBinding.circleBar.tvComment.setText("评论");
        }
    }

    /**
     * Decides whether credit score and relationship fit beside the user name or must move to the
     * second row rl.
     */
    private void requestLayout() {
        WindowManager wm = (WindowManager) mBinding.getRoot().getContext()
                .getSystemService(Context.WINDOW_SERVICE);

        // Uses the full display width, not the row's width, so the result does not depend on the
        // row having been laid out yet.
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        int width = metrics.widthPixels;  // 屏幕宽度（像素）

        // Unspecified specs measure the name at its natural single-line width.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mBinding.circleTitle.userName.measure(w, h);
        int textWidth = mBinding.circleTitle.userName.getMeasuredWidth();

        // 45 + 20 + 20 dp of fixed header space is removed from the screen width before comparing
        // with the name.
        int dynamicWidth = width - UiUtils.dip2px(45 + 20 + 20);

        // If fewer than 100 dp remain beside the name, the second row is used; for example, with
        // 275 dp available and a 200 dp name, 75 dp remain, so rl is shown and the inline labels
        // hidden.
        if (UiUtils.px2dip(dynamicWidth - textWidth) < 100) {
            mBinding.circleTitle.rl.setVisibility(View.VISIBLE);
            mBinding.circleTitle.tvCreditSorce.setVisibility(View.GONE);
            mBinding.circleTitle.tvFriendRelationship.setVisibility(View.GONE);
        } else {
            mBinding.circleTitle.rl.setVisibility(View.GONE);
            mBinding.circleTitle.tvCreditSorce.setVisibility(View.VISIBLE);
            mBinding.circleTitle.tvFriendRelationship.setVisibility(View.VISIBLE);
        }

        // WX and tourist users see neither copy, whatever the width check decided.
        if (Global.getRoleId().equals(Global.WX_USER) || Global.getRoleId().equals(Global.TOURIST_USER)) {
            mBinding.circleTitle.rl.setVisibility(View.GONE);
            mBinding.circleTitle.tvCreditSorce.setVisibility(View.GONE);
            mBinding.circleTitle.tvFriendRelationship.setVisibility(View.GONE);
        }
    }

    /**
     * The parent's handling runs first for every tap; the switch adds the behaviour specific to
     * this row.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Comment, content and card taps all open the detail screen, but only for published
            // moments, since fake ones have no server id to load yet.
            case R.id.tv_comment:
                if (!mMomentDetailBean.isFakeData()) {
                    CircleDetailActivity.actionStart(mBinding.getRoot().getContext(), mMomentDetailBean.getId(), getAdapterPosition(), isFromHome, isFromSearch);
                }

                break;
            // Likes require a full account; tourist and WX roles get a prompt instead.
            case R.id.tv_prise:
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(activity);
                } else if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert(activity);
                } else {
                    CircleControlHelper.like(mMomentDetailBean.getId(), new CircleControlHelper.CircleControlCallback() {
                        @Override
                        public void onSuccess(String s) {
                            // On success the count and icon are updated in place and the bean is
                            // changed too, so a later rebind of this row shows the liked state
                            // without reloading.
                            ToastUtils.showPriseToast();
                            Drawable praiseDrawable = mBinding.getRoot().getResources().getDrawable(R.mipmap.already_prise);
                            mBinding.circleBar.tvPrise.setCompoundDrawablesWithIntrinsicBounds(praiseDrawable, null, null, null);
                            mBinding.circleBar.tvPrise.setText("" + (mMomentDetailBean.getLike_count() + 1));
                            mBinding.circleBar.tvPrise.setTextColor(mBinding.getRoot().getResources().getColor(R.color.prise_orange));
                            mMomentDetailBean.setCan_like(false);
                            mMomentDetailBean.setLike_count(mMomentDetailBean.getLike_count() + 1);
                        }
                    });
                }

                break;
            case R.id.content:
                if (!mMomentDetailBean.isFakeData()) {
                    CircleDetailActivity.actionStart(mBinding.getRoot().getContext(), mMomentDetailBean.getId(), getAdapterPosition(), isFromHome, isFromSearch);
                }
                break;
            case R.id.circle_detail_layout:
                if (!mMomentDetailBean.isFakeData()) {
                    CircleDetailActivity.actionStart(mBinding.getRoot().getContext(), mMomentDetailBean.getId(), getAdapterPosition(), isFromHome, isFromSearch);
                }

                break;

            case R.id.tv_share:
                // The share link, thumbnail and text come from the moment: the first picture's
                // file id when there is one, else the author's avatar, and the text falls back to
                // "校友分享" when content is empty.
                String url = Global.ADDRESS_HOST + "front/momentStatus/momentStatusH5Show?mid=" + mMomentDetailBean.getId();
                String icon;
                if (mMomentDetailBean.getPic().size() > 0) {
                    icon = Global.FILE_DOWNLOAD + "?fileID=" + mMomentDetailBean.getPic().get(0);
                } else {
                    icon = Global.FILE_DOWNLOAD + "?fileID=" + mMomentDetailBean.getUser_pic();
                }

                String text;
                if (!TextUtils.isEmpty(mMomentDetailBean.getContent())) {
                    text = mMomentDetailBean.getContent();
                } else {
                    text = "校友分享";
                }
                Share.showShare("", text, url, icon, 0);
                break;

            // Opens the link URL in the in-app web screen even when only the link text or image
            // was set.
            case R.id.rl_link:
                WebActivity.skipTo(activity, mMomentDetailBean.getLink_url());
                break;

            // Tourists are sent to login; all other roles, WX users included, may open the
            // author's profile.
            case R.id.user_pic:
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(activity);
                } else {
                    UserCenterActivity.skipTo(mBinding.getRoot().getContext(), mMomentDetailBean.getUser_id());
                }

                break;
        }
    }

    /**
     * The open menu, or null once dismissed; every close path nulls it.
     */
    private PopupWindow popupWindow;
    /**
     * Incremented by each fade start; a fade thread stops, and its queued steps are ignored, as
     * soon as the value no longer matches its own token.
     */
    private volatile int mFadeToken;
    /**
     * Created without a Looper, so it runs on the thread that constructs the holder and applies
     * fade steps there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Drops steps from a fade that a newer fade has replaced, so two fades never
                    // fight over the alpha.
                    if (msg.arg1 == mFadeToken) {
                        backgroundAlpha((float) msg.obj);
                    }
                    break;
            }
        }
    };

    /**
     * Sets the alpha of the whole activity window, not just this row, which dims the screen behind
     * the menu.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * A null array is skipped, but a null entry inside it would still throw.
     */
    private void setClick(View... v) {
        if (v != null) {
            for (View view : v) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * id and userid identify the moment and its author; isShowDislile controls both the dislike
     * item and which report type item3 sends.
     */
    private void showPopupWindow(String id, boolean isShowDislile, String userid) {
        // Dimming starts before the menu is built, so it runs in step with the menu animation.
        alphaDown();
        LinearLayout l = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dynamic_popwindow_3_item, null);
        TextView item1 = (TextView) l.findViewById(R.id.item1);
        TextView item2 = (TextView) l.findViewById(R.id.item2);
        TextView item3 = (TextView) l.findViewById(R.id.item3);
        item1.setText("鼓励");
        item2.setText("踩");
        item3.setText("举报");
        if (!isShowDislile) {
            item2.setVisibility(View.GONE);
        }
        // Full width and wrapped height, shown at the bottom of the decor view.
        popupWindow = new PopupWindow(l, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);

        // bottomInset is the decor height minus the bottom of the visible frame; for example, a
        // 2000 px decor whose visible area ends at 1880 px gives 120, lifting the menu above a
        // navigation bar or keyboard.
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int contentH = activity.getWindow().getDecorView().getHeight();
        int bottomInset = contentH - frame.bottom;

        popupWindow.setAnimationStyle(R.style.anim_popup_dir);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, bottomInset);

        // The background drawable together with outside touchability lets a tap outside the menu
        // dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        l.setFocusable(true);
        l.setFocusableInTouchMode(true);
        // A touch on the menu's own background closes it; returning false still lets the touch
        // through to other handlers.
        l.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                popupWindow = null;
                return false;
            }
        });
        // The layout is focusable, so it receives the back key and closes the menu itself.
        l.setOnKeyListener(new View.OnKeyListener() {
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
        // Every way the menu closes ends here, so the window brightness is always restored and the
        // field cleared.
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
        // Rewarding one's own post is refused with a toast; otherwise the amount dialog opens and
        // the menu closes, which restores brightness through onDismiss.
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
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disliking one's own post needs no confirmation; others' posts ask first, and the
                // menu closes right away in both cases.
                if (userid.equals(Global.getUserID())) {
                    CircleControlHelper.dislike(id, new CircleControlHelper.CircleControlCallback() {
                        @Override
                        public void onSuccess(String s) {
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
                                public void onSuccess(String s) {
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
        // Starts the brightness restore before dismissing; the alphaUp from onDismiss then takes a
        // newer token and supersedes this one.
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alphaUp();
                popupWindow.dismiss();
                popupWindow = null;
                // Moments opened from this row report as TYPE_MOMENT; the TYPE_CHOICEST_ARTICLE
                // branch runs only when the menu is opened without dislike.
                if (isShowDislile) {
                    OptitionActivity.actionStart(activity, "TYPE_MOMENT", id);
                } else {
                    OptitionActivity.actionStart(activity, "TYPE_CHOICEST_ARTICLE", id);
                }

            }
        });
    }

    /**
     * Shows the reward amount dialog for moment id and sends the typed amount to
     * CircleControlHelper.reward.
     */
    private void createDialog(String id) {
        View view = activity.getLayoutInflater().inflate(R.layout.recharge_alert_dialog, null);

        final EditText et_money = (EditText) view.findViewById(R.id.et_money);
        final TextView cancel = (TextView) view.findViewById(R.id.tv_close);
        final TextView confirm = (TextView) view.findViewById(R.id.tv_submit);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);

        // The window size is set after show, so these attributes replace the dialog's default
        // size: 280 dp wide, content height, centered.
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.reward_dialog).create();
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = UiUtils.dip2px(280); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);

        // The key listener accepts only the digits 0 to 9, so amounts are whole numbers with no
        // decimal point or sign.
        et_money.setInputType(InputType.TYPE_CLASS_NUMBER);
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

        // Closes the soft keyboard however the dialog is dismissed, including by the back key.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.closeSoftKeyboard(activity);
            }
        });
        et_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);

        et_money.setTextColor(activity.getResources().getColor(R.color.txt_secondery_black));
        tv_title.setText("鼓励金额（元）");


        // The raw text is sent as typed, empty or not; the dialog stays open until the reward
        // callback reports success.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleControlHelper.reward(id, et_money.getText().toString(), mBinding.getRoot().getContext(), dialog, new CircleControlHelper.CircleControlCallback() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.showPayToast();
                        dialog.dismiss();
                        KeyboardUtils.closeSoftKeyboard(activity);
                    }
                });
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.closeSoftKeyboard(activity);
                dialog.dismiss();
            }
        });

    }

    /**
     * Raises the window alpha from 0.5 back to about 1 on a background thread that sends each step
     * to mHandler.
     */
    private void alphaUp() {
        // A one-element array lets the inner Runnable change the current alpha.
        final float[] f = {0.5f};
        // Taking a new token cancels any running fade, whose loop condition now fails.
        final int token = ++mFadeToken;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // About 50 steps of 0.01, each after a 4 ms sleep, so the fade takes roughly 200
                // ms; float rounding can leave the last value just under or over 0.99.
                while (f[0] < 0.99f && token == mFadeToken) {
                    try {
                        Thread.sleep(4);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Each step carries its token in arg1 and its alpha in obj; handleMessage
                    // checks the token again, because messages may still be queued after a newer
                    // fade starts.
                    Message m = mHandler.obtainMessage();
                    m.what = 1;
                    f[0] += 0.01f;
                    Log.e("alpha", "" + f[0]);
                    m.arg1 = token;
                    m.obj = f[0];
                    mHandler.sendMessage(m);
                }

            }
        }).start();
    }

    /**
     * Mirrors alphaUp, lowering the alpha from 1 to about 0.5 in 0.01 steps so the screen behind
     * the menu dims.
     */
    private void alphaDown() {
        final float[] f = {1f};
        final int token = ++mFadeToken;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stops once the alpha reaches 0.5 or a newer fade has taken over the token.
                while (f[0] > 0.5f && token == mFadeToken) {
                    try {
                        Thread.sleep(4);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message m = mHandler.obtainMessage();
                    m.what = 1;
                    f[0] -= 0.01f;
                    m.arg1 = token;
                    m.obj = f[0];
                    mHandler.sendMessage(m);
                }
            }
        }).start();
    }


}
