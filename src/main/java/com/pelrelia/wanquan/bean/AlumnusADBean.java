/*
 * Response model with a success flag, an integer open and a string data, each read through a plain
 * getter.
 */
package com.pelrelia.wanquan.bean;

/**
 * 校友会广播
 */
public class AlumnusADBean extends BaseModel {

    private boolean success;
    private int open;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public int getOpen() {
        return open;
    }

    public String getData() {
        return data;
    }
}
