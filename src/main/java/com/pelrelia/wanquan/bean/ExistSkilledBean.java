/*
 * Plain holder for two boolean flags and one string value, each with a getter and setter that pass
 * the value through unchanged.
 */
package com.pelrelia.wanquan.bean;

public class ExistSkilledBean extends BaseModel {

    private boolean exist;
    private boolean exist_follow;
    /**
     * Unlike the two flags above, this value is a String and defaults to null.
     */
    private String exist_skilled;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public boolean isExist_follow() {
        return exist_follow;
    }

    public void setExist_follow(boolean exist_follow) {
        this.exist_follow = exist_follow;
    }

    public String getExist_skilled() {
        return exist_skilled;
    }

    public void setExist_skilled(String exist_skilled) {
        this.exist_skilled = exist_skilled;
    }
}
