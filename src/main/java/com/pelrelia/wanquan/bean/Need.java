/*
 * Holds one need record as plain mutable fields with getters and setters and no logic of its own,
 * so every value is exactly what the last setter stored. Numbers arrive as float, int and double,
 * and the dates as unparsed strings. Lists are kept by reference. Any checks, formatting or time
 * handling must happen in the code that fills or reads these objects.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * need bean
 */

public class Need {
    private String user_pic;
    private String bid_user_pic;
    //需求列表
    private float money;  //需求金额
    private String subject;
    private int total_count;  //出价总人数数
    private List<String> tag;
    private String status; // 需求状态
    private int bidder_count;
    /**
     * Kept as a string, like finished_date and post_date, so no date parsing or time-zone
     * conversion happens here.
     */
    private String createtime;  //创建时间
    private String finished_date; //需求完结时间
    /**
     * Read by both isfeedbacked() and isIsfeedbacked(), which return the same value; it is written
     * only through setIsfeedbacked.
     */
    private boolean isfeedbacked;
    private int view_count;  //浏览次数
    private int share_count;

    private String user_phone;

    private String nbid; // 当前人竞价id
    /**
     * A double, unlike the int counters, so it can hold fractional values; nothing here counts it
     * down, so it stays at the value last set.
     */
    private double left_secends;
    /**
     * The list passed to setPic is stored as is, so later changes to that list by the caller are
     * seen through getPic, and the list is null until set.
     */
    private List<String> pic; // 需求图片
    private boolean can_feedback;

    /**
     * A separate counter from total_count and bidder_count; nothing here keeps the three
     * consistent with each other.
     */
    private int bidded_count;  //竞价次数
    private String bid_user_name;

    private String workstatus;
    private boolean bid_truename;
    private boolean truename;

    private boolean hasMore;

    private String post_date; //发表时间
    private String user_id;
    private String user_name;

    private String id;          //需求id

    public boolean isHasNewMessage() {
        return hasNewMessage;
    }

    public void setHasNewMessage(boolean hasNewMessage) {
        this.hasNewMessage = hasNewMessage;
    }

    /**
     * Declared after its accessors but initialised to false, which is also the Java default for a
     * boolean field, so a new Need reports no new message until setHasNewMessage(true) is called.
     */
    private boolean hasNewMessage = false;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public String getBid_user_pic() {
        return bid_user_pic;
    }

    public void setBid_user_pic(String bid_user_pic) {
        this.bid_user_pic = bid_user_pic;
    }

    public boolean isfeedbacked() {
        return isfeedbacked;
    }

    public String getWorkstatus() {
        return workstatus;
    }

    public void setWorkstatus(String workstatus) {
        this.workstatus = workstatus;
    }

    public String getBid_user_name() {
        return bid_user_name;
    }

    public void setBid_user_name(String bid_user_name) {
        this.bid_user_name = bid_user_name;
    }

    public boolean isTruename() {
        return truename;
    }

    public void setTruename(boolean truename) {
        this.truename = truename;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getFinished_date() {
        return finished_date;
    }

    public void setFinished_date(String finished_date) {
        this.finished_date = finished_date;
    }

    public boolean isIsfeedbacked() {
        return isfeedbacked;
    }

    public void setIsfeedbacked(boolean isfeedbacked) {
        this.isfeedbacked = isfeedbacked;
    }

    public int getShare_count() {
        return share_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public boolean isCan_feedback() {
        return can_feedback;
    }

    public void setCan_feedback(boolean can_feedback) {
        this.can_feedback = can_feedback;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public int getBidded_count() {
        return bidded_count;
    }

    public void setBidded_count(int bidded_count) {
        this.bidded_count = bidded_count;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPost_date() {
        return post_date;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getLeft_secends() {
        return left_secends;
    }

    public void setLeft_secends(double left_secends) {
        this.left_secends = left_secends;
    }

    public String getNbid() {
        return nbid;
    }

    public void setNbid(String nbid) {
        this.nbid = nbid;
    }

    public int getBidder_count() {
        return bidder_count;
    }

    public void setBidder_count(int bidder_count) {
        this.bidder_count = bidder_count;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    /**
     * Returns the stored reference, possibly null, so callers that add to or remove from it change
     * this object's tags too.
     */
    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public boolean isBid_truename() {
        return bid_truename;
    }

    public void setBid_truename(boolean bid_truename) {
        this.bid_truename = bid_truename;
    }
}
