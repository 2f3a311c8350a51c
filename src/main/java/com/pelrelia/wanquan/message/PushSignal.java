/*
 * Enum of four constants: success, failure, locate and locate failure.
 */
package com.pelrelia.wanquan.message;

public enum PushSignal {
    SUCCESS,
    FAILED,
    LOCATE,                   //定位
    LOCATE_FAILED,            //定位失败
}
