/*
 * Read-only wrapper around a success flag and one DonationPayInfoBean, which is null unless
 * filled.
 */
package com.pelrelia.wanquan.bean;

/**
 * 捐助支付页信息
 */
public class DonationPayBean extends BaseModel {

    private boolean success;
    private DonationPayInfoBean data;

    public boolean isSuccess() {
        return success;
    }

    public DonationPayInfoBean getData() {
        return data;
    }
}
