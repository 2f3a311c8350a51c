/*
 * Holds an int thread_name and a boolean is_need. A fresh instance has 0 and false until the
 * setters run, and each getter returns the stored value unchanged.
 */
package com.pelrelia.wanquan.message;

/**
 * 删除虚假发布的圈子录音/文字
 */
public class DeleteFakeThemeMessage {

    /**
     * 如果是需求 则删除需求
     */
    private boolean is_need;

    private int thread_name;

    public boolean isIs_need() {
        return is_need;
    }

    public void setIs_need(boolean is_need) {
        this.is_need = is_need;
    }

    public int getThread_name() {
        return thread_name;
    }

    public void setThread_name(int thread_name) {
        this.thread_name = thread_name;
    }
}
