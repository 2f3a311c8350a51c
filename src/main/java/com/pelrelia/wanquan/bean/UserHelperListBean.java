/*
 * Response with a success flag and an ArrayList of UserHelperBean; getData returns the stored list
 * itself, not a copy.
 */
package com.pelrelia.wanquan.bean;

import java.util.ArrayList;

/**
 * 帮助文章列表
 */
public class UserHelperListBean extends BaseModel {

    private boolean success;
    private ArrayList<UserHelperBean> data;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<UserHelperBean> getData() {
        return data;
    }
}
