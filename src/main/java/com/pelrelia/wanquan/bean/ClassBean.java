/*
 * Holds a success flag, a message and two independent lists: classes as id and name pairs, and
 * majors as id and name pairs. Nothing here links a class to a major.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 班级及专业列表
 */
public class ClassBean extends BaseModel {

    private boolean success;
    private String message;
    private List<ClassesBean> classes;
    private List<MajorsBean> majors;

    /**
     * Named getSuccess rather than isSuccess, unlike most sibling beans, so callers must use this
     * name.
     */
    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ClassesBean> getClasses() {
        return classes;
    }

    public List<MajorsBean> getMajors() {
        return majors;
    }

    public static class ClassesBean {

        private String class_id;
        private String class_name;

        public String getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }
    }

    public static class MajorsBean {

        private String major_id;
        private String major_name;

        public String getMajor_id() {
            return major_id;
        }

        public String getMajor_name() {
            return major_name;
        }
    }
}
