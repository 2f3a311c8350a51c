/*
 * Holds success, message and a posts list of GroupThemeCommentBean. setPosts replaces the whole
 * list reference rather than merging, so appending needs a combined list built by the caller.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 话题、圈需求的评论列表
 */
public class GroupThemeCommentListBean extends BaseModel {

    private boolean success;
    private String message;
    private List<GroupThemeCommentBean> posts;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<GroupThemeCommentBean> getPosts() {
        return posts;
    }

    public void setPosts(List<GroupThemeCommentBean> posts) {
        this.posts = posts;
    }
}
