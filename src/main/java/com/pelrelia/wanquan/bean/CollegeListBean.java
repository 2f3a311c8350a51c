/*
 * Wraps a success flag and an ArrayList of CollegeBean. The data field stays null unless filled.
 */
package com.pelrelia.wanquan.bean;

import java.util.ArrayList;

/**
 * 学院列表
 */
public class CollegeListBean extends BaseModel {

    private boolean success;
    private ArrayList<CollegeBean> data;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<CollegeBean> getData() {
        return data;
    }
}
