/*
 * Sign-in result with a success flag, a need_code flag and a separate need_code_status string. It
 * also carries the event's title, times and address, plus the person's username, phone, sex and
 * className. All of it is read-only.
 */
package com.pelrelia.wanquan.bean;

/**
 * 活动签到结果
 */
public class SignResultBean extends BaseModel {

    private boolean success;
    private boolean need_code;
    /**
     * A string kept alongside the boolean need_code; neither is derived from the other here, so
     * both must be read.
     */
    private String need_code_status;
    private String title;
    private String start_time;
    private String end_time;
    private String address;
    private String username;
    private String phone;
    private String sex;
    private String className;

    /**
     * Named getSuccess, not isSuccess, so callers must use that form.
     */
    public boolean getSuccess() {
        return success;
    }

    public boolean isNeed_code() {
        return need_code;
    }

    public String getNeed_code_status() {
        return need_code_status;
    }

    public String getTitle() {
        return title;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getAddress() {
        return address;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getClassName() {
        return className;
    }
}
