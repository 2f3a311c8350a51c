/*
 * Wraps a success flag and an ArrayList of CityUserBean. The concrete ArrayList type, unlike the
 * List interface, is itself Serializable.
 */
package com.pelrelia.wanquan.bean;

import java.util.ArrayList;

/**
 * 各城市人数
 */
public class CityUserListBean extends BaseModel {

    private boolean success;
    private ArrayList<CityUserBean> data;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<CityUserBean> getData() {
        return data;
    }
}
