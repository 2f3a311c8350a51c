/*
 * Result of a like action: a success flag and a message string, both read-only.
 */
package com.pelrelia.wanquan.bean;

/**
 * 点赞结果
 */
public class ThemLikeBean extends BaseModel {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
