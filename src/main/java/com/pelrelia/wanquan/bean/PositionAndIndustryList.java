/*
 * Holds a success flag and two independent lists, industry and position. Entries in both lists
 * share the same shape, an int id and a name. Both lists are read-only and may be null if never
 * filled.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 职位及行业列表
 */
public class PositionAndIndustryList extends BaseModel {

    private boolean success;
    private List<IndustryBean> industry;
    private List<PositionBean> position;

    public boolean isSuccess() {
        return success;
    }

    public List<IndustryBean> getIndustry() {
        return industry;
    }

    public List<PositionBean> getPosition() {
        return position;
    }

    /**
     * IndustryBean and PositionBean have identical members but are distinct types, so one cannot
     * be passed where the other is expected.
     */
    public static class IndustryBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class PositionBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
