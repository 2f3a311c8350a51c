/*
 * Plain data holder with one private field per value and a getter and setter for each. No method
 * validates or transforms anything, so every getter returns exactly what its setter last stored,
 * or null if nothing was set. Both lists are held by reference, so changes made to a returned list
 * show up in this object.
 */
package com.pelrelia.wanquan.bean;

import java.util.ArrayList;

public class DonationPayInfoBean extends BaseModel{

    private String alumnus_name;
    private String web_page_url;
    private String true_name;
    private String phone;
    private String alumnus_id;
    /**
     * Both list fields start null, so callers must check them before iterating.
     */
    private ArrayList<QuestionListBean> question_list;
    private ArrayList<Integer> quota_list;

    public String getAlumnus_name() {
        return alumnus_name;
    }

    public void setAlumnus_name(String alumnus_name) {
        this.alumnus_name = alumnus_name;
    }

    public String getWeb_page_url() {
        return web_page_url;
    }

    public void setWeb_page_url(String web_page_url) {
        this.web_page_url = web_page_url;
    }

    public String getAlumnus_id() {
        return alumnus_id;
    }

    public void setAlumnus_id(String alumnus_id) {
        this.alumnus_id = alumnus_id;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public ArrayList<QuestionListBean> getQuestion_list() {
        return question_list;
    }

    public void setQuestion_list(ArrayList<QuestionListBean> question_list) {
        this.question_list = question_list;
    }

    public ArrayList<Integer> getQuota_list() {
        return quota_list;
    }

    public void setQuota_list(ArrayList<Integer> quota_list) {
        this.quota_list = quota_list;
    }

}
