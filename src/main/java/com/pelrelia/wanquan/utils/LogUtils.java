/*
 * Thin wrappers over android.util.Log; every message goes through String.valueOf, so a null
 * message is logged as the text "null".
 */
package com.pelrelia.wanquan.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    private static final String TAG = "wanquan";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable t) {
        // The throwable's text is the message, and passing the throwable too logs its stack trace.
        Log.e(tag, String.valueOf(t), t);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
