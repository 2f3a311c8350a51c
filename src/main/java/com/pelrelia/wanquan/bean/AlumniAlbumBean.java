/*
 * One album entry: id, title, cover picture and picture count are read as parsed. type and hasMore
 * have setters, so list code can mark the entry afterwards.
 */
package com.pelrelia.wanquan.bean;

/**
 * 校友会相册
 */
public class AlumniAlbumBean {

    private String id;
    private String title;
    private String pic;
    /**
     * A primitive, so an absent count reads as 0.
     */
    private int content_pic_count;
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

    public int getContent_pic_count() {
        return content_pic_count;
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
