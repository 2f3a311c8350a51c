/*
 * Holds one string, posotion, stored as given and never parsed; it is null until set.
 */
package com.pelrelia.wanquan.message;

public class MultipleChoiceBean {
    private String posotion;

    public String getPosotion() {
        return posotion;
    }

    public void setPosotion(String posotion) {
        this.posotion = posotion;
    }
}
