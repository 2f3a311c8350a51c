/*
 * Details for one page: success, title, description, pic, like_count, exist_like and a completion
 * flag, all read-only.
 */
package com.pelrelia.wanquan.bean;

/**
 * 校友会网页信息
 */
public class SingleWebInfoBean extends BaseModel {

    private boolean success;
    private String title;
    private String description;
    private String pic;
    /**
     * like_count and exist_like are separate values with no setters, so neither one updates the
     * other.
     */
    private int like_count;
    private boolean exist_like;
    /**
     * Its getter is isIs_complete_alumnus_field, formed from the field name.
     */
    private boolean is_complete_alumnus_field;

    public boolean isSuccess() {
        return success;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPic() {
        return pic;
    }

    public int getLike_count() {
        return like_count;
    }

    public boolean isExist_like() {
        return exist_like;
    }

    public boolean isIs_complete_alumnus_field() {
        return is_complete_alumnus_field;
    }
}
