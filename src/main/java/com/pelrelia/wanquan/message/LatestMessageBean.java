/*
 * Holds one flat record of the latest message of three kinds: a datetime and content each for like
 * and group messages, and a datetime, subject, title and content for system messages, plus a
 * success flag and an integer code. Each field is a plain value read and written through its own
 * getter and setter, with no checks or derived values, so whatever a caller sets is returned
 * unchanged.
 */
package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.BaseModel;

/**
 * Extends BaseModel, so whatever that class declares comes along with these fields; nothing here
 * overrides it.
 */
public class LatestMessageBean extends BaseModel {

    /**
     * All datetimes are kept as strings, so no parsing or format check happens here, and a null
     * stays null until a caller handles it.
     */
    private String system_message_datetime;
    private String like_message_content;
    private String like_message_datetime;
    private String group_message_datetime;
    /**
     * Defaults to false when never set, so an untouched object reads as unsuccessful.
     */
    private boolean success;
    private String system_message_subject;
    private String system_message_title;
    private String system_message_content;
    private String group_message_content;
    /**
     * Defaults to 0 when never set, and any int is accepted.
     */
    private int ecode;

    public String getSystem_message_datetime() {
        return system_message_datetime;
    }

    public void setSystem_message_datetime(String system_message_datetime) {
        this.system_message_datetime = system_message_datetime;
    }

    public String getLike_message_content() {
        return like_message_content;
    }

    public void setLike_message_content(String like_message_content) {
        this.like_message_content = like_message_content;
    }

    public String getLike_message_datetime() {
        return like_message_datetime;
    }

    public void setLike_message_datetime(String like_message_datetime) {
        this.like_message_datetime = like_message_datetime;
    }

    public String getGroup_message_datetime() {
        return group_message_datetime;
    }

    public void setGroup_message_datetime(String group_message_datetime) {
        this.group_message_datetime = group_message_datetime;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getSystem_message_subject() {
        return system_message_subject;
    }

    public void setSystem_message_subject(String system_message_subject) {
        this.system_message_subject = system_message_subject;
    }

    public String getSystem_message_title() {
        return system_message_title;
    }

    public void setSystem_message_title(String system_message_title) {
        this.system_message_title = system_message_title;
    }

    public String getSystem_message_content() {
        return system_message_content;
    }

    public void setSystem_message_content(String system_message_content) {
        this.system_message_content = system_message_content;
    }

    public String getGroup_message_content() {
        return group_message_content;
    }

    public void setGroup_message_content(String group_message_content) {
        this.group_message_content = group_message_content;
    }

    public int getEcode() {
        return ecode;
    }

    public void setEcode(int ecode) {
        this.ecode = ecode;
    }
}
