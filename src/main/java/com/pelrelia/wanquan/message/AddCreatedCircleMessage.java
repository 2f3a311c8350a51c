/*
 * Holds a single failure text, failMessageStr, which stays null unless setFailMessageStr is
 * called.
 */
package com.pelrelia.wanquan.message;

public class AddCreatedCircleMessage {

    private String failMessageStr;

    public String getFailMessageStr() {
        return failMessageStr;
    }

    public void setFailMessageStr(String failMessageStr) {
        this.failMessageStr = failMessageStr;
    }
}
