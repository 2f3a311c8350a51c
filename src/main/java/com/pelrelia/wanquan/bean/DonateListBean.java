/*
 * Wraps a success flag and one DonateListDetails object. The data field stays null unless filled.
 */
package com.pelrelia.wanquan.bean;

/**
 * 捐助项目列表
 */
public class DonateListBean extends BaseModel {

    private boolean success;
    private DonateListDetails data;

    public boolean isSuccess() {
        return success;
    }

    public DonateListDetails getData() {
        return data;
    }
}
