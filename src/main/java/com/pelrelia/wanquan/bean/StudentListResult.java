/*
 * Search results: a success flag and a list of DataBean entries. Each entry has uid, user_name,
 * pic, year, class_name, work and a boolean status.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 校友搜索结果
 */
public class StudentListResult extends BaseModel {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String uid;
        private String user_name;
        private String pic;
        /**
         * year is an int while the other details are strings, so a missing year reads as 0.
         */
        private int year;
        private String class_name;
        private String work;
        private boolean status;
        /**
         * The only writable field, set by callers through setHasMore; it defaults to false
         * otherwise.
         */
        private boolean hasMore;

        public String getUid() {
            return uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPic() {
            return pic;
        }

        public int getYear() {
            return year;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getWork() {
            return work;
        }

        public boolean isStatus() {
            return status;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }
    }
}
