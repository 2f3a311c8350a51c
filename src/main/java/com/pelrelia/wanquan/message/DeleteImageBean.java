/*
 * Carries the index of a chosen image to remove, set by the sender and read by the receiver.
 */
package com.pelrelia.wanquan.message;

/**
 * 删除已选图片，通过EventBus发送
 */
public class DeleteImageBean {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
