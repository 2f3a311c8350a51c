/*
 * One help article with an id and title, plus a hasMore flag. Only setHasMore can change that
 * flag, and it defaults to false.
 */
package com.pelrelia.wanquan.bean;

/**
 * 帮助文章
 */
public class UserHelperBean {

    private String id;
    private String title;
    private boolean hasMore;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
