/*
 * Wraps an isSuccess flag and a List of MajorBean, which is null unless filled.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 专业列表
 */
public class MajorListBean extends BaseModel {

    private boolean success;
    private List<MajorBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<MajorBean> getData() {
        return data;
    }
}
