/*
 * Holds one success flag on top of BaseModel, read through isSuccess.
 */
package com.pelrelia.wanquan.bean;

/**
 * 我的圈子
 */
public class MyCircleBean extends BaseModel {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
