/*
 * Holds one award record as a plain data object: name, detail, time and type as Strings, a
 * confirmation count, a flag for whether confirming is allowed, and a list of confirmations, each
 * with one getter and one setter and no checks.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

public class AwardsInfo extends BaseModel {

    /**
     * confirmcount is set independently of confirms, so nothing makes it equal confirms.size().
     */
    private int confirmcount;
    private String awards_detail;
    private String awards_time;
    private String type;
    private boolean can_confirm;
    private String awards_name;
    /**
     * Declared as List<?>, so code reading it gets elements only as Object and must cast them, and
     * nothing but null can be added through this reference.
     */
    private List<?> confirms;

    public int getConfirmcount() {
        return confirmcount;
    }

    public void setConfirmcount(int confirmcount) {
        this.confirmcount = confirmcount;
    }

    public String getAwards_detail() {
        return awards_detail;
    }

    public void setAwards_detail(String awards_detail) {
        this.awards_detail = awards_detail;
    }

    public String getAwards_time() {
        return awards_time;
    }

    public void setAwards_time(String awards_time) {
        this.awards_time = awards_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCan_confirm() {
        return can_confirm;
    }

    public void setCan_confirm(boolean can_confirm) {
        this.can_confirm = can_confirm;
    }

    public String getAwards_name() {
        return awards_name;
    }

    public void setAwards_name(String awards_name) {
        this.awards_name = awards_name;
    }

    public List<?> getConfirms() {
        return confirms;
    }

    public void setConfirms(List<?> confirms) {
        this.confirms = confirms;
    }


}
