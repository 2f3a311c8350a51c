/*
 * Carries success, ecode, message and an optional GroupThemeCommentBean comment, which is null
 * unless filled.
 */
package com.pelrelia.wanquan.bean;

/**
 * 通用返回结果
 */
public class CommonResponse extends BaseModel {

    /**
     * Public unlike the other fields, so it can be read or written directly as well as through
     * isSuccess.
     */
    public boolean success;
    private int ecode;
    private String message;
    private GroupThemeCommentBean comment;

    public boolean isSuccess() {
        return success;
    }

    public int getEcode() {
        return ecode;
    }

    public String getMessage() {
        return message;
    }

    public GroupThemeCommentBean getComment() {
        return comment;
    }
}
