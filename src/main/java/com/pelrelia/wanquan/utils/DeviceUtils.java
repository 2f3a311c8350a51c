/*
 * Recognises Meizu and Xiaomi devices by finding a lowercased name in the build's manufacturer or
 * brand.
 */
package com.pelrelia.wanquan.utils;

import android.os.Build;

/**
 * 机型判断。The manufacturer and brand are compared without regard to case.
 */
public class DeviceUtils {

    public static boolean isMeizu() {
        return isMaker("meizu");
    }

    public static boolean isXiaomi() {
        return isMaker("xiaomi");
    }

    private static boolean isMaker(String name) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        // A substring in either field is enough, and a null field counts as empty.
        return manufacturer.contains(name) || brand.contains(name);
    }
}
