/*
 * UI helpers that convert between dp and px using the application's display density. They also
 * build TextViews with a random text size and color, or with a random two-state rounded
 * background. One shared Random supplies every random value.
 */
package com.pelrelia.wanquan.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrelia.wanquan.app.BaseApplication;

import java.util.Random;

/**
 * 和UI相关的工具类
 */
public class UiUtils {

    private static Random mRandom = new Random();

    /**
     * dp转换成 px
     *
     * @param dp
     * @return
     */
    public static int dip2px(int dp) {
        float density = BaseApplication.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * density + 0.5f);
    }

    public static int dip2px(double dp) {
        double density = BaseApplication.getContext().getResources().getDisplayMetrics().density;
        // Same rounding as the int version, but it keeps fractional dp input. For example, 0.5 dp
        // at density 3.0 gives 1.5 + 0.5 = 2 px.
        return (int) (dp * density + 0.5d);
    }

    /**
     * px转换成dp
     *
     * @param px
     * @return
     */
    public static int px2dip(int px) {
        float density = BaseApplication.getContext().getResources().getDisplayMetrics().density;
        // Inverse of dip2px with the same rounding. For example, 28 px at density 2.75 gives 10.18
        // + 0.5, which truncates to 10 dp.
        return (int) (px / density + 0.5f);
    }


    /**
     * 创建随机字体大小和字体颜色的TextView
     *
     * @param context
     * @return
     */
    public static TextView createRandomColorTextView(Context context) {
        TextView tv = new TextView(context);
        tv.setPadding(dip2px(6), dip2px(6), dip2px(6), dip2px(6));
        // setTextSize(float) takes sp, so the random 12–27 value is applied in sp.
        tv.setTextSize(createRandomTextSize());
        tv.setTextColor(createRandomColor());
        return tv;
    }

    /**
     * 创建随机背景选择器效果的TextView
     *
     * @param context
     * @return
     */
    public static TextView createRandomSelectorTextView(Context context) {
        TextView tv = new TextView(context);
        int padding = UiUtils.dip2px(6);
        tv.setPadding(padding, padding, padding, padding);
        // setTextSize(float) reads its argument as sp, so the size is given in sp directly.
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER);
        // The pressed and normal drawables each get their own random color, so pressing visibly
        // changes the background.
        tv.setBackgroundDrawable(createRandomSelector());

        return tv;
    }

    private static StateListDrawable createRandomSelector() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // 按下的图片
        int[] state_pressed = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
        Drawable pressedDrawable = createRandomDrawable();

        // 默认的图片
        int[] state_normal = new int[0];
        Drawable normalDrawable = createRandomDrawable();
        stateListDrawable.addState(state_pressed, pressedDrawable);
        stateListDrawable.addState(state_normal, normalDrawable);

        return stateListDrawable;
    }

    private static Drawable createRandomDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        // 矩形
        drawable.setShape(GradientDrawable.RECTANGLE);
        // 四个圆角
        drawable.setCornerRadius(UiUtils.dip2px(6));
        drawable.setColor(createRandomColor());

        return drawable;
    }

    /**
     * 创建随机的字体大小
     *
     * @return
     */
    private static int createRandomTextSize() {
        // nextInt(16) yields 0–15, so sizes range from 12 to 27.
        return mRandom.nextInt(16) + 12;
    }

    /**
     * 创建随机的字体颜色
     *
     * @return
     */
    private static int createRandomColor() {
        int red = mRandom.nextInt(201) + 50;// 50~250
        int green = mRandom.nextInt(201) + 50;// 50~250
        int blue = mRandom.nextInt(201) + 50;// 50~250

        // Color.rgb sets alpha to 255, so every generated color is opaque.
        return Color.rgb(red, green, blue);
    }


    public static void showToast(String message){
        // A new Toast is made on each call, so repeated calls queue up rather than replacing each
        // other.
        Toast toast = Toast.makeText(BaseApplication.getContext(),message, Toast.LENGTH_SHORT);
        //设置toast居中显示
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
