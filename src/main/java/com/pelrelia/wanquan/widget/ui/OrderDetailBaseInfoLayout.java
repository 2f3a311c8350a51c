/*
 * Shows an order's basic details inside a ScrollView: onFinishInflate looks up the child views
 * from the inflated layout, and setData then fills them from an OrderDetail and wires their click
 * handlers. Every click handler first checks the global role id, so tourists and WX users get a
 * login or notice dialog instead of the action. For BBS orders that have not been claimed and
 * still have time left, a Handler-driven countdown makes the red packet tappable, and a successful
 * claim opens a popup through showPopUp. setData keeps the order in responseResult, which the
 * countdown, showImage and the report popup read later, so setData must run before any of them.
 * Both popups share the popupWindow field and dim the whole window through backgroundAlpha until
 * they are dismissed.
 */
package com.pelrelia.wanquan.widget.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.moudle.circle.adapter.CircleImageAdapter;
import com.pelrelia.wanquan.moudle.group.activity.GroupNeedActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedDetailActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsGrabSingleUIActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsOrderDetailIngActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedsOrderDetailUIActivity;
import com.pelrelia.wanquan.moudle.set.OptitionActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.MyURLSpan;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.utils.VeDate;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 订单详情： 用来显示订单的基本信息
 */

public class OrderDetailBaseInfoLayout extends ScrollView {


    /**
     * View references below are looked up once in onFinishInflate and are null until it runs, so
     * setData must not be called before inflation has finished.
     */
    private TextView user_name;
    private RoundedImageView item_iv;
    private TextView lable1;
    private TextView meter;
    private TextView count;
    private TextView company_logo;
    private TextView user_time;
    private RelativeLayout llitem;
    /**
     * Holds the host Activity; the constructors cast the context, and the window, dialogs and
     * activity launches all go through this field.
     */
    private Activity mContext;
    private TextView tv_content;
    private RecyclerView rvPhoto;
    private CircleImageAdapter mAdapter;
    private TextView tvCredit;
    private TextView tvComplaint;
    private TextView tvFriendRelationship;
    private LinearLayout llDemand;
    private TextView tvDemand;
    private LinearLayout llTimeAddr;
    private TextView tvTime;
    private TextView tvAddr;
    private TextView tvViewCount;
    /**
     * The last order passed to setData; the countdown, both popups and showImage read it.
     */
    private OrderDetail responseResult;
    private TextView tvDemandTitle;
    /**
     * Shared by the red packet popup and the report popup, so whichever opened last is the one the
     * dismiss code acts on.
     */
    private PopupWindow popupWindow;
    private LinearLayout layout;
    private Button btGrab;
    private TextView tvAnswer;
    private View viewDevideTime;
    private View viewDevideAddr;
    /**
     * Value of OrderDetail.getType() that marks a group order; setData compares against it to
     * choose the group-specific buttons.
     */
    public static final int TYPE_GROUP = 1;
    /**
     * Anchor view supplied by the caller of setData; showPopUp drops the red packet popup below
     * it.
     */
    private View popupView;
    private FrameLayout fl_hongbao;
    private ImageView img_hongbao;
    private TextView tv_hongbao;
    private LinearLayout linearLayout;
    private View view_devide;
    private TextView tvMoneyBBS;

    private AnimationDrawable animationDrawable;

