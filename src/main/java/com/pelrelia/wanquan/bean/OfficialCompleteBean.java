/*
 * Lists the fields still to be completed, each a FieldsBean. Reading code takes getFields and
 * inspects each field's type, required flag and stored values. Form code can write field_text,
 * field_value and field_content back through the setters. The read-only parts (is_required, text,
 * value, closeAlert) keep whatever they were given.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 校友会需补充的资料项
 */
public class OfficialCompleteBean extends BaseModel {

    private boolean success;
    /**
     * Null when nothing was assigned, so callers iterating it must check first.
     */
    private List<FieldsBean> fields;

    public boolean isSuccess() {
        return success;
    }

    public List<FieldsBean> getFields() {
        return fields;
    }

    /**
     * One field with its descriptive data and the entries it holds; id, module, name, type and the
     * three field_* slots are writable, the rest read-only.
     */
    public static class FieldsBean {

        private int field_id;
        private String field_module;
        private String field_name;
        private int field_type;
        /**
         * An int flag, not a boolean; what each value means is decided by the callers, not checked
         * here.
         */
        private int is_required;
        private String text;
        /**
         * value and field_value are separate lists of different element types; setting field_value
         * leaves value untouched.
         */
        private List<ValueBean> value;
        private String field_text;
        private List<FieldValueBean> field_value;
        private String field_content;
        /**
         * Has no setter, so it keeps its default false unless filled without one.
         */
        private boolean closeAlert;

        public int getField_id() {
            return field_id;
        }

        public void setField_id(int field_id) {
            this.field_id = field_id;
        }

        public String getField_module() {
            return field_module;
        }

        public void setField_module(String field_module) {
            this.field_module = field_module;
        }

        public String getField_name() {
            return field_name;
        }

        public void setField_name(String field_name) {
            this.field_name = field_name;
        }

        public int getField_type() {
            return field_type;
        }

        public void setField_type(int field_type) {
            this.field_type = field_type;
        }

        public int getIs_required() {
            return is_required;
        }

        public String getText() {
            return text;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public String getField_text() {
            return field_text;
        }

        public void setField_text(String field_text) {
            this.field_text = field_text;
        }

        public List<FieldValueBean> getField_value() {
            return field_value;
        }

        public void setField_value(List<FieldValueBean> field_value) {
            this.field_value = field_value;
        }

        public String getField_content() {
            return field_content;
        }

        public void setField_content(String field_content) {
            this.field_content = field_content;
        }

        public boolean isCloseAlert() {
            return closeAlert;
        }
    }
}
