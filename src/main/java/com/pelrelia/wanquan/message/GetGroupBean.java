/*
 * Holds one flag, isShowLoading, which is false by default. The setter's name drops the is prefix
 * that the field and getter carry.
 */
package com.pelrelia.wanquan.message;

public class GetGroupBean {

    private boolean isShowLoading;

    public boolean isShowLoading() {
        return isShowLoading;
    }

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }
}
