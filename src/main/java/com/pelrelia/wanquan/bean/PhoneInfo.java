/*
 * A contact's name and phone number, set once in the constructor and read through getters only.
 */
package com.pelrelia.wanquan.bean;

/**
 * 手机通讯录中的一个联系人
 */
public class PhoneInfo {

    private String name;
    private String phone;

    /**
     * Neither argument is checked, so null is stored as given.
     */
    public PhoneInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
