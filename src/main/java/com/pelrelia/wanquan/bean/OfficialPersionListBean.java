/*
 * Holds one list response: a success flag, an integer ecode, and two separate lists of
 * ContentListBean items. The outer class and the nested item class only store what their setters
 * receive, and both lists stay null until set. No code here fills, merges or checks them. Each
 * item keeps its own titles, descriptions, times, address, counts and flags, with create_time as a
 * long and the start and end times as unparsed strings.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

public class OfficialPersionListBean extends BaseModel{

    private boolean success;
    private int ecode;

    /**
     * Kept apart from data; nothing here copies one list into the other, so a caller must read
     * whichever list was actually set.
     */
    private List<ContentListBean> content_list;

    private List<ContentListBean> data;

    public List<ContentListBean> getData() {
        return data;
    }

    public void setData(List<ContentListBean> data) {
        this.data = data;
    }


    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getEcode() {
        return ecode;
    }

    public void setEcode(int ecode) {
        this.ecode = ecode;
    }

    public List<ContentListBean> getContent_list() {
        return content_list;
    }

    public void setContent_list(List<ContentListBean> content_list) {
        this.content_list = content_list;
    }

    /**
     * Static, so it can be created without an outer instance; each item keeps its own hasMore
     * flag, separate from any list-level paging.
     */
    public static class ContentListBean {
        private String alumnus_name;

        private String content_id;   //活动id
        private String content_pic;
        private String content_description;

        /**
         * A long, unlike the start and end times, which are strings, so the two kinds of time need
         * different handling when compared or displayed.
         */
        private long create_time;  //活动创建时间
        private String content_title;
        private String content_mini_description;
        private boolean hasMore;
        private String moudle_id;

        private boolean privacy;

        /**
         * enter_count is declared further down; as an int it reads 0 until set.
         */
        public int getEnter_count() {
            return enter_count;
        }

        public void setEnter_count(int enter_count) {
            this.enter_count = enter_count;
        }

        private String content_start_Time;

        private String content_end_Time;

        private String content_address;
        /**
         * Its accessors are isMember() and setMember(boolean), not the isIs/setIs pattern used for
         * is_alumnus_member, so the two membership flags are set through differently shaped
         * methods.
         */
        private boolean isMember;
        private int enter_count;

        /**
         * A separate flag from isMember; nothing here keeps the two in step.
         */
        private boolean is_alumnus_member;
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getAlumnus_name() {
            return alumnus_name;
        }

        public void setAlumnus_name(String alumnus_name) {
            this.alumnus_name = alumnus_name;
        }

        public boolean isIs_alumnus_member() {
            return is_alumnus_member;
        }

        public void setIs_alumnus_member(boolean is_alumnus_member) {
            this.is_alumnus_member = is_alumnus_member;
        }

        public boolean isPrivacy() {
            return privacy;
        }

        public void setPrivacy(boolean privacy) {
            this.privacy = privacy;
        }

        public boolean isMember() {
            return isMember;
        }

        /**
         * Assigns without "this." because the parameter name member differs from the field name
         * isMember.
         */
        public void setMember(boolean member) {
            isMember = member;
        }

        public String getContent_address() {
            return content_address;
        }

        public void setContent_address(String content_address) {
            this.content_address = content_address;
        }

        public String getContent_start_Time() {
            return content_start_Time;
        }

        public void setContent_start_Time(String content_start_Time) {
            this.content_start_Time = content_start_Time;
        }

        public String getContent_end_Time() {
            return content_end_Time;
        }

        public void setContent_end_Time(String content_end_Time) {
            this.content_end_Time = content_end_Time;
        }

        public String getMoudle_id() {
            return moudle_id;
        }

        public void setMoudle_id(String moudle_id) {
            this.moudle_id = moudle_id;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public String getContent_title() {
            return content_title;
        }

        public void setContent_title(String content_title) {
            this.content_title = content_title;
        }

        public String getContent_mini_description() {
            return content_mini_description;
        }

        public void setContent_mini_description(String content_mini_description) {
            this.content_mini_description = content_mini_description;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getContent_id() {
            return content_id;
        }

        public void setContent_id(String content_id) {
            this.content_id = content_id;
        }

        public String getContent_pic() {
            return content_pic;
        }

        public void setContent_pic(String content_pic) {
            this.content_pic = content_pic;
        }

        public String getContent_description() {
            return content_description;
        }

        public void setContent_description(String content_description) {
            this.content_description = content_description;
        }
    }
}
