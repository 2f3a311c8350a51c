/*
 * A mutable single-string carrier whose str stays null until setStr is called.
 */
package com.pelrelia.wanquan.bean;

/**
 * 联想列表中选中的文字，通过EventBus发送
 */
public class ChooseIndicateBean {

    private String str;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
