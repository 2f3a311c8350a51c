/*
 * Holds success, message and degree names as plain strings with no ids. Its accessor is named
 * getSuccess.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 学历名称列表
 */
public class DegreeBean extends BaseModel {

    private boolean success;
    private String message;
    private List<String> degrees;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getDegrees() {
        return degrees;
    }
}
