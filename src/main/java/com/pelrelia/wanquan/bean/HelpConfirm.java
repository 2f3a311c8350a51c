/*
 * Holds a result made of a success flag and a list of ConfirmsBean entries. Each entry holds a
 * time string, an int credit score, name and picture strings, several work fields, a nested
 * credit-detail object and a tag list. Every member only stores or returns a field, with no
 * checks, so nulls and defaults pass through unchanged. Unlike the other beans here, neither type
 * extends BaseModel nor implements Parcelable.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

public class HelpConfirm {
    private boolean success;

    /**
     * Null until setConfirms is called; the getter returns the same list reference that was set.
     */
    private List<ConfirmsBean> confirms;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<ConfirmsBean> getConfirms() {
        return confirms;
    }

    public void setConfirms(List<ConfirmsBean> confirms) {
        this.confirms = confirms;
    }

    public static class ConfirmsBean {
        private String posttime;
        /**
         * A plain int, so an entry that never received a score reads 0, which cannot be told apart
         * from a real zero.
         */
        private int credit_score;
        private String pic_truename;
        private String work_type;
        private String work_title;
        private String work_area;
        private String work_addr_name;
        private String pic_flowername;
        private String flower_name;

        public String getPosttime() {
            return posttime;
        }

        public void setPosttime(String posttime) {
            this.posttime = posttime;
        }

        public int getCredit_score() {
            return credit_score;
        }

        public void setCredit_score(int credit_score) {
            this.credit_score = credit_score;
        }

        public String getPic_truename() {
            return pic_truename;
        }

        public void setPic_truename(String pic_truename) {
            this.pic_truename = pic_truename;
        }

        public String getWork_type() {
            return work_type;
        }

        public void setWork_type(String work_type) {
            this.work_type = work_type;
        }

        public String getWork_title() {
            return work_title;
        }

        public void setWork_title(String work_title) {
            this.work_title = work_title;
        }

        public String getWork_area() {
            return work_area;
        }

        public void setWork_area(String work_area) {
            this.work_area = work_area;
        }

        public String getWork_addr_name() {
            return work_addr_name;
        }

        public void setWork_addr_name(String work_addr_name) {
            this.work_addr_name = work_addr_name;
        }

        public String getPic_flowername() {
            return pic_flowername;
        }

        public void setPic_flowername(String pic_flowername) {
            this.pic_flowername = pic_flowername;
        }

        public String getFlower_name() {
            return flower_name;
        }

        public void setFlower_name(String flower_name) {
            this.flower_name = flower_name;
        }

        private String true_name;

        private String work_unit;

        /**
         * Its type declares no members, so the only thing this field can convey is whether an
         * object was set at all.
         */
        private CreditDetailBean credit_detail;

        /**
         * Wildcard element type: callers read elements only as Object and cannot add anything but
         * null through this reference.
         */
        private List<?> tag;

        public String getWork_unit() {
            return work_unit;
        }

        public void setWork_unit(String work_unit) {
            this.work_unit = work_unit;
        }

        public CreditDetailBean getCredit_detail() {
            return credit_detail;
        }

        public void setCredit_detail(CreditDetailBean credit_detail) {
            this.credit_detail = credit_detail;
        }

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public List<?> getTag() {
            return tag;
        }

        public void setTag(List<?> tag) {
            this.tag = tag;
        }

        /**
         * Declares no members, so an instance holds no values of its own.
         */
        public static class CreditDetailBean {
        }
    }
}
