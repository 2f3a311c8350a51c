/*
 * Response model for one album: a success flag, the photo entries, and the album's title,
 * description, cover, picture count, total likes, like permission and share setting.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 相册照片列表
 */
public class AlumnusPhotoListBean extends BaseModel {

    private boolean success;
    private List<AlumnusPhotoBean> data;
    private String title;
    private String description;
    private String pic;
    private int content_pic_count;
    private int allLikeCount;
    /**
     * canLike is a boolean but canShare is an int. Sharing is therefore checked by comparing a
     * number, and an absent value reads as 0.
     */
    private boolean canLike;
    private int canShare;

    public boolean isSuccess() {
        return success;
    }

    public List<AlumnusPhotoBean> getData() {
        return data;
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

    public int getContent_pic_count() {
        return content_pic_count;
    }

    public int getAllLikeCount() {
        return allLikeCount;
    }

    public boolean isCanLike() {
        return canLike;
    }

    public int getCanShare() {
        return canShare;
    }
}
