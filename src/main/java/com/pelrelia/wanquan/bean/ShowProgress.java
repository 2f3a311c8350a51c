/*
 * Carries an alumnus id and name as two independent string properties. No constructor sets them,
 * so both start as null.
 */
package com.pelrelia.wanquan.bean;

//展示加载等待弹窗
public class ShowProgress {
    private String alumnus_id;
    private String alumnus_name;

    public String getAlumnus_name() {
        return alumnus_name;
    }

    public void setAlumnus_name(String alumnus_name) {
        this.alumnus_name = alumnus_name;
    }

    public String getAlumnus_id() {
        return alumnus_id;
    }

    public void setAlumnus_id(String alumnus_id) {
        this.alumnus_id = alumnus_id;
    }
}
