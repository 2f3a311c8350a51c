/*
 * A flat detail record holding ids, group fields, author fields, text, picture lists, link fields
 * and several boolean role and state flags. fromHome is the only field with a setter, so it is the
 * only value callers can change after filling.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 话题详情
 */
public class GroupThemeDetailBean extends BaseModel {

    private boolean success;
    private String message;
    private String tid;
    /**
     * gid, gname and group_name are separate fields, and nothing here makes gname and group_name
     * agree.
     */
    private String gid;
    private String gname;
    private String group_name;
    private String group_pic;
    private String group_description;
    private String user_id;
    private String user_name;
    private String user_pic;
    /**
     * Stored as a String, while user_degree is an int, so this value needs parsing for numeric
     * use.
     */
    private String user_creditscore;
    private int user_degree;
    /**
     * Declared as a long, so it holds values beyond the int range.
     */
    private long past_second;
    private String subject;
    private String content;
    /**
     * pic and pic_with_width_height are separate lists, and their sizes and order are not tied
     * together here.
     */
    private List<String> pic;
    private List<PicWithWidthHeightBean> pic_with_width_height;
    private String link_txt;
    private String link_img;
    private String link_url;
    private boolean top;
    private boolean liked;
    /**
     * Because the field is named isOwner, its getter reads isIsOwner rather than isOwner.
     */
    private boolean isOwner;
    private boolean admin;
    private boolean member;
    /**
     * Defaults to false and changes only through setFromHome.
     */
    private boolean fromHome;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getTid() {
        return tid;
    }

    public String getGid() {
        return gid;
    }

    public String getGname() {
        return gname;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_pic() {
        return group_pic;
    }

    public String getGroup_description() {
        return group_description;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public String getUser_creditscore() {
        return user_creditscore;
    }

    public int getUser_degree() {
        return user_degree;
    }

    public long getPast_second() {
        return past_second;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPic() {
        return pic;
    }

    public List<PicWithWidthHeightBean> getPic_with_width_height() {
        return pic_with_width_height;
    }

    public String getLink_txt() {
        return link_txt;
    }

    public String getLink_img() {
        return link_img;
    }

    public String getLink_url() {
        return link_url;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isIsOwner() {
        return isOwner;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isMember() {
        return member;
    }

    public boolean isFromHome() {
        return fromHome;
    }

    public void setFromHome(boolean fromHome) {
        this.fromHome = fromHome;
    }

    /**
     * A picture id with int width and height. An unfilled entry has a height of zero, so dividing
     * an int by it throws ArithmeticException.
     */
    public static class PicWithWidthHeightBean {

        private String id;
        private int width;
        private int height;

        public String getId() {
            return id;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
