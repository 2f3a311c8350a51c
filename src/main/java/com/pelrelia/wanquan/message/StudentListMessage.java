/*
 * Wraps a list of StudentListBean.StudentsBean. The setter keeps the caller's list and the getter
 * returns that same reference, so edits are shared; null until set.
 */
package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.StudentListBean;

import java.util.List;

public class StudentListMessage {
    private List<StudentListBean.StudentsBean> studentsBeanList;

    public List<StudentListBean.StudentsBean> getStudentsBeanList() {
        return studentsBeanList;
    }

    public void setStudentsBeanList(List<StudentListBean.StudentsBean> studentsBeanList) {
        this.studentsBeanList = studentsBeanList;
    }
}
