/*
 * Callback type with one no-argument method, onFinished, which every implementer must supply.
 */
package com.pelrelia.wanquan.interfaces;

public interface ActivityFinishedResponse {


    void onFinished();
}
