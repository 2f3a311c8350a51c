/*
 * Callback base whose empty onChange receives two strings, a start value and an end value.
 */
package com.pelrelia.wanquan.interfaces;

public abstract class OrderStatueChangeAlert {
    public void onChange(String start, String end) {

    }
}
