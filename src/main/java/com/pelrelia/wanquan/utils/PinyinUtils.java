package com.pelrelia.wanquan.utils;

import android.text.TextUtils;

/**
 * 拼音首字母。
 */
public class PinyinUtils {

    /**
     * The first character in upper case when it is a letter A to Z, e.g. "zhang" gives "Z";
     * anything else, including empty text, gives "#".
     */
    public static String getFirstLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        String c = pinyin.substring(0, 1).toUpperCase();
        if (c.matches("[A-Z]")) {
            return c;
        }
        return "#";
    }
}
