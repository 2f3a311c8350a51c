/*
 * Carries one string id, alumnus_id, stored and returned unchanged; null until set.
 */
package com.pelrelia.wanquan.message;

public class RefreshAlumnusData {
    private String alumnus_id;

    public String getAlumnus_id() {
        return alumnus_id;
    }

    public void setAlumnus_id(String alumnus_id) {
        this.alumnus_id = alumnus_id;
    }
}
