/*
 * Carries one int position, set by the sender and read by the subscriber.
 */
package com.pelrelia.wanquan.message;

/**
 * 话题点赞成功，通过EventBus发送
 */
public class ThemPriseBean {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
