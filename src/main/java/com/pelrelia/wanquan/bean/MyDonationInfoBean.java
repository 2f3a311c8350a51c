/*
 * One donation record with read-only text fields for title, alumnus_name, date and amounts, a
 * together flag, and three values (pay_count, type, hasMore) that callers can also write through
 * setters.
 */
package com.pelrelia.wanquan.bean;

/**
 * 我的捐助记录
 */
public class MyDonationInfoBean {

    private String title;
    private String alumnus_name;
    private boolean together;
    private String date;
    /**
     * Amounts are kept as strings, so any arithmetic needs parsing first; all_money and pay_count
     * can also be overwritten through their setters.
     */
    private String money;
    private String all_money;
    private String pay_count;
    private int type;
    /**
     * Starts false; within this class only setHasMore changes it.
     */
    private boolean hasMore;

    public String getTitle() {
        return title;
    }

    public String getAlumnus_name() {
        return alumnus_name;
    }

    public boolean getTogether() {
        return together;
    }

    public String getDate() {
        return date;
    }

    public String getMoney() {
        return money;
    }

    public String getAll_money() {
        return all_money;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    public String getPay_count() {
        return pay_count;
    }

    public void setPay_count(String pay_count) {
        this.pay_count = pay_count;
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
