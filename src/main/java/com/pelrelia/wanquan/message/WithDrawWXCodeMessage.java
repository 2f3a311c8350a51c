/*
 * Holds one code string, set before posting and read by the withdrawal handler.
 */
package com.pelrelia.wanquan.message;

/**
 * 微信提现授权返回的code，通过EventBus发送
 */
public class WithDrawWXCodeMessage {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
