/*
 * A donor entry whose name, head_pic, real_name, money, type and hasMore can be reset through
 * setters. uid and school_start_year are read-only. type and hasMore default to zero and false
 * until callers set them.
 */
package com.pelrelia.wanquan.bean;

/**
 * 捐助人
 */
public class DonateUserBean {

    private String uid;
    private String name;
    private String head_pic;
    private boolean real_name;
    /**
     * money and school_start_year are Strings, so numeric use needs parsing, and string order
     * differs from numeric order.
     */
    private String money;
    private String school_start_year;
    private int type;
    private boolean hasMore;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public boolean isReal_name() {
        return real_name;
    }

    public void setReal_name(boolean real_name) {
        this.real_name = real_name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSchool_start_year() {
        return school_start_year;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
