/*
 * Window and view helpers for Activities. Three status bar color setters act only on API 21–22,
 * while the transparent layout helpers act from API 21 up. The class also attaches one click
 * listener to many views and reads the status bar height. That height comes from the system
 * dimension, falling back to an app dimension only when the lookup throws.
 */
package com.pelrelia.wanquan.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelrelia.wanquan.R;

public class ViewUtils {


    /**
     * 设置一组View得监听事件
     *
     * @param listener The {@link android.view.View.OnClickListener}.
     * @param views    A list of {@link android.view.View}.
     */
    public static void setClick(View.OnClickListener listener, View... views) {
        // A null array or listener is ignored, but a null element inside the array throws
        // NullPointerException.
        if (views == null || listener == null) {
            return;
        }
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * 白色状态栏
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setSafeWhiteStatusBar(Activity activity) {
        // setStatusBarColor needs API 21. From API 23 on, this method leaves the status bar
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //白色背景
            Window window = activity.getWindow();
            window.setStatusBarColor(ResUtils.getColor(R.color.safeColorPrimaryDark));
        }
    }

    /**
     * 设置状态栏透明
     *
     * @param activity
     */
    public static void setWhiteStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            window.setStatusBarColor(ResUtils.getColor(R.color.transparent));
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity
     * @param colorInt
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int colorInt) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            window.setStatusBarColor(colorInt);
        }
    }


    /**
     * 状态栏透明和间距处理
     *
     * @param activity
     */
    @SuppressLint("NewApi")
    public static void setTranslateStatusBar(Activity activity) {
        if (checkSupportImmerseStateBar()) {
            Window window = activity.getWindow();

            // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
            // window draw the transparent color itself. The layout flags let content extend under
            // the status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            View decorView = window.getDecorView();
            // The flags are OR-ed into the current visibility so earlier system UI flags are kept.
            int option = decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 设置状态栏透明遮罩
     */
    @TargetApi(19)
    public static void setTranslateStatusBarAndMask(Activity activity) {
        // The gate requires API 21 even though the annotation names API 19, so on API 19–20
        // nothing happens.
        if (checkSupportImmerseStateBar()) {
            //透明状态栏
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * check devices immerse state bar support.
     *
     * @return
     */
    public static boolean checkSupportImmerseStateBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static int getStatusBarHeight() {
        int result = 0;
        try {

            Resources resources = Resources.getSystem();
            // getIdentifier returns 0 when the dimension is not found, and then result stays 0.
            // The app dimension is used only when an exception is thrown.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = ResUtils.getDimensionPixelSize(R.dimen.state_bar_height);
        }

        return result;
    }


}
