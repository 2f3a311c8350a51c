/*
 * Carries only a read-only success flag, which is false unless filled.
 */
package com.pelrelia.wanquan.bean;

/**
 * 动态最新信息
 */
public class CircleLatestInfo extends BaseModel {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
