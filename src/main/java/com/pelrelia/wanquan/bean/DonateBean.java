/*
 * A Serializable item with id, title, pic and user_count. It also has type and hasMore, which are
 * the only fields with setters.
 */
package com.pelrelia.wanquan.bean;

import java.io.Serializable;

/**
 * 捐助项目
 */
public class DonateBean implements Serializable {

    private String id;
    private String title;
    private String pic;
    /**
     * Stored as a String, so it must be parsed before comparing. In string order, "10" sorts
     * before "9".
     */
    private String user_count;
    private int type;
    private boolean hasMore;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getUser_count() {
        return user_count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
