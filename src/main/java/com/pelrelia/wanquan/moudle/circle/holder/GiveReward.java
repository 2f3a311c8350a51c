/*
 * Handles paying for a post reward or a donation through Alipay or WeChat Pay when the wallet
 * balance is too low. A caller stores its context, amount, ids and flow type in the one shared
 * instance, through showDialog or setInfoData, and then the payment popup offers the two channels.
 * Alipay results come back through mPayCallBack, while WeChat results arrive as a WXReward
 * EventBus event, so the instance must be registered before the WeChat request is sent. On success
 * a donation is checked on the server by its trade number, and any other type is handed to
 * CircleControlHelper's reward calls.
 */
package com.pelrelia.wanquan.moudle.circle.holder;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.AliPayDonateInfo;
import com.pelrelia.wanquan.bean.DonatePayInfoBean;
import com.pelrelia.wanquan.bean.DonateSuccessBean;
import com.pelrelia.wanquan.bean.DonateUserBean;
import com.pelrelia.wanquan.bean.WXPayInfo;
import com.pelrelia.wanquan.bean.WXReward;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.moudle.circle.CircleControlHelper;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialDonatePayActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialDonatePaySuccessActivity;
import com.pelrelia.wanquan.moudle.wallet.AliPayUtil;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.WalletAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * //给动态打赏
 */
public class GiveReward {

    /**
     * TYPE_ALIPAY and TYPE_WXPAY are payType values for recharge, while TYPE_DONATE is compared
     * with the types field, where CircleControlHelper's reward constants are also stored.
     */
    public static final int TYPE_ALIPAY = 0;
    public static final int TYPE_WXPAY = 1;
    public static final int TYPE_DONATE = 2;//捐赠
    /**
     * Created eagerly and shared by every caller, so a new showDialog or setInfoData call before a
     * payment finishes replaces the fields that the pending callback will read.
     */
    private static GiveReward single = new GiveReward();
    /**
     * Cast to Activity and to BaseActivity by the payment flows, so callers must pass an activity
     * of that kind.
     */
    private Context context;
    private String money;
    /**
     * Post id forwarded to CircleControlHelper when the reward is recorded after payment.
     */
    private String mid;
    /**
     * Written only by the WeChat donation path, from the server's order response; onMessageEvent
     * reads it to check the donation status.
     */
    private String out_trade_no;
    private CircleControlHelper.CircleControlCallback callback;
    /**
     * Chooses the flow after payment: TYPE_DONATE checks the donation, CHOICEN_REWARD or
     * DYNAMIC_REWARD records a reward, and any other value does nothing after payment.
     */
    private int types;

    public static GiveReward getInstance() {
        return single;
    }

    private GiveReward() {
    }

    /**
     * Entry point for rewards: stores the reward state and then shows the insufficient-balance
     * dialog; only its onSuccess answer opens the payment popup, and onFaile leaves everything as
     * it is.
     */
    public void showDialog(Context context, String money, String mid, CircleControlHelper.CircleControlCallback callback, int types) {
        this.money = money;
        this.callback = callback;
        this.context = context;
        this.mid = mid;
        this.types = types;
        CommonAlertDialog.creat(context,
                "您的钱包余额不足", "取消", "在线支付", new AlertResponse() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        showPopupWindow();
                    }

                    @Override
                    public void onFaile() {
                        super.onFaile();
                    }
                });
    }

    /**
     * Only read when types is TYPE_DONATE; it supplies both the order fields and the status query
     * fields.
     */
    private DonatePayInfoBean donatePayInfoBean;

    /**
     * Entry point for donations; returns this so the caller can chain showPopupWindow; it does not
     * touch money or mid, which the donation flow never reads.
     */
    public GiveReward setInfoData(Context context, int types, DonatePayInfoBean donatePayInfoBean) {
        this.context = context;
        this.types = types;
        this.donatePayInfoBean = donatePayInfoBean;
        return this;
    }

    public void showPopupWindow() {
        final Activity activity = (Activity) context;
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.popupwindow_pay, null);
        TextView btn_pop_album = (TextView) layout.findViewById(R.id.btn_pop_album);
        TextView btn_pop_camera = (TextView) layout.findViewById(R.id.btn_pop_camera);
        TextView btn_pop_cancel = (TextView) layout.findViewById(R.id.btn_pop_cancel);
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);

        // The visible frame excludes system bars and the keyboard, so h - rect.bottom is the
        // height hidden at the bottom; for example a decor height of 1920 and a frame bottom of
        // 1794 lift the popup 126 px so it sits above that area.
        Rect rect = new Rect();
        View popDecorView = activity.getWindow().getDecorView();
        popDecorView.getWindowVisibleDisplayFrame(rect);
        int h = activity.getWindow().getDecorView().getHeight();
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, h - rect.bottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dims the whole activity window to half opacity while the popup is open; the dismiss
        // listener restores it to full opacity.
        backgroundAlpha(0.5f, activity);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
        // btn_pop_album starts the Alipay payment.
        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                recharge(TYPE_ALIPAY, activity);
                backgroundAlpha(1f, activity);//0.0-1.0
            }
        });
