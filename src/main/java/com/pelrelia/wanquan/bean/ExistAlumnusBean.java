/*
 * Plain holder for a lookup result with a success flag, an existence flag, an id and an error
 * code; each accessor stores or returns its value unchanged.
 */
package com.pelrelia.wanquan.bean;

/**
 * 是否存在校友
 */

public class ExistAlumnusBean extends BaseModel {

    private boolean success;
    private boolean isExistAlumnus;
    /**
     * This id is an int, unlike the String ids in the other beans.
     */
    private int alumnus_id;
    private int ecode;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isIsExistAlumnus() {
        return isExistAlumnus;
    }

    public void setIsExistAlumnus(boolean isExistAlumnus) {
        this.isExistAlumnus = isExistAlumnus;
    }

    public int getAlumnus_id() {
        return alumnus_id;
    }

    public void setAlumnus_id(int alumnus_id) {
        this.alumnus_id = alumnus_id;
    }

    public int getEcode() {
        return ecode;
    }

    public void setEcode(int ecode) {
        this.ecode = ecode;
    }
}
