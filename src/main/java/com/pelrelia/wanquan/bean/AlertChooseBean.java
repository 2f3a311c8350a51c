/*
 * Holder for a chosen list entry: its text, its id, a type and a field id. Every value is set and
 * read through accessors, with no checks.
 */
package com.pelrelia.wanquan.bean;

/**
 * 列表弹框选中的一项，通过EventBus发送
 */
public class AlertChooseBean {

    private String str;
    private String id;
    /**
     * Both ints are primitives, so an unset type or field_id reads as 0, never null.
     */
    private int type;
    private int field_id;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getField_id() {
        return field_id;
    }

    public void setField_id(int field_id) {
        this.field_id = field_id;
    }
}
