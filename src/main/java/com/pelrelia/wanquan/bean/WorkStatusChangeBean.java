/*
 * Carries a single work status string and has no logic beyond its getter and setter.
 */
package com.pelrelia.wanquan.bean;

public class WorkStatusChangeBean {
    private String work_status;

    public String getWork_status() {
        return work_status;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
    }

}
