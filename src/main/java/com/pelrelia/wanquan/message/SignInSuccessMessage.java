/*
 * Carries the activity_id string, set before posting and read by subscribers that react to the
 * sign-in.
 */
package com.pelrelia.wanquan.message;

/**
 * 活动签到成功（推送），通过EventBus发送
 */
public class SignInSuccessMessage {

    private String activity_id;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }
}
