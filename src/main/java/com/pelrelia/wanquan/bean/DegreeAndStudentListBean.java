/*
 * Combines two unrelated lists in one response: students with display fields, and degrees as id
 * and description pairs. It also holds a success flag and a student_count. student_count is a
 * separate int and is not derived from the size of students.
 */
package com.pelrelia.wanquan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 学历列表及已加入的同学
 */
public class DegreeAndStudentListBean extends BaseModel {

    private boolean success;
    private int student_count;
    private List<StudentsBean> students;
    private List<DegreesBean> degrees;

    public boolean isSuccess() {
        return success;
    }

    public int getStudent_count() {
        return student_count;
    }

    public List<StudentsBean> getStudents() {
        return students;
    }

    public List<DegreesBean> getDegrees() {
        return degrees;
    }

    /**
     * Unlike DegreesBean, students are not Serializable, so they cannot go through Java
     * serialization.
     */
    public static class StudentsBean {

        private String name;
        private String pic;
        private String company_name;
        private String school_name;
        private String university_name;
        private String title;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getUniversity_name() {
            return university_name;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Serializable, and reused by DegreeListBean as its element type, so changing its fields
     * changes both responses.
     */
    public static class DegreesBean implements Serializable {

        private int id;
        private String description;

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }
    }
}
