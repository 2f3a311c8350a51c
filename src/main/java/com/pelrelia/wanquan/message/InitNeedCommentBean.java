/*
 * Holds a notify flag and two strings, a name and an original comment id. The flag defaults to
 * false and both strings to null until their setters run.
 */
package com.pelrelia.wanquan.message;

public class InitNeedCommentBean {

    private boolean isNotifyChange;

    private  String name;
    /**
     * 评论id 原评论id
     */
    private  String oriCommentId;

    public boolean isNotifyChange() {
        return isNotifyChange;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field.
     */
    public void setNotifyChange(boolean isNotifyChange) {
        this.isNotifyChange = isNotifyChange;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriCommentId() {
        return oriCommentId;
    }

    public void setOriCommentId(String oriCommentId) {
        this.oriCommentId = oriCommentId;
    }
}
