/*
 * Callback base with two hooks that do nothing, so subclasses override only the outcomes they
 * need.
 */
package com.pelrelia.wanquan.interfaces;

public abstract class AlertResponse {

    public void onSuccess() {

    }

    public void onFaile() {

    }
}
