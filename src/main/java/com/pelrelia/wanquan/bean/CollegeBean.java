/*
 * An id and name pair that is Serializable, so it can be stored or passed with standard Java
 * serialization.
 */
package com.pelrelia.wanquan.bean;

import java.io.Serializable;

/**
 * 学院
 */
public class CollegeBean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
