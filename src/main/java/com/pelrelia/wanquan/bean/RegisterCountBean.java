/*
 * Carries only a success flag beyond BaseModel, read through isSuccess.
 */
package com.pelrelia.wanquan.bean;

/**
 * 注册人数
 */
public class RegisterCountBean extends BaseModel {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
