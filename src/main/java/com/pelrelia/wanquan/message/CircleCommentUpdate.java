/*
 * Mutable holder of two strings, a name and an original comment id, both null until set. It has no
 * behaviour beyond its getters and setters.
 */
package com.pelrelia.wanquan.message;

/**
 * 圈子评论更新
 */
public class CircleCommentUpdate {


    private String name;

    private String ori_comment_id;

    public String getOri_comment_id() {
        return ori_comment_id;
    }

    public void setOri_comment_id(String ori_comment_id) {
        this.ori_comment_id = ori_comment_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
