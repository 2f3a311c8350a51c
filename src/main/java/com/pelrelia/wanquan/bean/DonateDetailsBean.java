/*
 * Wraps a success flag and a single DonateInfoBean, which stays null unless filled.
 */
package com.pelrelia.wanquan.bean;

/**
 * 捐助项目详情
 */
public class DonateDetailsBean extends BaseModel {

    private boolean success;
    private DonateInfoBean data;

    public boolean isSuccess() {
        return success;
    }

    public DonateInfoBean getData() {
        return data;
    }
}
