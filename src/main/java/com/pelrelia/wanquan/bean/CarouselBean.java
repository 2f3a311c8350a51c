/*
 * Response model carrying only a success flag, with an empty nested ChoicestsBean type.
 */
package com.pelrelia.wanquan.bean;

/**
 * 精选轮播/列表
 */
public class CarouselBean extends BaseModel {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public static class ChoicestsBean {
    }
}
