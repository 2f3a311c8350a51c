/*
 * Holds one string, needStr, which is null until setNeedStr is called.
 */
package com.pelrelia.wanquan.message;

/**
 * 添加临时发布的圈子需求
 */
public class AddCreateGroupNeedMessage {

    private String needStr;

    public String getNeedStr() {
        return needStr;
    }

    public void setNeedStr(String needStr) {
        this.needStr = needStr;
    }
}
