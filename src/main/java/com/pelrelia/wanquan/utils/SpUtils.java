/*
 * Stores and reads string values in one private SharedPreferences file used by both methods.
 */
package com.pelrelia.wanquan.utils;

import android.content.Context;

/**
 * 简单的字符串存取，保存在私有文件 "sp_config" 中。
 */
public class SpUtils {

    private static final String FILE_NAME = "sp_config";

    public static void saveString(Context context, String key, String value) {
        // apply() updates memory at once and writes the file in the background.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        // defValue is returned when the key was never saved.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
