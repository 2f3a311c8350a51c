/*
 * Event carrying one list position; it is 0 until setPosition is called before posting.
 */
package com.pelrelia.wanquan.bean;

/**
 * 列表中选中的位置，通过EventBus发送
 */
public class SelectBean {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
