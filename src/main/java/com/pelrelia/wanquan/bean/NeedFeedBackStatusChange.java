/*
 * Holds two independent feedback flags, one for the owner and one for the bidder, which start
 * false until set. No other state or logic is kept here.
 */
package com.pelrelia.wanquan.bean;

public class NeedFeedBackStatusChange {
    private boolean is_owner_feedback;
    private boolean is_bidder_feedback;

    public boolean isIs_owner_feedback() {
        return is_owner_feedback;
    }

    public void setIs_owner_feedback(boolean is_owner_feedback) {
        this.is_owner_feedback = is_owner_feedback;
    }

    public boolean isIs_bidder_feedback() {
        return is_bidder_feedback;
    }

    public void setIs_bidder_feedback(boolean is_bidder_feedback) {
        this.is_bidder_feedback = is_bidder_feedback;
    }
}
