/*
 * Event carrying one list position; set it before posting, since it defaults to 0.
 */
package com.pelrelia.wanquan.bean;

/**
 * 查看已选图片，通过EventBus发送
 */
public class PictureShowBean {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
