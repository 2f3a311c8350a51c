/*
 * Holds one code string, set before posting and read by the receiving handler.
 */
package com.pelrelia.wanquan.message;

/**
 * 手机号用户绑定微信时微信返回的code，通过EventBus发送
 */
public class PhoneBindWXMessage {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
