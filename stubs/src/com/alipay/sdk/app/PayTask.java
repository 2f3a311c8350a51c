// Stand-in for Alipay's PayTask (a billing service): no payment is ever made, so every order
// answers as not paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers in the pay result format: resultStatus 4000 (order not paid), never 9000.
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={4000};memo={订单支付失败};result={}";
    }
}
