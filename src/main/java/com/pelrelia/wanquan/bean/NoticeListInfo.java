/*
 * Carries only a success flag on top of BaseModel, exposed read-only.
 */
package com.pelrelia.wanquan.bean;

/**
 * 通知列表
 */
public class NoticeListInfo extends BaseModel {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
