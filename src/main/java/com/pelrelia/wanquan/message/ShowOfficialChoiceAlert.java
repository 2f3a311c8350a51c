/*
 * Carries one integer field_id, stored as given and 0 until set.
 */
package com.pelrelia.wanquan.message;

public class ShowOfficialChoiceAlert {
    private int field_id;

    public int getField_id() {
        return field_id;
    }

    public void setField_id(int field_id) {
        this.field_id = field_id;
    }
}
