/*
 * Holds one keyword string, keybord, through a plain getter and setter pair.
 */
package com.pelrelia.wanquan.bean;

//动态界面查询
public class SearchMomentWordBean {
    private String keybord;

    public String getKeybord() {
        return keybord;
    }

    public void setKeybord(String keybord) {
        this.keybord = keybord;
    }
}
