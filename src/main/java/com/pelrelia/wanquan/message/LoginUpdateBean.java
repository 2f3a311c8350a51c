/*
 * Adds one boolean, isShowBindAlert, to BaseModel; it is false until set and is read and written
 * directly.
 */
package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.BaseModel;

public class LoginUpdateBean extends BaseModel {

    private boolean isShowBindAlert;

    public boolean isShowBindAlert() {
        return isShowBindAlert;
    }

    public void setShowBindAlert(boolean showBindAlert) {
        isShowBindAlert = showBindAlert;
    }
}
