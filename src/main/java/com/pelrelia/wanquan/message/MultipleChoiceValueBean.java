/*
 * Pairs an integer field_id with a list of FieldValueBean items.
 */
package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.FieldValueBean;

import java.util.List;

public class MultipleChoiceValueBean {
    private int field_id;
    /**
     * The setter keeps the caller's list reference and the getter returns it, so edits made
     * through either side are shared; null until set.
     */
    private List<FieldValueBean> list;

    public int getField_id() {
        return field_id;
    }

    public void setField_id(int field_id) {
        this.field_id = field_id;
    }

    public List<FieldValueBean> getList() {
        return list;
    }

    public void setList(List<FieldValueBean> list) {
        this.list = list;
    }
}
