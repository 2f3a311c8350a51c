/*
 * Holds a flat set of integer counters plus a success flag. The counters cover needs the user
 * created (total, bidding, bidded, finished), needs the user bidded on (total, bidding, bidded
 * doing, bidded finished), and message, friend apply and follow counts. Every getter returns its
 * field and every setter overwrites it, so no total is computed from its parts, and nothing checks
 * that a total equals the sum of its breakdown. Counters that are never set read 0.
 */
package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.BaseModel;

/**
 * Extends BaseModel. The success flag below is a private field declared here, so it is reached
 * only through this class's isSuccess and setSuccess.
 */
public class ReddotBean extends BaseModel {

    /**
     * Counters are plain ints set from outside. The class never increments, decrements or clamps
     * them, so a negative or stale value is stored as given.
     */
    private int my_bidded_need_bidded_finished_count;
    private boolean success;
    private int my_created_need_bidded_count;
    private int my_created_need_finished_count;
    private int my_created_need_bidding_count;
    /**
     * my_count is also a stored value, not a sum of the need counters.
     */
    private int my_count;
    /**
     * Independent of the bidding, bidded and finished counts. For example, with bidding 2, bidded
     * 1 and finished 3 set, this total still reads whatever was last set, not 6.
     */
    private int my_created_need_total_count;
    private int my_bidded_need_bidding_count;
    /**
     * In the same way, this total is not derived from the bidding, bidded doing and bidded
     * finished counts; keep it in step when those change.
     */
    private int my_bidded_need_total_count;
    private int my_bidded_need_bidded_doing_count;
    private int message_like;
    private int message_applyjoingroup;
    private int message_sys;
    private int message_comment;
    private int friendapply_count;
    /**
     * message, message_count and the per-kind message fields (like, applyjoingroup, sys, comment)
     * are separate values, and none is summed from the others.
     */
    private int message;
    private int message_count;
    private int follow_count;

    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public int getMessage_comment() {
        return message_comment;
    }

    public void setMessage_comment(int message_comment) {
        this.message_comment = message_comment;
    }

    public int getMessage_applyjoingroup() {
        return message_applyjoingroup;
    }

    public void setMessage_applyjoingroup(int message_applyjoingroup) {
        this.message_applyjoingroup = message_applyjoingroup;
    }

    public int getMessage_like() {
        return message_like;
    }

    public void setMessage_like(int message_like) {
        this.message_like = message_like;
    }

    public int getMessage_sys() {
        return message_sys;
    }

    public void setMessage_sys(int message_sys) {
        this.message_sys = message_sys;
    }

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getMy_count() {
        return my_count;
    }

    public void setMy_count(int my_count) {
        this.my_count = my_count;
    }

    public int getMy_created_need_total_count() {
        return my_created_need_total_count;
    }

    public void setMy_created_need_total_count(int my_created_need_total_count) {
        this.my_created_need_total_count = my_created_need_total_count;
    }

    public int getMy_created_need_bidding_count() {
        return my_created_need_bidding_count;
    }

    public void setMy_created_need_bidding_count(int my_created_need_bidding_count) {
        this.my_created_need_bidding_count = my_created_need_bidding_count;
    }

    public int getMy_created_need_finished_count() {
        return my_created_need_finished_count;
    }

    public void setMy_created_need_finished_count(int my_created_need_finished_count) {
        this.my_created_need_finished_count = my_created_need_finished_count;
    }

    public int getMy_created_need_bidded_count() {
        return my_created_need_bidded_count;
    }

    public void setMy_created_need_bidded_count(int my_created_need_bidded_count) {
        this.my_created_need_bidded_count = my_created_need_bidded_count;
    }

    public int getMy_bidded_need_total_count() {
        return my_bidded_need_total_count;
    }

    public void setMy_bidded_need_total_count(int my_bidded_need_total_count) {
        this.my_bidded_need_total_count = my_bidded_need_total_count;
    }

    public int getMy_bidded_need_bidded_finished_count() {
        return my_bidded_need_bidded_finished_count;
    }

    public void setMy_bidded_need_bidded_finished_count(int my_bidded_need_bidded_finished_count) {
        this.my_bidded_need_bidded_finished_count = my_bidded_need_bidded_finished_count;
    }

    public int getMy_bidded_need_bidding_count() {
        return my_bidded_need_bidding_count;
    }

    public void setMy_bidded_need_bidding_count(int my_bidded_need_bidding_count) {
        this.my_bidded_need_bidding_count = my_bidded_need_bidding_count;
    }

    public int getMy_bidded_need_bidded_doing_count() {
        return my_bidded_need_bidded_doing_count;
    }

    public void setMy_bidded_need_bidded_doing_count(int my_bidded_need_bidded_doing_count) {
        this.my_bidded_need_bidded_doing_count = my_bidded_need_bidded_doing_count;
    }

    public int getFriendapply_count() {
        return friendapply_count;
    }

    public void setFriendapply_count(int friendapply_count) {
        this.friendapply_count = friendapply_count;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }
}
