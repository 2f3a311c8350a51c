/*
 * Holds the details of one donation project as a plain data object: identity and display Strings,
 * a running money total and donor count, target and time-out values each paired with an exist_
 * flag, and three lists of donor and progress entries. Setters only store values, and the lists
 * stay null until set.
 */
package com.pelrelia.wanquan.bean;

import java.util.ArrayList;

/**
 * 捐助详情
 */
public class DonateInfoBean extends BaseModel {

    private String web_page_url;
    private String id;
    private String pic;
    /**
     * user_list and last_user_list are separate lists of the same element type; nothing here keeps
     * one a part of the other.
     */
    private ArrayList<DonateUserBean> user_list;
    private String title;
    private String descript;
    /**
     * all_money is an int while user_count is a String, so the count must be parsed before any
     * arithmetic with the total.
     */
    private int all_money;
    private String user_count;
    /**
     * exist_target_amount and target_amount are stored separately; when nothing sets target_amount
     * it reads 0, and an int division such as all_money 300 / 0 throws ArithmeticException.
     */
    private boolean exist_target_amount;
    private int target_amount;
    private ArrayList<DonateEvolveBean> news_list;
    private ArrayList<DonateUserBean> last_user_list;
    /**
     * exist_timeout has the accessor getExist_timeout, with a get prefix, whereas timeout uses
     * isTimeout; lookups by accessor name must follow these exact spellings.
     */
    private boolean exist_timeout;
    private boolean timeout;

    public String getWeb_page_url() {
        return web_page_url;
    }

    public void setWeb_page_url(String web_page_url) {
        this.web_page_url = web_page_url;
    }

    public boolean isTimeout() {
        return timeout;
    }

    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    public int getTarget_amount() {
        return target_amount;
    }

    public void setTarget_amount(int target_amount) {
        this.target_amount = target_amount;
    }

    public boolean isExist_target_amount() {
        return exist_target_amount;
    }

    public void setExist_target_amount(boolean exist_target_amount) {
        this.exist_target_amount = exist_target_amount;
    }

    public String getUser_count() {
        return user_count;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    public ArrayList<DonateEvolveBean> getNews_list() {
        return news_list;
    }

    public void setNews_list(ArrayList<DonateEvolveBean> news_list) {
        this.news_list = news_list;
    }

    public ArrayList<DonateUserBean> getLast_user_list() {
        return last_user_list;
    }

    public void setLast_user_list(ArrayList<DonateUserBean> last_user_list) {
        this.last_user_list = last_user_list;
    }

    public boolean getExist_timeout() {
        return exist_timeout;
    }

    public void setExist_timeout(boolean exist_timeout) {
        this.exist_timeout = exist_timeout;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public ArrayList<DonateUserBean> getUser_list() {
        return user_list;
    }

    public void setUser_list(ArrayList<DonateUserBean> user_list) {
        this.user_list = user_list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public int getAll_money() {
        return all_money;
    }

    public void setAll_money(int all_money) {
        this.all_money = all_money;
    }


}
