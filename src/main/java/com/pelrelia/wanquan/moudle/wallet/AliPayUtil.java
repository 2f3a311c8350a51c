/*
 * Runs Alipay payments. Each entry point asks WalletAccess for signed order data, then
 * callZhiFuBao runs the SDK's PayTask on a new thread and posts the result string to mHandler. The
 * handler parses the result status and reports it through the PayCallBack stored by the last call.
 * The callback, activity and trade number are instance fields, and each call overwrites them.
 */
package com.pelrelia.wanquan.moudle.wallet;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.pelrelia.wanquan.bean.AliPayDonateInfo;
import com.pelrelia.wanquan.bean.AliPayInfo;
import com.pelrelia.wanquan.bean.DonatePayInfoBean;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.WalletAccess;
import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.PayResult;

import java.util.HashMap;

public class AliPayUtil {
    /**
     * Message code that tags an SDK pay result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private PayCallBack payCallBack;
    private Activity mActivity;
    /**
     * Assigned only on the donation path; it is the value handed to paySuccess.
     */
    private String out_trade_no;//订单号

    public void payMoney(final Activity activity, String money, PayCallBack payCallBack) {
        mActivity = activity;
        this.payCallBack=payCallBack;
        // The response payload itself is the order string passed to the SDK.
        WalletAccess.getAlipay(money, new Response<AliPayInfo>() {
            @Override
            public void onSuccess(AliPayInfo data) {
                super.onSuccess(data);
                callZhiFuBao(activity, data.getData());
                LogUtils.e("out_trade_no====",out_trade_no);
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                // A failed order request reports an error without starting the SDK.
                AliPayUtil.this.payCallBack.payError();
            }
        });
    }

    /**
     * 捐赠
     */
    public void payDonateMoney(final Activity activity, DonatePayInfoBean payInfoBean, PayCallBack payCallBack) {
        mActivity = activity;
        this.payCallBack = payCallBack;
        // Copies the donation fields into the request parameters, one key per field.
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", payInfoBean.getSecretkey());
        map.put("content_id", payInfoBean.getContent_id());
        map.put("total_amount", payInfoBean.getTotal_amount());
        map.put("name", payInfoBean.getName());
        map.put("phone", payInfoBean.getPhone());
        map.put("is_anonymous", payInfoBean.getIs_anonymous());
        map.put("json_param", payInfoBean.getJson_param());
        map.put("alumnus_modular_id", payInfoBean.getAlumnus_modular_id());
        WalletAccess.getDonateAlipay(map, new Response<AliPayDonateInfo>() {
            @Override
            public void onSuccess(AliPayDonateInfo data) {
                super.onSuccess(data);
                // The response's sign string is passed to the SDK as the order info, and its trade
                // number is kept for the success callback.
                callZhiFuBao(activity, data.getData().getSign());
                out_trade_no = data.getData().getOut_trade_no();
                LogUtils.e("out_trade_no====",out_trade_no);
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                AliPayUtil.this.payCallBack.payError();
            }
        });
    }

    public void callZhiFuBao(final Activity activity, final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask.pay blocks until the Alipay flow finishes, which is why it runs on a
                // separate thread.
                String result = new PayTask(activity).pay(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posts the raw result string to the handler's thread, where the callback and
                // toasts run.
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调起支付
        new Thread(payRunnable).start();
    }

    /**
     * Created without an explicit Looper, so the handler binds to the Looper of the thread that
     * builds this object, and that thread must have one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the callback gets the stored trade number, then a toast is
                        // shown on the stored activity.
                        payCallBack.paySuccess(out_trade_no);
                        Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // Every status other than 9000, including 8000, reports payError; only the
                        // toast text differs.
                        payCallBack.payError();
                        // “8000” 代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(mActivity, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(mActivity, "支付不成功，请重试", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Implemented by the caller to receive the outcome; paySuccess carries the trade number.
     */
    public interface PayCallBack {
        public void paySuccess(String out_trade_no);

        public void payError();
    }
}
