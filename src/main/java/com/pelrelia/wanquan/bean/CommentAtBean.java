/*
 * A mutable pair of a name and a pid, both null until their setters run. Either one can be set
 * without the other.
 */
package com.pelrelia.wanquan.bean;

/**
 * 回复某条评论时@的用户，通过EventBus发送
 */
public class CommentAtBean {

    private String name;
    private String pid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
