/*
 * Shows one need order fetched from the server by its nid, and lets the user take it, chat with
 * its poster, or share it. onCreate reads nid and status from the launching intent, sets up the
 * title bar and the loading fade, then calls getData. The getData callback fills the views, stores
 * the order in responseResult and picks which action buttons show. onClick routes taps; grab, chat
 * and share first require a non-tourist role and a loaded responseResult. Share opens a popup
 * built by showPopUp, which dims the window through backgroundAlpha until the popup is dismissed.
 */
package com.pelrelia.wanquan.moudle.need.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityNeedsOrderDetailBinding;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.group.activity.TransmitNeedActivity;
import com.pelrelia.wanquan.moudle.need.OrderConstant;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

public class NeedsOrderDetailUIActivity extends BaseActivity {

    /**
     * Stays null until the first successful fetch; the grab, chat and share branches of onClick
     * return early while it is null.
     */
    private OrderDetail responseResult;
    private LinearLayout layout;
    private PopupWindow popupWindow;
    private PopupWindow sharePopupWindow;//分享窗口
    private TitleDisplay mDisplay;
    private ActivityNeedsOrderDetailBinding binding;
    private AlphaAnimation disappearAnimator;
    /**
     * Prefix of the shared link; the share handler appends the current nid to it.
     */
    public static final String SHARE_URL = Global.ADDRESS_HOST + "front/share/need?nid=";
    /**
     * Starts as the "nid" intent extra and is replaced by the server's id after a successful
     * fetch, so later grab and share actions use the server value.
     */
    private String nid;
    /**
     * Overwritten in onCreate by the "status" extra and compared with OrderConstant.STATUS_BIDDING
     * to choose the button layout.
     */
    private String status = "";
    /**
     * Copied from the fetched order; only consulted when status is the bidding status.
     */
    private boolean can_bid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        nid = intent.getStringExtra("nid");
        status = intent.getStringExtra("status");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_needs_order_detail);

        // From Lollipop up to but not including Marshmallow, the white status bar gets alpha 100
        // unless DeviceUtils reports one of two device makers; those devices and every other API
        // level get alpha 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (DeviceUtils.isMeizu() || DeviceUtils.isXiaomi()) {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            } else {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
            }
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }

        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setShowShare(true);
        mDisplay.setTitle("需求详情");
        binding.titleBar.setDisplay(mDisplay);

        getData();

        // Grab, chat, share and the title's back text all route to this activity's onClick.
        setClick(binding.btGrab,binding.btChat, binding.titleBar.share, binding.titleBar.titleArrowText);
        ImageUtil.loadImageWithRes(binding.loadingItem.gif,this);

        // Waits 1000 ms, then fades over 700 ms, so the loading overlay disappears about 1.7 s
        // after a fetch ends. Setting it GONE at the end means a later retry fails the visibility
        // check in getData and does not replay the fade.
        disappearAnimator = new AlphaAnimation(1.0f, 0.0f);
        disappearAnimator.setDuration(700);
        disappearAnimator.setStartOffset(1000);
        disappearAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.loadingItem.ll.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Sends the secret key, nid and current longitude and latitude as strings. The success and
     * failure callbacks below are the only places that update the page content.
     */
    private void getData(){
        HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("nid", nid);
        params.put("geo_lng", String.valueOf(Global.getLongitude()));
        params.put("geo_lat", String.valueOf(Global.getLatitude()));
        NeedAccess.getNeedsInfo(params, new Response<OrderDetail>() {
            @Override
            public void onSuccess(OrderDetail result) {
                super.onSuccess(result);
                // When the response reports no success, nothing here runs, so the loading overlay
                // is left as it was.
                if (result.isSuccess()) {
                    if(binding.loadingItem.ll.getVisibility() == View.VISIBLE)
                        binding.loadingItem.ll.startAnimation(disappearAnimator);
                    binding.emptyPage.emptyView.setVisibility(View.GONE);
                    binding.ll.setVisibility(View.VISIBLE);
                    responseResult = result;
                    nid = result.getId();
                    can_bid = result.isCan_bid();
                    // The share button is passed in as well, so setData can change it along with
                    // the order details.
                    binding.orderDetailBaseLayout.orderDetailBaseInfo.setData(result,binding.titleBar.share);
                    // Orders whose category starts with "BBS" cannot be grabbed, so the whole grab
                    // container is hidden.
                    if (result.getCategory().startsWith("BBS")) {
                        binding.flGrab.setVisibility(View.GONE);
                    }
                    // Bidding with can_bid true shows the unfinished-actions row. Bidding with
                    // can_bid false shows the completed button labelled "已接单". Any other status
                    // shows the completed button with its layout's own text.
                    if(status.equals(OrderConstant.STATUS_BIDDING)){
                        if(can_bid){
                            binding.llNotComplete.setVisibility(View.VISIBLE);
                            binding.btAlreadyComplete.setVisibility(View.GONE);
                        }else {
                            binding.llNotComplete.setVisibility(View.GONE);
                            binding.btAlreadyComplete.setVisibility(View.VISIBLE);
                            binding.btAlreadyComplete.setText("已接单");
                        }
                    }else {
                        binding.llNotComplete.setVisibility(View.GONE);
                        binding.btAlreadyComplete.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                if(binding.loadingItem.ll.getVisibility() == View.VISIBLE)
                    binding.loadingItem.ll.startAnimation(disappearAnimator);
                binding.emptyPage.emptyView.setVisibility(View.VISIBLE);
                binding.emptyPage.imgEmpty.setImageResource(R.mipmap.jiazaibuchushuju);
                binding.emptyPage.tvEmpty.setText("内容获取失败");
                binding.emptyPage.tvBtnEmpty.setVisibility(View.GONE);
                binding.emptyPage.tvBtnEmptyGray.setVisibility(View.VISIBLE);
                binding.emptyPage.tvBtnEmptyGray.setText("点击重试");
                binding.emptyPage.tvBtnEmptyGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
                binding.ll.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // For grab, chat and share, a tourist role gets the login dialog instead of the action.
        switch (v.getId()) {
            case R.id.bt_grab:
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(this);
                } else {
                    if (responseResult == null) {
                        return;
                    }
                    Intent intent = new Intent(mContext, NeedsGrabSingleUIActivity.class);
                    intent.putExtra("nid", nid);
                    intent.putExtra("subject", responseResult.getSubject());
                    // Money goes as a string, while the whole order also travels as the
                    // "orderInfo" extra for the grab screen.
                    intent.putExtra("money", String.valueOf(responseResult.getMoney()));
                    intent.putExtra("content", responseResult.getContent());
                    intent.putExtra("orderInfo", responseResult);
                    startActivity(intent);
                }
                break;
            case R.id.bt_chat:
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(this);
                } else {
                    if (responseResult == null) {
                        return;
                    }
                    // Pending chat notifications for this order are cleared before the
                    // conversation opens.
                    MessageCenter.getInstance().removeOrderChatMessage(responseResult.getId());
                    // The poster is the other party and the current user is the local side. The
                    // conversation key passed is the order id followed by the current user id.
                    ChatActivity.skipTo(v.getContext(),
                            responseResult.getUser_id(),
                            Global.getUserID(),
                            responseResult.getUser_name(),
                            responseResult.isTruename(),
                            Global.getUserName(),
                            responseResult.getId(),
                            "need",
                            responseResult.getId() + Global.getUserID(),
                            true,
                            responseResult.getUser_pic(),
                            Global.getUserPic(),
                            responseResult.getUser_id(),
                            null,
                            false);
                }
                break;
            case R.id.share:
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(this);
                } else {
                    if (responseResult == null) {
                        return;
                    }
                    // The static group id is cleared before the share popup opens.
                    GroupDetailNewActivity.gid = "";
                    showPopUp(binding.titleBar.share);
                }
                break;
            // The back arrow and its text both just close the screen.
            case R.id.back:
            case R.id.title_arrow_text:
                finish();
                break;
        }
    }

    /**
     * Builds a new full-screen popup on each call. The local final sharePopupWindow is the one the
     * listeners dismiss; the field of the same name is not touched.
     */
    private void showPopUp(View anchor) {
        final LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_share_popuo_window, null);
        TextView tvToOther = (TextView) layout.findViewById(R.id.tv_to_other);
        TextView tvToGroup = (TextView) layout.findViewById(R.id.tv_to_group);
        LinearLayout ll_share = (LinearLayout) layout.findViewById(R.id.ll);

        final PopupWindow sharePopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sharePopupWindow.setFocusable(true);
        sharePopupWindow.setOutsideTouchable(true);
        // A non-null background, together with focusable and outside-touchable, lets back presses
        // and outside touches dismiss the popup.
        sharePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        sharePopupWindow.setAnimationStyle(R.style.popwin_anim_scale_style);

        //PopupWindow消失的时候的事件监听
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });

        // Dims the activity to half opacity. The dismiss listener above restores full opacity
        // however the popup closes.
        backgroundAlpha(0.5f);

        tvToOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // BBS orders get a "read BBS for red packet" prefix, and others get the amount in
                // brackets. For example, a money value printing as 50 gives "【需求金额： ¥50】" followed
                // by the content.
                String share_content = null;
                if (responseResult != null) {

                    String money = String.valueOf(responseResult.getMoney());

                    if (responseResult.getCategory().startsWith("BBS")) {
                        share_content = "读BBS领红包  " + responseResult.getContent();
                    } else {
                        share_content = "【需求金额： ¥" + money + "】" + responseResult.getContent();
                    }
                }
                // Shares the subject, the built text and SHARE_URL plus nid, with an empty image
                // argument.
                Share.showShare(responseResult.getSubject(), share_content, NeedsOrderDetailUIActivity.SHARE_URL + nid, "", 0);
                sharePopupWindow.dismiss();
                // Dismissing already triggers the listener that restores opacity, so this second
                // call leaves alpha at 1.
                backgroundAlpha(1);
            }
        });

        tvToGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NeedsOrderDetailUIActivity.this, TransmitNeedActivity.class);
                // Forwards the order to a group through TransmitNeedActivity, keyed by the fetched
                // order id.
                intent.putExtra("nid", responseResult.getId());
                startActivity(intent);
                sharePopupWindow.dismiss();
                backgroundAlpha(1);
            }
        });

        // Tapping the popup's container closes it without sharing.
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow.dismiss();
            }
        });

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Shows the popup just below the share button in the title bar.
        sharePopupWindow.showAsDropDown(anchor);
    }

    /**
     * Sets the whole activity window's alpha. 0.5 dims it behind the popup, and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