    /**
     * Milliseconds left on the red packet countdown. It is never reset, so once it reaches 1000 a
     * later post of runnable goes straight to the unlock branch after one second.
     */
    int second = 5000;
    Handler handler = new Handler();
    /**
     * Ticks once a second after setData posts it. Traced from 5000, the runs at 1s, 2s, 3s and 4s
     * lower the value to 4000, 3000, 2000 and 1000, and the run at about 5s unlocks the packet.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Strictly greater than 1000, so the tick that finds exactly 1000 left is the one that
            // takes the unlock branch instead of reposting.
            if (second > 1000) {
                second = second - 1000;
                handler.postDelayed(this, 1000);
            } else {
                tv_hongbao.setText("领红包");
                // The packet gets its click listener only here, after the countdown has ended, so
                // taps made during the countdown do nothing.
                img_hongbao.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                            CommonAlertDialog.creatLoginDialog(mContext);
                        } else if (Global.getRoleId().equals(Global.WX_USER)) {
                            CommonAlertDialog.creatWXUserAlert(mContext);
                        } else {
                            // Claims the red packet for this order's id on the server. A success
                            // switches the packet to its claimed look, and a failure shows the
                            // error code as a toast.
                            NeedAccess.bidBBS(responseResult.getId(), new Response<PostResultBean>() {
                                @Override
                                public void onSuccess(PostResultBean result) {
                                    super.onSuccess(result);

                                    // The popup is shown before the packet is switched to its
                                    // claimed look. showPopUp also hides fl_hongbao until the
                                    // popup is dismissed.
                                    showPopUp(popupView);
                                    img_hongbao.setImageResource(R.mipmap.yilingqu);
                                    tvMoneyBBS.setText(responseResult.getMoney() + "元");
                                    tv_hongbao.setText("已存入钱包");
                                    tv_hongbao.setTextColor(getResources().getColor(R.color.tab_text_gray));

                                }

                                @Override
                                public void onFaile(String ecode) {
                                    super.onFaile(ecode);
                                    ToastUtils.showShortToast(ecode);
                                }
                            });
                        }

                    }
                });
            }

        }
    };

    /**
     * The context must be an Activity, because the cast throws ClassCastException for any other
     * kind of context.
     */
    public OrderDetailBaseInfoLayout(Context context) {
        super(context);
        this.mContext = (Activity) context;

    }

