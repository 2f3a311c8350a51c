/*
 * Payment signing data: success plus appid, partnerid, prepayid, noncestr, timestamp and sign. All
 * are strings read through getters, with no setters.
 */
package com.pelrelia.wanquan.bean;

/**
 * 微信支付签名
 */
public class WXPayInfo extends BaseModel {

    private boolean success;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as a String rather than a number, so it is passed on exactly as received.
     */
    private String timestamp;
    private String sign;

    public boolean isSuccess() {
        return success;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
