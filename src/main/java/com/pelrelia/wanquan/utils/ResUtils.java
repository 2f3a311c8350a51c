package com.pelrelia.wanquan.utils;

import android.support.v4.content.ContextCompat;

import com.pelrelia.wanquan.app.BaseApplication;

/**
 * 资源读取，使用Application的Context。
 */
public class ResUtils {

    public static int getColor(int resId) {
        return ContextCompat.getColor(BaseApplication.getContext(), resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return BaseApplication.getContext().getResources().getDimensionPixelSize(resId);
    }
}
