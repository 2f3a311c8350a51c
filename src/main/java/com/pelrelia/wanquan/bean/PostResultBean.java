/*
 * Outcome of a submit: a success flag, an int ecode, a message, and optionally the
 * CircleCommentBean.CommentsBean that was created.
 */
package com.pelrelia.wanquan.bean;

/**
 * 提交操作的结果（评论、点赞、打赏、发布等）
 */
public class PostResultBean extends BaseModel {

    private boolean success;
    private int ecode;
    private String message;
    /**
     * Null when the response carried no comment.
     */
    private CircleCommentBean.CommentsBean comment;

    public boolean isSuccess() {
        return success;
    }

    public int getEcode() {
        return ecode;
    }

    public String getMessage() {
        return message;
    }

    public CircleCommentBean.CommentsBean getComment() {
        return comment;
    }
}