    /**
     * Constructor used when the view is inflated from XML; it carries the same Activity
     * requirement as the one above.
     */
    public OrderDetailBaseInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = (Activity) context;
    }

    /**
     * Looks up every child view once, so the fields are set before setData runs.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        item_iv = (RoundedImageView) findViewById(R.id.item_iv);
        user_name = (TextView) findViewById(R.id.user_name);
        lable1 = (TextView) findViewById(R.id.lable1);
        meter = (TextView) findViewById(R.id.user_meter);
        user_time = (TextView) findViewById(R.id.user_time);
        company_logo = (TextView) findViewById(R.id.company_logo);
        count = (TextView) findViewById(R.id.count);
        tv_content = (TextView) findViewById(R.id.tv_content);

        rvPhoto = (RecyclerView) findViewById(R.id.rv_photo);
        tvCredit = (TextView) findViewById(R.id.tv_creditSorce);
        tvComplaint = (TextView) findViewById(R.id.tv_complaint);
        tvFriendRelationship = (TextView) findViewById(R.id.tv_friend_relationship);

        llDemand = (LinearLayout) findViewById(R.id.ll_demand);
        //content
        tvDemandTitle = (TextView) findViewById(R.id.tv_demand_title);
        tvDemand = (TextView) findViewById(R.id.tv_demand);
        //content_time & addr
        llTimeAddr = (LinearLayout) findViewById(R.id.ll_time_addr);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvAddr = (TextView) findViewById(R.id.tv_addr);
        tvViewCount = (TextView) findViewById(R.id.tv_bidcount);

        devide_view = findViewById(R.id.bbs_devide);

        llitem = (RelativeLayout) findViewById(R.id.ll_item);
        btGrab = (Button) findViewById(R.id.grab);
        tvAnswer = (TextView) findViewById(R.id.tv_answer);

        viewDevideTime = findViewById(R.id.view_devide_time);
        viewDevideAddr = findViewById(R.id.view_devide_addr);

        fl_hongbao = (FrameLayout) findViewById(R.id.fl_hongbao);
        img_hongbao = (ImageView) findViewById(R.id.img_hongbao);
        tv_hongbao = (TextView) findViewById(R.id.tv_hongbao);
        linearLayout = (LinearLayout) findViewById(R.id.ll);
        view_devide = findViewById(R.id.view_devide);
        tvMoneyBBS = (TextView) findViewById(R.id.tv_money_yilingqu);

        // Loads the frame animation as the packet image, but the animation only starts when
        // setData finds time left on an unclaimed order.
        img_hongbao.setImageResource(R.drawable.hongbao_animation);
        animationDrawable = (AnimationDrawable) img_hongbao.getDrawable();
    }

    /**
     * Fills the views from data and wires the click handlers. A null data leaves the views
     * untouched and also leaves the host's progress dialog open, because the dismiss calls at the
     * end are inside the null check.
     */
    public void setData(final OrderDetail data, View popupView) {

        this.popupView = popupView;
        if (data != null) {
            responseResult = data;
            String type = data.getCategory();
            user_name.setText(data.getUser_name());
            // The tag label is shown only for real-name users, and an empty or null tag list hides
            // it again below, so it needs both conditions to stay visible.
            if (!data.isTruename()) {
                lable1.setVisibility(GONE);
            } else {
                lable1.setVisibility(VISIBLE);
            }
            List<String> userTags = data.getUser_tag();
            if (userTags != null && !userTags.isEmpty()) {
                lable1.setText("");
                // Joins the tags with a trailing space after each, so tags "A" and "B" produce "A
                // B ".
                for (String string : userTags) {
                    lable1.append(string + " ");
                }
            } else {
                lable1.setVisibility(GONE);
            }
            company_logo.setText(data.getSubject());
            float money = data.getMoney();
            String cash;
            // Whole-yuan display: for money of at least 1, everything from the decimal point on is
            // dropped, without rounding. So 12.5 shows as "¥12" and 12.9 also as "¥12", while 0.5
            // stays "¥0.5".
            if (money >= 1 && String.valueOf(money).contains(".")) {
                cash = "¥" + String.valueOf(money).substring(0, String.valueOf(money).indexOf("."));
            } else {
                cash = "¥" + money;
            }
            SpannableString spannableString = new SpannableString(cash);

            // Covers only index 0 to 1, so just the "¥" sign is drawn at 15dp, converted to
            // pixels.
            spannableString.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(15)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            count.setText(spannableString);
            // A BBS order's price is hidden from everyone except its owner.
            if (type.startsWith("BBS") && !data.getUser_id().equals(Global.getUserID())) {
                count.setVisibility(View.GONE);
            }
            tv_content.setText(data.getContent());
            SpannableStringBuilder style = null;
            // The text is only rewritten when the TextView hands back a Spannable, that is, when
            // the view itself turned the text into spans such as links; plain text skips the loop.
            CharSequence text = tv_content.getText();
            if (text instanceof Spannable) {
                int end = text.length();
                Spannable sp = (Spannable) tv_content.getText();
                URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
                style = new SpannableStringBuilder(text);
                // Removes the spans copied from the original text so that each link carries only
                // the MyURLSpan added below.
                style.clearSpans();// should clear old spans
                // Replaces each URLSpan with a MyURLSpan built with the host Activity, keeping the
                // same start and end offsets.
                for (URLSpan url : urls) {
                    MyURLSpan myURLSpan = new MyURLSpan(url.getURL(), mContext);
                    style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                tv_content.setText(style);
            }
            tvCredit.setText(data.getUser_creditscore() + "分");
            // WX users and tourists see no relationship degree, credit score or distance.
            if (Global.getRoleId().equals(Global.WX_USER) ||
                    Global.getRoleId().equals(Global.TOURIST_USER)) {
                tvFriendRelationship.setVisibility(View.GONE);
                tvCredit.setVisibility(View.GONE);
                meter.setVisibility(View.GONE);
            } else {
                tvCredit.setVisibility(View.VISIBLE);
                tvFriendRelationship.setVisibility(View.VISIBLE);
                meter.setVisibility(View.VISIBLE);
                // Degrees 1 and 2 share one label. Degrees outside 0 to 4 leave whatever text the
                // view already held.
                if (data.getUser_degree() == 0) {
                    tvFriendRelationship.setText("自己");
                } else if (data.getUser_degree() == 1 || data.getUser_degree() == 2) {
                    tvFriendRelationship.setText("2度内好友");
                } else if (data.getUser_degree() == 3) {
                    tvFriendRelationship.setText("3度好友");
                } else if (data.getUser_degree() == 4) {
                    tvFriendRelationship.setText("4度外好友");
                }
            }
            //剩余时间
            user_time.setText(VeDate.getFinishDuration((long) data.getLeft_secends()));
            //距离
            if (!TextUtils.isEmpty(data.getDistance()) && data.getDistance().contains(".")) {
                float distance = Float.parseFloat(data.getDistance().substring(0, data.getDistance().indexOf(".")));
                if (distance >= 1000) {
                    // Integer kilometers from 10000 m up, one decimal place from 1000 m up, and
                    // whole meters below that.
                    if (distance >= 10000) {
                        // The cast applies before the division, so this is integer division:
                        // "12345.67" becomes 12345 and shows as "12km".
                        meter.setText(String.valueOf((int) distance / 1000) + "km");
                    } else {
                        // For example, "2500.3" becomes 2500, and 2500 / 1000 formats as "2.5km".
                        meter.setText(String.format("%.1f", distance / 1000) + "km");
                    }

                } else {
                    // Float-to-string gives "850.0" for "850.9", and cutting at the decimal point
                    // shows "850m".
                    meter.setText(String.valueOf(distance).substring(0, String.valueOf(distance).indexOf(".")) + "m");
                }

            } else {
                meter.setText(data.getDistance());
            }

            //用户头像
            String reallyPath = data.getUser_pic();
            if (!TextUtils.isEmpty(reallyPath)) {
                // Appends the "&type=tiny" query parameter to the avatar URL. An empty path skips
                // loading and keeps the current image.
                ImageUtil.loadImageWithView(mContext, reallyPath + "&type=tiny", item_iv);
            }
            if (data.getContent_requirement() != null) {
                tvDemand.setText(data.getContent_requirement());
            }

            // Three packet states: already claimed, still counting down with time left, or
            // finished once no seconds remain.
            if (data.isHas_bid()) {
                img_hongbao.setImageResource(R.mipmap.yilingqu);
                tv_hongbao.setText("已存入钱包");
                tvMoneyBBS.setText(responseResult.getMoney() + "元");
                tv_hongbao.setTextColor(getResources().getColor(R.color.tab_text_gray));
            } else {
                if (data.getLeft_secends() > 0) {
                    tv_hongbao.setText("红包装钱中...");
                    // Starts the countdown one second after setData; see second and runnable for
                    // the timing.
                    handler.postDelayed(runnable, 1000);
                    img_hongbao.setImageResource(R.drawable.hongbao_animation);
                    // Reads the drawable again after resetting the image, because setImageResource
                    // may replace the drawable object held in animationDrawable.
                    animationDrawable = (AnimationDrawable) img_hongbao.getDrawable();
                    animationDrawable.start();
                } else {
                    img_hongbao.setImageResource(R.mipmap.yilingqu);
                    tv_hongbao.setText("需求已完成");
                    tv_hongbao.setTextColor(getResources().getColor(R.color.tab_text_gray));
                }
            }

            // Opens the grab screen for signed-in roles, passing the order both as separate extras
            // and whole under "orderInfo"; the money extra is the float turned into a string.
            btGrab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                        CommonAlertDialog.creatLoginDialog(mContext);
                    } else if (Global.getRoleId().equals(Global.WX_USER)) {
                        CommonAlertDialog.creatWXUserAlert(mContext);
                    } else {
                        if (data == null) {
                            return;
                        }
                        Intent intent = new Intent(mContext, NeedsGrabSingleUIActivity.class);
                        intent.putExtra("nid", data.getId());
                        intent.putExtra("subject", data.getSubject());
                        intent.putExtra("money", String.valueOf(data.getMoney()));
                        intent.putExtra("content", data.getContent());
                        intent.putExtra("isTrueName", data.isTruename());
                        intent.putExtra("ownerId", data.getUser_id());
                        intent.putExtra("orderInfo", data);
                        OrderDetailBaseInfoLayout.this.mContext.startActivity(intent);
                    }
                }
            });
            // The category prefix only turns sections on here. The emptiness checks below run
            // afterwards and hide any part whose field is empty, so they must stay after this
            // block.
            if (type.startsWith("问事")) {
                llDemand.setVisibility(VISIBLE);
                tvDemandTitle.setText("对接单人的资质要求:");
            } else if (type.startsWith("找人")) {
                llDemand.setVisibility(VISIBLE);
                tvDemandTitle.setText("接单者完成要求:");
            } else if (type.startsWith("帮忙")) {
                llTimeAddr.setVisibility(VISIBLE);
                tvAddr.setText("约定地点 ：" + data.getContent_addr());
                tvTime.setText("约定时间 ：" + data.getContent_time());
            } else if (type.startsWith("BBS")) {
                fl_hongbao.setVisibility(View.VISIBLE);
                tvViewCount.setVisibility(VISIBLE);
                tvViewCount.setText("观看人数 : " + data.getView_count());
                // Owners never see the red packet on their own BBS post.
                if (data.getUser_id().equals(Global.getUserID())) {
                    fl_hongbao.setVisibility(View.GONE);
                }
            }

            //地址
            if (TextUtils.isEmpty(data.getContent_addr())) {
                tvAddr.setVisibility(GONE);
                viewDevideAddr.setVisibility(GONE);
            }
            //时间
            if (TextUtils.isEmpty(data.getContent_time())) {
                tvTime.setVisibility(GONE);
                viewDevideTime.setVisibility(GONE);
            }

            if (TextUtils.isEmpty(data.getContent_requirement())) {
                llDemand.setVisibility(GONE);
            }

            // Only signed-in roles reach the report popup.
            tvComplaint.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                        CommonAlertDialog.creatLoginDialog(mContext);
                    } else if (Global.getRoleId().equals(Global.WX_USER)) {
                        CommonAlertDialog.creatWXUserAlert(mContext);
                    } else {
                        showReportPopupWindow();
                    }

                }
            });

            // Relies on responseResult having just been set above, since showImage reads it
            // without a null check on the first call.
            showImage();
            // The complaint link is hidden on the user's own orders.
            if (Global.getUserID().equals(data.getUser_id())) {
                tvComplaint.setVisibility(GONE);
            } else {
                tvComplaint.setVisibility(VISIBLE);
            }
            // Only tourists are stopped here; WX users can open the poster's user center.
            llitem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                        CommonAlertDialog.creatLoginDialog(mContext);
                    } else {
                        String user_id = data.getUser_id();
                        UserCenterActivity.skipTo(getContext(), user_id);
                    }

                }
            });
            // For group orders, the owner of a non-BBS order gets a link to the need detail, and
            // others get either the BBS divider or the grab button. view_devide is hidden for
            // every group order.
            if (data.getType() == TYPE_GROUP) {
                if (data.getUser_id().equals(Global.getUserID())) {
                    if (!type.startsWith("BBS")) {
                        tvAnswer.setVisibility(View.VISIBLE);
                        tvAnswer.setText("查看需求详情");
                        tvAnswer.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NeedDetailActivity.skipTo(mContext, data.getId(), true, 0);
                            }
                        });
                    }
                } else {
                    if (type.startsWith("BBS")) {
                        devide_view.setVisibility(View.VISIBLE);
                    } else {
                        btGrab.setVisibility(View.VISIBLE);
                    }
                }
                view_devide.setVisibility(View.GONE);
            }

            // Closes the host's progress dialog when the host is one of these three activities,
            // because the data has now been bound; other hosts are left alone.
            if (mContext instanceof NeedsOrderDetailIngActivity) {
                ((NeedsOrderDetailIngActivity) mContext).dismissProgressDialog();
            } else if (mContext instanceof NeedsOrderDetailUIActivity) {
                ((NeedsOrderDetailUIActivity) mContext).dismissProgressDialog();
            } else if (mContext instanceof GroupNeedActivity) {
                ((GroupNeedActivity) mContext).dismissProgressDialog();
            }
        }
    }

    /**
     * Opens the full-screen claimed-packet popup below popupView, with the order's money shown,
     * and dims the window to half alpha.
     */
    private void showPopUp(View popupView) {
        backgroundAlpha(0.5f);
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        FrameLayout layout = (FrameLayout) layoutInflater.inflate(R.layout.popupwindow_hongbao, null);
        TextView tvDelete = (TextView) layout.findViewById(R.id.tv_delete);

        TextView tvMoney = (TextView) layout.findViewById(R.id.tv_bbs_money);
        tvMoney.setText(responseResult.getMoney() + "元");

        // The packet stays hidden while the popup is up, and dismissing the popup restores it.
        fl_hongbao.setVisibility(View.INVISIBLE);
        popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is focusable but ignores outside touches, so its close button or the back key
        // is the way out. Dismissal also restores the window alpha.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // setForegroundGravity is only called on API 23 (M) and above.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupView.setForegroundGravity(Gravity.CENTER);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                fl_hongbao.setVisibility(VISIBLE);
                backgroundAlpha(1f);
            }
        });
        // The close button dismisses and drops the reference. Dismissal also fires the listener
        // above, so visibility and alpha are restored by both paths.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
                popupWindow = null;
                fl_hongbao.setVisibility(VISIBLE);
                backgroundAlpha(1f);
            }
        });
        int[] location = new int[2];
        popupView.getLocationOnScreen(location);
        popupWindow.showAsDropDown(popupView);
    }

    /**
     * Opens a bottom report sheet over the decor view that offers report or cancel. Any dismissal
     * brings the window alpha back to 1.
     */
    private void showReportPopupWindow() {
        backgroundAlpha(0.5f);

        layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dynamic_popwindow_report, null);

        TextView tvReport = (TextView) layout.findViewById(R.id.tv_report);
        TextView tvCancel = (TextView) layout.findViewById(R.id.cancel);

        popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);

        Rect rect = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int decorViewHeight = mContext.getWindow().getDecorView().getHeight();

        popupWindow.setAnimationStyle(R.style.anim_popup_dir);
        // decorViewHeight holds the decor view's full height. Subtracting the visible frame's
        // bottom lifts the bottom-anchored popup above whatever covers the bottom of the window.
        // For example, 1920 - 1794 lifts it by 126 px.
        popupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, decorViewHeight - rect.bottom);
        // Outside touches close the sheet. The background drawable is set so that the popup
        // handles those outside touches, and on older platform versions it is required for them.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        // Touches inside the sheet that no child takes, such as on blank space, reach this
        // listener and dismiss it. Returning false lets the event carry on.
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                popupWindow.dismiss();

                return false;
            }
        });

        // Gets key events because the layout is focusable; a back-key press dismisses the sheet
        // and consumes the key.
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        popupWindow.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });


        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
                popupWindow = null;
                // Group needs and plain needs are reported under different type strings, chosen by
                // the order's is_from_group flag.
                String needType = responseResult.isIs_from_group() ? "TYPE_GROUP_NEED" : "TYPE_NEED";
                OptitionActivity.actionStart(mContext, needType, responseResult.getId());
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

    }

    /**
     * Sets the alpha of the host's entire window. 0.5 dims it while a popup is up, and 1 restores
     * it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Puts every picture in one row: the column count equals the picture count, so three pictures
     * give three columns. A null or empty list leaves the RecyclerView without an adapter.
     */
    private void showImage() {

        if (responseResult.getPic() != null && !responseResult.getPic().isEmpty()) {
            int spanCount = 0;

            if (responseResult != null) {
                spanCount = responseResult.getPic().size();

            }
            mAdapter = new CircleImageAdapter(responseResult.getPic(), spanCount);
            rvPhoto.setAdapter(mAdapter);
            rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        }
    }

    /**
     * Divider shown only when a non-owner views a group BBS order; it is looked up in
     * onFinishInflate.
     */
    private View devide_view;

}
