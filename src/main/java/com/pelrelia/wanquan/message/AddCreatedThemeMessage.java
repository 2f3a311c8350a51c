/*
 * Holds one optional failure text; getFailMessageStr returns null until setFailMessageStr has been
 * called on this instance.
 */
package com.pelrelia.wanquan.message;

/**
 * 添加新建圈子
 */
public class AddCreatedThemeMessage  {

    private String failMessageStr;

    public String getFailMessageStr() {
        return failMessageStr;
    }

    public void setFailMessageStr(String failMessageStr) {
        this.failMessageStr = failMessageStr;
    }
}
