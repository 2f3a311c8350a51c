/*
 * One row of a list that mixes several kinds of content, told apart by type and title_type. Every
 * field has a setter, so rows can be built by hand as well as received. A row uses only the fields
 * its kind needs and leaves the rest at their defaults (null, 0 or false). listBeans lets a row
 * carry a nested list of AlumnusDetailBean.ModularBottomListBean.ContentListBean entries.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 校友会首页列表的一行（模块标题、新闻、活动、圈子、投票、相册、捐助）
 */
public class OfficialListItemBean {

    /**
     * Selects which kind of row this is, and so which of the fields below are meaningful; the int
     * values come from the code that builds the rows.
     */
    private int type;
    /**
     * A second int code kept apart from type; it reads as 0 when never set.
     */
    private int title_type;
    /**
     * Spelled moudle as it stands; getMoudle_id and setMoudle_id share that spelling, so a rename
     * has to follow every caller.
     */
    private String moudle_id;
    private String moudle_name;
    private String alumnus_id;
    private String alumnus_name;
    /**
     * An int status code; no values are checked here.
     */
    private int pass_status;
    /**
     * Its boolean getter is isIs_alumnus_member, formed from the field name, and it defaults to
     * false.
     */
    private boolean is_alumnus_member;
    private String id;
    private String title;
    private String pic;
    private String content;
    private String people_describe;
    /**
     * Times are plain strings with no enforced format, so comparing or displaying them depends on
     * how the producer wrote them.
     */
    private String start_time;
    private String end_time;
    private String active_address;
    /**
     * privacy and member default to false for rows that never set them.
     */
    private boolean privacy;
    private boolean member;
    /**
     * A count held as an int, while user_count below is a String, so the two need different
     * handling.
     */
    private int enter_count;
    private String message;
    private String user_count;
    /**
     * Stored by reference: setListBeans keeps the caller's list, so later changes to that list
     * show through this row.
     */
    private List<AlumnusDetailBean.ModularBottomListBean.ContentListBean> listBeans;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTitle_type() {
        return title_type;
    }

    public void setTitle_type(int title_type) {
        this.title_type = title_type;
    }

    public String getMoudle_id() {
        return moudle_id;
    }

    public void setMoudle_id(String moudle_id) {
        this.moudle_id = moudle_id;
    }

    public String getMoudle_name() {
        return moudle_name;
    }

    public void setMoudle_name(String moudle_name) {
        this.moudle_name = moudle_name;
    }

    public String getAlumnus_id() {
        return alumnus_id;
    }

    public void setAlumnus_id(String alumnus_id) {
        this.alumnus_id = alumnus_id;
    }

    public String getAlumnus_name() {
        return alumnus_name;
    }

    public void setAlumnus_name(String alumnus_name) {
        this.alumnus_name = alumnus_name;
    }

    public int getPass_status() {
        return pass_status;
    }

    public void setPass_status(int pass_status) {
        this.pass_status = pass_status;
    }

    public boolean isIs_alumnus_member() {
        return is_alumnus_member;
    }

    public void setIs_alumnus_member(boolean is_alumnus_member) {
        this.is_alumnus_member = is_alumnus_member;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPeople_describe(String people_describe) {
        this.people_describe = people_describe;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getActive_address() {
        return active_address;
    }

    public void setActive_address(String active_address) {
        this.active_address = active_address;
    }

    public boolean isPrivacy() {
        return privacy;
    }

    public void setPrivacy(boolean privacy) {
        this.privacy = privacy;
    }

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public int getEnter_count() {
        return enter_count;
    }

    public void setEnter_count(int enter_count) {
        this.enter_count = enter_count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUser_count() {
        return user_count;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    public List<AlumnusDetailBean.ModularBottomListBean.ContentListBean> getListBeans() {
        return listBeans;
    }

    public void setListBeans(List<AlumnusDetailBean.ModularBottomListBean.ContentListBean> listBeans) {
        this.listBeans = listBeans;
    }
}
