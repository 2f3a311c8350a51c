/*
 * Holds a donation summary: a payment count and a total amount, both kept as strings, plus an
 * ArrayList of MyDonationInfoBean entries. It has accessors only and no logic.
 */
package com.pelrelia.wanquan.bean;

import java.util.ArrayList;

public class MyDonationBean extends BaseModel{

    private String pay_count;
    private String all_money;

    private ArrayList<MyDonationInfoBean> list;

    public String getPay_count() {
        return pay_count;
    }

    public void setPay_count(String pay_count) {
        this.pay_count = pay_count;
    }

    public String getAll_money() {
        return all_money;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    public ArrayList<MyDonationInfoBean> getList() {
        return list;
    }

    public void setList(ArrayList<MyDonationInfoBean> list) {
        this.list = list;
    }

}
