/*
 * Carries a single integer, dy, stored and returned unchanged; it is 0 until set.
 */
package com.pelrelia.wanquan.message;

public class ListScrollMessage {
    private int dy;

    public int getDy() {
        return dy;
    }

    public void setDy(int dy) {
        this.dy = dy;
    }
}
