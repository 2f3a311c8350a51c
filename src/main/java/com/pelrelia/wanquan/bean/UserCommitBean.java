/*
 * Result of a submit: a success flag and a message string, both read-only.
 */
package com.pelrelia.wanquan.bean;

/**
 * 提交结果
 */
public class UserCommitBean extends BaseModel {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
