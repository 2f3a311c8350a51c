/*
 * One photo entry. url, description and author are read as parsed, while title, album description,
 * pic, creation time, type, tag, timeSize and hasMore have setters so list code can fill or change
 * them. It is Serializable, so a whole entry can be passed inside an Intent or Bundle.
 */
package com.pelrelia.wanquan.bean;

import java.io.Serializable;

/**
 * 相册中的一张照片
 */
public class AlumnusPhotoBean implements Serializable {

    private String url;
    private String title;
    private String album_description;
    private String description;
    private String pic;
    private String auth_name;
    private String create_time;
    /**
     * type, tag and timeSize are primitives that read 0 until they are set, so an entry never seen
     * by the setters has all three at 0.
     */
    private int type;
    private int tag;
    private int timeSize;
    /**
     * False until setHasMore is called, since it is a primitive boolean.
     */
    private boolean hasMore;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlbum_description() {
        return album_description;
    }

    public void setAlbum_description(String album_description) {
        this.album_description = album_description;
    }

    public String getDescription() {
        return description;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAuth_name() {
        return auth_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTimeSize() {
        return timeSize;
    }

    public void setTimeSize(int timeSize) {
        this.timeSize = timeSize;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
