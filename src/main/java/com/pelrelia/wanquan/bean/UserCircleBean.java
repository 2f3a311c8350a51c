/*
 * Holds a moments feed response: a success flag, friend and notice counts, and the list of
 * MomentDetailBean entries, each set and read through plain accessors.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

public class UserCircleBean extends BaseModel {
    /**
     * Each type constant's value is the same text as its own name.
     */
    public static final String TYPE_ORIGINAL = "TYPE_ORIGINAL";
    public static final String TYPE_FW = "TYPE_FW";

    private int friend_count;
    private int notice_count;
    private boolean success;
    private List<MomentDetailBean> moments;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getNotice_count() {
        return notice_count;
    }

    public void setNotice_count(int notice_count) {
        this.notice_count = notice_count;
    }

    /**
     * Returns the stored list reference, which is null until setMoments is called.
     */
    public List<MomentDetailBean> getMoments() {
        return moments;
    }

    public int getFriend_count() {
        return friend_count;
    }

    public void setFriend_count(int friend_count) {
        this.friend_count = friend_count;
    }

    public void setMoments(List<MomentDetailBean> moments) {
        this.moments = moments;
    }
}
