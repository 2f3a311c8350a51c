/*
 * Carries three integers, a comment count and two heights, each stored and returned unchanged with
 * no checks; all default to 0 and may hold any int, negatives included.
 */
package com.pelrelia.wanquan.message;

public class NeedCommentHeightUpdate {
    private int commentcount;
    private int height;
    private int bidHeight;

    public int getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getBidHeight() {
        return bidHeight;
    }

    public void setBidHeight(int bidHeight) {
        this.bidHeight = bidHeight;
    }
}
