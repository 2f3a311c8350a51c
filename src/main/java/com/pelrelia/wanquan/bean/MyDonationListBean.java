/*
 * Wraps a success flag and one MyDonationBean payload, both read-only; getData returns null when
 * no payload was set.
 */
package com.pelrelia.wanquan.bean;

/**
 * 我的捐助
 */
public class MyDonationListBean extends BaseModel {

    private boolean success;
    private MyDonationBean data;

    public boolean isSuccess() {
        return success;
    }

    public MyDonationBean getData() {
        return data;
    }
}
