/*
 * Wraps a single keybord string, null until set, with a getter and setter.
 */
package com.pelrelia.wanquan.bean;

public class SearchWordBean {
    private String keybord;

    public String getKeybord() {
        return keybord;
    }

    public void setKeybord(String keybord) {
        this.keybord = keybord;
    }
}
