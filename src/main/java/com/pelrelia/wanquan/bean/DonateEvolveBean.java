/*
 * A read-only progress entry with title, date, user_name, content and pic_list. date is a String,
 * so sorting entries by it compares text rather than time values. pic_list stays null when absent.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 捐助项目进展
 */
public class DonateEvolveBean {

    private String title;
    private String date;
    private String user_name;
    private String content;
    private List<String> pic_list;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPic_list() {
        return pic_list;
    }
}
