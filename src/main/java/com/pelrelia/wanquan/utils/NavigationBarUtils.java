/*
 * Answers whether the device shows a soft navigation bar and how tall it is. Both use framework
 * resources looked up by name in the "android" package, and the bar check also reads a hidden
 * system property by reflection.
 */
package com.pelrelia.wanquan.utils;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.Method;

/**
 * 虚拟导航栏。
 */
public class NavigationBarUtils {

    /**
     * Reads the framework's config_showNavigationBar. The qemu.hw.mainkeys property overrides it:
     * "1" means hardware keys (no bar), "0" means a bar.
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier gives 0 when the framework has no such resource, and that counts as no
        // bar.
        if (resourceId == 0) {
            return false;
        }
        boolean hasNav = res.getBoolean(resourceId);
        // The property is read after the resource so it can overrule it. Any other value, or null,
        // keeps the resource's answer.
        String navBarOverride = getNavBarOverride();
        if ("1".equals(navBarOverride)) {
            hasNav = false;
        } else if ("0".equals(navBarOverride)) {
            hasNav = true;
        }
        return hasNav;
    }

    /**
     * Height in px from the framework dimen navigation_bar_height, or 0 when it is missing.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // getDimensionPixelSize turns the dimen into whole pixels for the current density.
            return res.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    private static String getNavBarOverride() {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method m = c.getDeclaredMethod("get", String.class);
            m.setAccessible(true);
            return (String) m.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable e) {
            // Any failure to find or call the method gives null, which hasNavBar treats as no
            // override.
            return null;
        }
    }
}
