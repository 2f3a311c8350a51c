package com.pelrelia.wanquan.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 简单的字符串存取，保存在私有文件 "sp_config" 中。
 */
public class SpUtils {

    private static final String FILE_NAME = "sp_config";

    public static void saveString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        sp.edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }
}
