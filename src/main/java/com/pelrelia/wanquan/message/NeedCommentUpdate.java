/*
 * Carries one comment of type CircleCommentBean.CommentsBean together with two flags,
 * isSendComment and isScroll, all passed through plain accessors.
 */
package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.CircleCommentBean;

public class NeedCommentUpdate {
    private CircleCommentBean.CommentsBean commentsBean;
    private boolean isSendComment;
    /**
     * The explicit false matches the boolean default. isSendComment also starts false and
     * commentsBean starts null, so readers must handle a missing comment.
     */
    private boolean isScroll = false;

    public boolean isSendComment() {
        return isSendComment;
    }

    public void setSendComment(boolean sendComment) {
        isSendComment = sendComment;
    }

    public CircleCommentBean.CommentsBean getCommentsBean() {
        return commentsBean;
    }

    public void setCommentsBean(CircleCommentBean.CommentsBean commentsBean) {
        this.commentsBean = commentsBean;
    }

    public boolean isScroll() {
        return isScroll;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
}
