/*
 * Holds only success and message, with no list field. Its accessor is named getSuccess.
 */
package com.pelrelia.wanquan.bean;

/**
 * 专业列表
 */
public class MajorList extends BaseModel {

    private boolean success;
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
