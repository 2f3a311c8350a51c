/*
 * Carries a single int height from the sender to the subscriber.
 */
package com.pelrelia.wanquan.message;

/**
 * 需求详情头部高度，通过EventBus发送
 */
public class NeedHeaderHeight {

    private int height;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
