/*
 * Carries one nid string, set by the sender and read by the subscriber.
 */
package com.pelrelia.wanquan.message;

/**
 * 转发需求到圈，通过EventBus发送
 */
public class TransimitToGroupBean {

    private String nid;

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }
}
