/*
 * Carries a list item's letter and whether that letter is shown, with plain getters and setters
 * and no other logic.
 */
package com.pelrelia.wanquan.moudle.other.bean;

/**
 * 联系人列表项
 */
public class ContactInfoBean {

    private String letter;
    private boolean showLetter;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isShowLetter() {
        return showLetter;
    }

    public void setShowLetter(boolean showLetter) {
        this.showLetter = showLetter;
    }
}
