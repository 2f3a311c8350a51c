/*
 * Wraps a success flag and an ArrayList of DonateUserBean. The list keeps the order it was filled
 * in, and nothing here sorts it.
 */
package com.pelrelia.wanquan.bean;

import java.util.ArrayList;

/**
 * 捐助排行、最新捐助
 */
public class DonationRankingBean extends BaseModel {

    private boolean success;
    private ArrayList<DonateUserBean> data;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<DonateUserBean> getData() {
        return data;
    }
}
