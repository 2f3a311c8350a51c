/*
 * Response model holding a success flag and one string of signed order data.
 */
package com.pelrelia.wanquan.bean;

/**
 * 支付宝充值签名
 */
public class AliPayInfo extends BaseModel {

    private boolean success;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
