/*
 * Wallet screen that shows the available and frozen balance with the user's name and avatar, and
 * leads to the account history, top-up and withdrawal flows. onCreate sets up the title bar and
 * calls initData, whose two requests fill the views and store in Global the role that onClick
 * checks later. Top-up and withdrawal both open a bottom popup offering Alipay or WeChat. A top-up
 * then asks for an amount in createDialog and pays through AliPayUtil or a WeChat PayReq built
 * from server data, while a withdrawal opens WithDrawActivity with the balance and the chosen
 * type. While the popup is open, worker threads dim the window by posting alpha steps to mHandler,
 * and mFadeToken lets only the latest fade take effect.
 */
package com.pelrelia.wanquan.moudle.wallet.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;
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
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bean.WXPayInfo;
import com.pelrelia.wanquan.bean.WalletInfo;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityMeWalletBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.moudle.wallet.AliPayUtil;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.net.api.WalletAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.SpUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MeWalletActivity extends BaseActivity {

    private ActivityMeWalletBinding binding;

    private PopupWindow popupWindow;
    private LinearLayout layout;

    /**
     * Payment channel codes, passed to createDialog and sent to WithDrawActivity as the "type"
     * extra.
     */
    public static final int TYPE_ALIPAY = 0;
    public static final int TYPE_WXPAY = 1;
    /**
     * Popup modes; they decide whether the chosen channel leads to the amount dialog or to
     * WithDrawActivity.
     */
    private static final int TYPE_CHARGE = 2;//充值
    private static final int TYPE_WITHDRAW = 3;//提现
    private String avatorId;//头像图片Id
    /**
     * Available balance as text, set when the wallet request succeeds and passed to
     * WithDrawActivity for Alipay withdrawals; it stays null until then.
     */
    private String remaining;//可用余额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_me_wallet);

        StatusBarUtil.setTranslucentForImageView(this, 0,  binding.titleBar.llTitlebar);
        // Layout-fullscreen lets content draw under the transparent bar, and the light-status-bar
        // flag, available from API 23, gives it dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //安卓6.0及以上 状态栏透明且字体为深色
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        mDisplay = new TitleDisplay();
        mDisplay.setShowTitleFinish(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("我的钱包");
        mDisplay.setShowComplete(true);
        // The title bar's complete text is the way into the account history screen (see case
        // R.id.complete).
        mDisplay.setComplete("账户明细");

        binding.titleBar.title.setTextColor(getResources().getColor(R.color.txt_secondery_black));
        binding.titleBar.titleFinish.setImageResource(R.drawable.selector_icon_back_black);

        binding.titleBar.setDisplay(mDisplay);

        // Both requests are asynchronous; the views and fields they fill change only when each one
        // succeeds.
        initData();

        setClick(binding.titleBar.titleFinish, binding.titleBar.complete, binding.chongzhi, binding.llWithdraw,
                binding.tvFreezeTint);
    }

    private void initData(){
        WalletAccess.getWalletBasicInfo(new Response<WalletInfo>() {
            @Override
            public void onSuccess(WalletInfo response) {
                super.onSuccess(response);
                remaining = "" +response.getUseable_money();
                // Also stored in SpUtils under "remaining"; WeChat withdrawals read this stored
                // copy rather than the field.
                SpUtils.saveString(MeWalletActivity.this, "remaining", remaining);
                binding.tvRemaining.setText("" +response.getUseable_money());
                binding.tvFreeze.setText("" +response.getFrozen_money());
            }

            @Override
            public void onFaile(String errMsg) {
                super.onFaile(errMsg);
            }
        });

        UserAccess.getUserBasicInfo(Global.getUserID(), new Response<UserPageBean>() {
            @Override
            public void onSuccess(UserPageBean response) {
                super.onSuccess(response);
                binding.tvName.setText(response.getTrue_name());
                // The role saved here is what onClick compares with WX_USER and
                // COMMON_USER_NO_WITHDRAW to allow or block top-up and withdrawal.
                Global.setRoleId(response.getRole_id());
                // WX_USER accounts show the head image from a URL; all other accounts load the
                // real-name picture through ImageUtil.
                if(Global.getRoleId().equals(Global.WX_USER)){
                    ImageUtil.setUrlImageWithUrl(binding.imgAvatar, response.getHeadimg());
                }else {
                    //imgAvatorId 此处用真实头像id
                    ImageUtil.loadImageWithView(MeWalletActivity.this, response.getPic_truename(), binding.imgAvatar);
                }
                avatorId = response.getPic_truename();
            }

            @Override
            public void onFaile(String errMsg) {
                super.onFaile(errMsg);

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id for the views passed to setClick in onCreate.
        switch (v.getId()){
            case R.id.title_finish: finish();break;
            case R.id.tv_freeze_tint:
                CommonAlertDialog.creatPermissionDialog(MeWalletActivity.this,
                        "冻结金额说明：正在发布中或进行中的需求金额将会被冻结，暂时不能使用或提现，" +
                                "直至需求完成支付给接需求者、或需求取消返还到万圈钱包。 ", "");
                break;
            case R.id.complete:
                startActivity(new Intent(MeWalletActivity.this,MeAccountDetailActivity.class));
                break;
            case R.id.chongzhi:
                // WX_USER accounts get an alert instead of the payment popup.
                if(Global.getRoleId().equals(Global.WX_USER)){
                    CommonAlertDialog.creatWXUserAlert(MeWalletActivity.this);
                }else {
                    showPopupWindow(TYPE_CHARGE);
                }
                break;
            case R.id.ll_withdraw:
                // Withdrawal depends on the role: WX_USER gets the alert, COMMON_USER_NO_WITHDRAW
                // is offered identity upload through UploadCardActivity, and any other role picks
                // a channel.
                if(Global.getRoleId().equals(Global.WX_USER)){
                    CommonAlertDialog.creatWXUserAlert(MeWalletActivity.this);
                }else if(Global.getRoleId().equals(Global.COMMON_USER_NO_WITHDRAW)){
                    CommonAlertDialog.creat(MeWalletActivity.this, "为保障账户安全，上传证件照片\n进行实名认证后可提现",
                            "取消", "去实名认证",
                            new AlertResponse() {
                                @Override
                                public void onFaile() {
                                    super.onFaile();
                                }

                                @Override
                                public void onSuccess() {
                                    super.onSuccess();
                                    startActivity(new Intent(MeWalletActivity.this, UploadCardActivity.class));
                                }
                            });
                }else {
                    showPopupWindow(TYPE_WITHDRAW);
                }
                break;
        }
    }

    private TitleDisplay mDisplay;

    /**
     * 弹窗选择支付宝或微信（充值或提现）
     */
    private void showPopupWindow(final int type) {

        // Inflated fresh on each call, so each popup's listeners are bound to that call's type.
        layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.popupwindow_pay, null);
        TextView mBtnPopAlbum = (TextView) layout.findViewById(R.id.btn_pop_album);
        TextView mBtnPopCamera = (TextView) layout.findViewById(R.id.btn_pop_camera);
        TextView mBtnPopCancel = (TextView) layout.findViewById(R.id.btn_pop_cancel);

        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup's content gets key events such as the back key handled below.
        popupWindow.setFocusable(true);
        Rect outRect = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        int screenHeight = this.getWindow().getDecorView().getHeight();
        popupWindow.setAnimationStyle(R.style.anim_popup_dir);
        // The y offset lifts the popup by the part of the decor view that lies below the visible
        // frame: a decor height of 1920 with a visible bottom of 1800 places it 120 px above the
        // bottom edge.
        popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, screenHeight - outRect.bottom);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it, which then runs the dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        //渐入屏幕
        alphaDown();

        //回收屏幕
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of dismissing, outside taps included, starts the fade back to full
                // brightness here.
                alphaUp();
            }
        });

        // Touches that no button consumes reach this listener and close the popup; returning false
        // leaves the event to the layout's own handling.
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                popupWindow = null;
                return false;
            }
        });

        //处理键盘事件
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Back pressed while the popup has focus closes it and consumes the key, so
                    // the activity isn't finished.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        popupWindow.dismiss();
                        popupWindow = null;
                        return true;
                    }
                }
                return false;
            }
        });

        // The first button chooses Alipay: a top-up opens the amount dialog, and a withdrawal
        // opens WithDrawActivity with the field copy of the balance.
        mBtnPopAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if(type == TYPE_CHARGE){
                    createDialog(TYPE_ALIPAY);
                }else {
                    Intent intent = new Intent(MeWalletActivity.this, WithDrawActivity.class);
                    intent.putExtra("remaining", remaining);
                    intent.putExtra("type", TYPE_ALIPAY);
                    startActivity(intent);
                }
                // Each fade takes a new token, so this call supersedes the fade that the dismiss
                // listener started.
                alphaUp();
            }
        });

        // The second button chooses WeChat; a withdrawal through it needs the WeChat client
        // installed and takes the balance stored in SpUtils.
        mBtnPopCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if(type == TYPE_CHARGE){
                    createDialog(TYPE_WXPAY);
                }else {
                    if(isWeixinAvilible(MeWalletActivity.this)){
                        Intent intent = new Intent(MeWalletActivity.this, WithDrawActivity.class);
                        intent.putExtra("remaining", SpUtils.getString(MeWalletActivity.this, "remaining", ""));
                        intent.putExtra("type", TYPE_WXPAY);
                        startActivity(intent);
                    }else {
                        ToastUtils.showShortToast("您没有安装微信");
                    }
                }

                alphaUp();
            }
        });

        mBtnPopCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the popup and restores brightness; no flow starts.
                popupWindow.dismiss();
                alphaUp();
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 dims it behind the popup, and 1.0 is fully
     * opaque.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    /**
     * Incremented on the main thread by each fade and read by the worker loops, hence volatile; a
     * loop stops once it sees a newer value.
     */
    private volatile int mFadeToken;
    /**
     * Created without a Looper argument while the activity is being constructed, so messages are
     * handled on the main thread, where window attributes must be changed.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Messages from a superseded fade may still be queued; checking arg1 against the
            // current token drops them.
            if (msg.what ==1 && msg.arg1 == mFadeToken){
                backgroundAlpha((float) msg.obj);
            }
        }
    };

    private void alphaUp(){
        // A one-element array, so the anonymous thread can update the value it captures.
        final float[] value = {0.5f};
        final int token = ++mFadeToken;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Raises alpha from 0.5 in steps of 0.01 about every 4 ms, roughly 50 steps, and
                // stops at the first value at or above 0.99 rather than at exactly 1.0.
                for (; value[0] < 0.99f && token == mFadeToken;) {
                    try {
                        Thread.sleep(4);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = mHandler.obtainMessage();
                    msg.what = 1;
                    value[0] = value[0] + 0.01f;
                    msg.arg1 = token;
                    msg.obj = value[0];
                    mHandler.sendMessage(msg);
                }
            }
        }).start();

    }

    private void alphaDown(){
        final float[] value = {1.0f};
        final int token = ++mFadeToken;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Lowers alpha from 1.0 in steps of 0.01 until it reaches 0.5 or below, about 50
                // posts over roughly 200 ms plus scheduling time.
                for (; value[0] >0.5f && token == mFadeToken; ) {
                    try {
                        Thread.sleep(4);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = mHandler.obtainMessage();
                    msg.what=1;
                    value[0] = value[0] - 0.01f;
                    msg.arg1 = token;
                    msg.obj = value[0];
                    mHandler.sendMessage(msg);
                }
            }
        }).start();
    }

    //判断是否安装微信
    public static boolean isWeixinAvilible(Context context) {
        // Registers Global.APP_ID with the WeChat SDK, then asks whether the WeChat client is
        // installed.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(mContext, Global.APP_ID);
        wxApi.registerApp(Global.APP_ID);
        return wxApi.isWXAppInstalled();
    }

    private void createDialog(final int type){
        // Amount dialog for a top-up through the given channel; the typed amount is passed on as
        // text without checks.
        final View commentView = getLayoutInflater().inflate(R.layout.recharge_alert_dialog, null);
        final EditText etMoney = (EditText) commentView.findViewById(R.id.et_money);
        TextView tvClose = (TextView) commentView.findViewById(R.id.tv_close);
        TextView tvSubmit = (TextView) commentView.findViewById(R.id.tv_submit);

        final AlertDialog dialog = new AlertDialog.Builder(MeWalletActivity.this, R.style.reward_dialog).create();
        dialog.setView(commentView, 0, 0, 0, 0);
        dialog.show();
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // Applied after show(): the window is 280 dp wide, wraps its content height and sits
        // centered.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = UiUtils.dip2px(280);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Alipay: AliPayUtil starts a payment for the typed amount and reports to
                // mPayCallBack, and the dialog closes at once.
                if(type == TYPE_ALIPAY){
                    //调用支付宝
                    aliPayUtil = new AliPayUtil();
                    aliPayUtil.payMoney(MeWalletActivity.this, etMoney.getText().toString(), mPayCallBack);
                    dialog.dismiss();
                }else if(type == TYPE_WXPAY){
                    //调用微信
                    if(isWeixinAvilible(MeWalletActivity.this)){
                        // WeChat: the server creates an order for this amount and returns the
                        // signed fields used to build the PayReq.
                        WalletAccess.getWXpay(etMoney.getText().toString(), new Response<WXPayInfo>() {
                            @Override
                            public void onSuccess(WXPayInfo response) {
                                super.onSuccess(response);
                                IWXAPI msgApi = WXAPIFactory.createWXAPI(MeWalletActivity.this, Global.APP_ID);
                                // 将该app注册到微信
                                msgApi.registerApp(Global.APP_ID);

                                try{
                                    PayReq request = new PayReq();
                                    request.appId = response.getAppid();
                                    request.partnerId = response.getPartnerid();
                                    request.prepayId= response.getPrepayid();
                                    request.nonceStr= response.getNoncestr();
                                    request.timeStamp= response.getTimestamp();
                                    // The one fixed field of the WeChat app payment request; every
                                    // other field comes from the server response.
                                    request.packageValue = "Sign=WXPay";
                                    request.sign= response.getSign();
                                    request.extData = "app data"; // optional
                                    // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
                                    msgApi.sendReq(request);
                                    // The dialog closes only after the request is sent; if the
                                    // order request fails, the dialog stays open so the user can
                                    // try again.
                                    dialog.dismiss();
                                }catch(Exception e){
                                    Log.e("PAY_GET", "异常："+e.getMessage());
                                }
                            }

                            @Override
                            public void onFaile(String errMsg) {
                                super.onFaile(errMsg);
                            }
                        });
                    }else {
                        ToastUtils.showShortToast("您没有安装微信");
                        dialog.dismiss();
                    }

                }

            }
        });
    }


    /**
     * Holds the AliPayUtil of the latest Alipay top-up; a new one is created on each submit.
     */
    private AliPayUtil aliPayUtil;
    private AliPayUtil.PayCallBack mPayCallBack = new AliPayUtil.PayCallBack() {
        @Override
        public void paySuccess(String outTradeNo) {
            // On success the balance is requested again, so this screen shows the new amount once
            // the success screen is closed.
            ToastUtils.showShortToast("支付成功");
            startActivity(new Intent(MeWalletActivity.this, MeWalletPayScuuessActivity.class));
            initData();
        }

        @Override
        public void payError() {
            // Failure only shows a toast; the balance is not reloaded.
            ToastUtils.showShortToast("支付不成功，请重试");
        }
    };

}
