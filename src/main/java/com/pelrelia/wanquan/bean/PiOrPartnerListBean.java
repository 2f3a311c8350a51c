/*
 * Response holding a success flag and a list of PiOrPartnerBean people. Each person is described
 * by id, name, picture, work unit, work title and school name. No setters exist, so values come
 * only from whatever fills the fields directly.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 某城市的PI或合伙人列表
 */
public class PiOrPartnerListBean extends BaseModel {

    private boolean success;
    /**
     * Null if never filled; an empty list and null need separate checks.
     */
    private List<PiOrPartnerBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<PiOrPartnerBean> getData() {
        return data;
    }

    /**
     * Every field is a String, user_id included, and all are read-only.
     */
    public static class PiOrPartnerBean {
        private String user_id;
        private String user_name;
        private String user_pic;
        private String work_unit;
        private String work_title;
        private String school_name;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public String getWork_unit() {
            return work_unit;
        }

        public String getWork_title() {
            return work_title;
        }

        public String getSchool_name() {
            return school_name;
        }
    }
}
