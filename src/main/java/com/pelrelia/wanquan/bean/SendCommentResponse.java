/*
 * Result of sending a comment: a success flag, a message, and the created
 * GroupThemeCommentBean.CommentsBean, which is null if the response lacked one.
 */
package com.pelrelia.wanquan.bean;

/**
 * 发送二级评论的结果
 */
public class SendCommentResponse extends BaseModel {

    private boolean success;
    private String message;
    private GroupThemeCommentBean.CommentsBean comment;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public GroupThemeCommentBean.CommentsBean getComment() {
        return comment;
    }
}
