/*
 * Classes grouped by an int year. The response holds DataBean groups, each with a year and its
 * ClassesBean list of class_id and class_name. Reading code walks the data group by group, then
 * class by class.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 按入学年份分组的班级
 */
public class SearchStudentClassesBean extends BaseModel {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int year;
        /**
         * May be null for a group that lists no classes.
         */
        private List<ClassesBean> classes;

        public int getYear() {
            return year;
        }

        public List<ClassesBean> getClasses() {
            return classes;
        }

        public static class ClassesBean {

            private int class_id;
            private String class_name;

            public int getClass_id() {
                return class_id;
            }

            public String getClass_name() {
                return class_name;
            }
        }
    }
}
