/*
 * Callback base with two empty hooks; onPull receives an int type chosen by the caller.
 */
package com.pelrelia.wanquan.interfaces;

public abstract class PullInterface {

    public void onPull(int type) {

    }

    public void onReply() {

    }
}
