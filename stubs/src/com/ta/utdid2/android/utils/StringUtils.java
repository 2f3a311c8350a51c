// Stand-in for the utdid string helper (com.ta.utdid2), which is not served.
package com.ta.utdid2.android.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }
}
