/*
 * Event holding one int errCode, which is 0 until setErrCode is called.
 */
package com.pelrelia.wanquan.bean;

/**
 * 微信支付结果，通过EventBus发送
 */
public class WXReward {

    private int errCode;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
