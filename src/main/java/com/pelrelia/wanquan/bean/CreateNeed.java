/*
 * A read-only result holding success, ecode and message. ecode is zero and message is null unless
 * filled.
 */
package com.pelrelia.wanquan.bean;

/**
 * 发布需求结果
 */
public class CreateNeed extends BaseModel {

    private boolean success;
    private int ecode;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public int getEcode() {
        return ecode;
    }

    public String getMessage() {
        return message;
    }
}
