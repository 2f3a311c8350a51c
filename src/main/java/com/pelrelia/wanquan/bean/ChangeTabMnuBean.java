/*
 * Carries one alumnus_id String; unlike most beans here, it does not extend BaseModel.
 */
package com.pelrelia.wanquan.bean;

/**
 * 切换Tab状态
 */
public class ChangeTabMnuBean {
    private String alumnus_id;
    public String getAlumnus_id() {
        return alumnus_id;
    }

    public void setAlumnus_id(String alumnus_id) {
        this.alumnus_id = alumnus_id;
    }
}