//微信支付
        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registers before the request is sent, so the WXReward event posted when WeChat
                // returns reaches onMessageEvent; Alipay needs no registration because its result
                // comes through mPayCallBack.
                registerCompent();
                popupWindow.dismiss();
                recharge(TYPE_WXPAY, activity);
                backgroundAlpha(1f, activity);//0.0-1.0
            }
        });
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f, activity);
            }
        });

    }

    /**
     * payType picks the channel and the types field picks donation or reward; any other payType
     * does nothing.
     */
    public void recharge(int payType, Activity activity) {
        if (payType == TYPE_ALIPAY) {

            final AliPayUtil aliPayUtil = new AliPayUtil();
            if (types == TYPE_DONATE) {
                aliPayUtil.payDonateMoney(activity, donatePayInfoBean, mPayCallBack);
            } else {
                aliPayUtil.payMoney(activity, money, mPayCallBack);
            }
        } else if (payType == TYPE_WXPAY) {
            // Checks for the WeChat app first, so no order is created when it is missing.
            if (isWeixinAvilible(activity)) {
                if (types == TYPE_DONATE) {
                    // Cleared at the start of each WeChat donation, so a trade number left over
                    // from an earlier order cannot be checked by mistake.
                    out_trade_no = "";
                    ((BaseActivity) context).showProgressDialog("支付中...");
                    HashMap<String, String> map = new HashMap<>();
                    map.put("secretkey", donatePayInfoBean.getSecretkey());
                    map.put("content_id", donatePayInfoBean.getContent_id());
                    map.put("total_amount", donatePayInfoBean.getTotal_amount());
                    map.put("name", donatePayInfoBean.getName());
                    map.put("phone", donatePayInfoBean.getPhone());
                    map.put("is_anonymous", donatePayInfoBean.getIs_anonymous());
                    map.put("json_param", donatePayInfoBean.getJson_param());
                    map.put("alumnus_modular_id", donatePayInfoBean.getAlumnus_modular_id());

                    // The server creates the WeChat order and returns the signed fields that fill
                    // the PayReq below.
                    WalletAccess.getDonateWeiXin(map, new Response<AliPayDonateInfo>() {
                        @Override
                        public void onSuccess(AliPayDonateInfo aliPayDonateInfo) {
                            super.onSuccess(aliPayDonateInfo);

                            ((BaseActivity) context).dismissProgressDialog();
                            IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, Global.APP_ID);
                            iwxapi.registerApp(Global.APP_ID);
                            try {
                                PayReq request = new PayReq();
                                request.appId = aliPayDonateInfo.getData().getAppid();
                                request.partnerId = aliPayDonateInfo.getData().getPartnerid();
                                request.prepayId = aliPayDonateInfo.getData().getPrepayid();
                                request.nonceStr = aliPayDonateInfo.getData().getNoncestr();
                                request.timeStamp = aliPayDonateInfo.getData().getTimestamp();
                                // Fixed package value that WeChat app payment requires.
                                request.packageValue = "Sign=WXPay";
                                request.sign = aliPayDonateInfo.getData().getSign();
                                request.extData = "app data"; // optional
                                iwxapi.sendReq(request);
                                // Stored only after sendReq returns, so when building or sending
                                // the request throws, no trade number is kept and the catch block
                                // unregisters instead.
                                out_trade_no = aliPayDonateInfo.getData().getOut_trade_no();
                            } catch (Exception e) {
                                // Drops the EventBus registration because no WXReward event will
                                // follow a request that was never sent.
                                unRegisterCompent();
                                ToastUtils.showShortToast("支付不成功，请重试");
                            }
                        }

                        @Override
                        public void onFaile(String errMsg) {
                            super.onFaile(errMsg);
                            ((BaseActivity) context).dismissProgressDialog();
                        }
                    });

                } else {
                    // The reward order needs only the amount and shows no progress dialog, unlike
                    // the donation order.
                    WalletAccess.getWXpay(money, new Response<WXPayInfo>() {
                        @Override
                        public void onSuccess(WXPayInfo wxPayInfo) {
                            super.onSuccess(wxPayInfo);
                            IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, Global.APP_ID);
                            iwxapi.registerApp(Global.APP_ID);
                            try {
                                PayReq request = new PayReq();
                                request.appId = wxPayInfo.getAppid();
                                request.partnerId = wxPayInfo.getPartnerid();
                                request.prepayId = wxPayInfo.getPrepayid();
                                request.nonceStr = wxPayInfo.getNoncestr();
                                request.timeStamp = wxPayInfo.getTimestamp();
                                request.packageValue = "Sign=WXPay";
                                request.sign = wxPayInfo.getSign();
                                request.extData = "app data"; // optional
                                iwxapi.sendReq(request);
                            } catch (Exception e) {
                                unRegisterCompent();
                                ToastUtils.showShortToast("支付不成功，请重试");
                            }

                        }

                        @Override
                        public void onFaile(String errMsg) {
                            super.onFaile(errMsg);
                        }
                    });
                }
            } else {
                ToastUtils.showShortToast("您没有安装微信");
            }

        }
    }

    /**
     * Scans every installed package for WeChat's package name; a null package list counts as not
     * installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Delivered on the main thread, so the progress dialog and activity calls in the handlers are
     * made from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXReward wxReward) {
        // An errCode of 0 is WeChat's success result; for any other code only the cleanup below
        // runs.
        if (wxReward.getErrCode() == 0) {
            if (types == TYPE_DONATE) {
                if (!TextUtils.isEmpty(out_trade_no)) {
                    getDonateStatus(out_trade_no);
                } else {
                    ToastUtils.showShortToast("订单信息有误");
                }
            } else {
                getRewardData();
            }

        }
        // Runs for every result, so the instance never stays registered and the next WeChat
        // attempt registers again.
        KeyboardUtils.closeSoftKeyboard(context);
        unRegisterCompent();

    }

    /**
     * Records the paid reward through CircleControlHelper, passing the stored callback so the
     * caller hears about the result.
     */
    private void getRewardData() {
        if (types == CircleControlHelper.CHOICEN_REWARD) {
            CircleControlHelper.choicenReward(mid, money, context, null, callback);// 打赏
        } else if (types == CircleControlHelper.DYNAMIC_REWARD) {
            CircleControlHelper.reward(mid, money, context, null, callback);// 打赏
        }
    }

    /**
     * Asks the server whether the order was paid; when it was, it posts a DonateUserBean for
     * screens listening on EventBus, opens the success screen with the donation list and tips, and
     * closes OfficialDonatePayActivity if that is the current context. An unpaid status only
     * dismisses the progress dialog.
     */
    private void getDonateStatus(String out_trade_no) {
        ((BaseActivity) context).showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", donatePayInfoBean.getSecretkey());
        map.put("out_trade_no", out_trade_no);
        map.put("alumnus_modular_id", donatePayInfoBean.getAlumnus_modular_id());
        WalletAccess.getDonateStatus(map, new Response<DonateSuccessBean>() {
            @Override
            public void onSuccess(DonateSuccessBean stringCommonEntity) {
                super.onSuccess(stringCommonEntity);
                ((BaseActivity) context).dismissProgressDialog();
                if (stringCommonEntity.getData().isPay_status()) {
                    DonateUserBean donateUserBean = new DonateUserBean();
                    donateUserBean.setName(stringCommonEntity.getData().getName());
                    donateUserBean.setHead_pic(stringCommonEntity.getData().getHead_pic());
                    donateUserBean.setReal_name(stringCommonEntity.getData().getReal_name());
                    donateUserBean.setMoney(stringCommonEntity.getData().getMoney());
                    EventBus.getDefault().post(donateUserBean);
                    OfficialDonatePaySuccessActivity.skipTo((Activity) context, stringCommonEntity.getData().getDonation_list(),
                            donatePayInfoBean.getAlumnus_modular_id(),stringCommonEntity.getData().getTips());
                    if (context instanceof OfficialDonatePayActivity) {
                        ((OfficialDonatePayActivity) context).finish();
                    }
                }
            }

            @Override
            public void onFaile(String errMsg) {
                super.onFaile(errMsg);
                ((BaseActivity) context).dismissProgressDialog();
            }
        });
    }

    /**
     * Receives Alipay results; paySuccess uses the trade number that AliPayUtil passes in, not the
     * out_trade_no field, which only the WeChat path sets.
     */
    private AliPayUtil.PayCallBack mPayCallBack = new AliPayUtil.PayCallBack() {

        @Override
        public void paySuccess(String out_trade_no) {

            if (types == TYPE_DONATE) {
                if (!TextUtils.isEmpty(out_trade_no)) {
                    GiveReward.this.getDonateStatus(out_trade_no);
                } else {
                    ToastUtils.showShortToast("订单信息有误");
                }
            } else {
                getRewardData();
            }
        }

        @Override
        public void payError() {
            // Shown for any Alipay failure. The WeChat path shows it only when its request cannot
            // be sent.
            ToastUtils.showShortToast("支付不成功，请重试");
        }
    };

    /**
     * Sets the alpha of the whole activity window, from 0.0 for fully transparent to 1.0 for
     * opaque.
     */
    public void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * EventBus throws when the same subscriber registers twice, so repeated WeChat button taps are
     * guarded here.
     */
    private void registerCompent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The check lets both the catch blocks and onMessageEvent call this without tracking whether
     * registration already happened.
     */
    private void unRegisterCompent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
