/*
 * A Serializable id and name pair, used as the element type of MajorListBean.
 */
package com.pelrelia.wanquan.bean;

import java.io.Serializable;

/**
 * 专业
 */
public class MajorBean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
