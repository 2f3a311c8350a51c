/*
 * Mutable list item with a display name, a code, an index letter, a findPass flag and an int type.
 * Callers set these fields through setters before the item is sent.
 */
package com.pelrelia.wanquan.message;

/**
 * 列表弹框中的一项（国家代码、年级、班级等），选中后通过EventBus发送
 */
public class CountryCodeDetailBean {

    private String country;
    private String code;
    private String letter;
    private boolean findPass;
    /**
     * type can be set here, but no getter reads it back.
     */
    private int type;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isFindPass() {
        return findPass;
    }

    public void setFindPass(boolean findPass) {
        this.findPass = findPass;
    }

    public void setType(int type) {
        this.type = type;
    }
}
