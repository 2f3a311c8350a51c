/*
 * Holds one string, needStr, read and written through its accessors; it is null by default.
 */
package com.pelrelia.wanquan.message;

/**
 * 添加新建需求
 */
public class AddCreatedNeedMessage {

    private String needStr;

    public String getNeedStr() {
        return needStr;
    }

    public void setNeedStr(String needStr) {
        this.needStr = needStr;
    }


}
