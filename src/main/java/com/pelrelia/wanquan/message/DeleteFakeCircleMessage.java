/*
 * Holds one int, thread_name, which is 0 until setThread_name is called.
 */
package com.pelrelia.wanquan.message;

public class DeleteFakeCircleMessage {

    private int thread_name;

    public int getThread_name() {
        return thread_name;
    }

    public void setThread_name(int thread_name) {
        this.thread_name = thread_name;
    }
}
