/*
 * One question, with identifiers, title, an int type and sort order, a required flag, option
 * texts, selected values and free text. Every field has a setter, so the same object holds both
 * what describes the question and what is later written into field_value or multipleText.
 */
package com.pelrelia.wanquan.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 捐助时需填写的问题
 */
public class QuestionListBean {

    private int id;
    private String alumnus_id;
    private String title;
    private int type;
    /**
     * An ordering key; nothing in this class sorts by it.
     */
    private int sort;
    /**
     * An int, not a boolean; getIs_required returns it unchanged.
     */
    private int is_required;
    /**
     * Declared as ArrayList rather than List, so setOptions only accepts ArrayList instances.
     */
    private ArrayList<String> options;
    private List<FieldValueBean> field_value;
    /**
     * Free text kept apart from field_value; setting one leaves the other unchanged.
     */
    private String multipleText;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAlumnus_id() {
        return alumnus_id;
    }

    public void setAlumnus_id(String alumnus_id) {
        this.alumnus_id = alumnus_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIs_required() {
        return is_required;
    }

    public void setIs_required(int is_required) {
        this.is_required = is_required;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public List<FieldValueBean> getField_value() {
        return field_value;
    }

    public void setField_value(List<FieldValueBean> field_value) {
        this.field_value = field_value;
    }

    public String getMultipleText() {
        return multipleText;
    }

    public void setMultipleText(String multipleText) {
        this.multipleText = multipleText;
    }
}
