/*
 * Wraps a success flag and a list of DegreeAndStudentListBean.DegreesBean, sharing that nested
 * type instead of defining its own.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 学历列表
 */
public class DegreeListBean extends BaseModel {

    private boolean success;
    private List<DegreeAndStudentListBean.DegreesBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DegreeAndStudentListBean.DegreesBean> getData() {
        return data;
    }
}
