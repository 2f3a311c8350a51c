/*
 * Carries one school name string, set by the sender and read by the receiving screen.
 */
package com.pelrelia.wanquan.message;

/**
 * 联想列表中选中的学校，通过EventBus发送
 */
public class SelecteSchoolMessage {

    private String school;

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }
}
