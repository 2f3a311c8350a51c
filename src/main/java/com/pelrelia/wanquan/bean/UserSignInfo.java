/*
 * Sign-up and sign-in details for an event: success, title, times, address, username and phone, an
 * int status, signin_time, and a qr_code_parameter of type Object.
 */
package com.pelrelia.wanquan.bean;

/**
 * 活动报名及签到信息
 */
public class UserSignInfo extends BaseModel {

    private boolean success;
    private String title;
    private String start_time;
    private String end_time;
    private String address;
    private String username;
    private String phone;
    /**
     * An int code; its values are not checked here.
     */
    private int status;
    private String signin_time;
    /**
     * Typed as Object, so callers must check its runtime type before casting.
     */
    private Object qr_code_parameter;

    public boolean isSuccess() {
        return success;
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

    public int getStatus() {
        return status;
    }

    public String getSignin_time() {
        return signin_time;
    }

    public Object getQr_code_parameter() {
        return qr_code_parameter;
    }
}
