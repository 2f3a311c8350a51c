/*
 * Carries one preview text string in str between the posting and receiving screens.
 */
package com.pelrelia.wanquan.message;

/**
 * 个人资料预览文字，通过EventBus发送
 */
public class UserInfoPreviewBean {

    private String str;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
