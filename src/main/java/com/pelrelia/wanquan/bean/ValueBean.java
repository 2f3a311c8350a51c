/*
 * One stored value as a pair of code and value strings, both read-only.
 */
package com.pelrelia.wanquan.bean;

/**
 * 资料项已填写的一个值
 */
public class ValueBean {

    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
