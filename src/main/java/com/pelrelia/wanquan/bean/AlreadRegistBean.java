/*
 * Response model with a success flag, a message and exist. Both booleans read false when they are
 * never set.
 */
package com.pelrelia.wanquan.bean;

/**
 * 手机号是否已注册
 */
public class AlreadRegistBean extends BaseModel {

    private boolean success;
    private String message;
    private boolean exist;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public boolean isExist() {
        return exist;
    }
}
