/*
 * Turns second counts into Chinese relative-time text. One method describes how long ago something
 * happened, falling back to a month-day date after three days. The other describes the time left
 * until expiry, using the largest non-zero unit, and reports completion at zero or below.
 */
package com.pelrelia.wanquan.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间 工具类
 */

public class VeDate {

    /**
     * 将秒数,转化成XX天前,XX小时前,XX分钟前,刚刚这样.
     *
     * @return
     */
    public static String formatTimeDuration(long duration) {

        long second = duration % 60;
        long minute = duration / 60;
        // For 90000 seconds: minute = 1500, hour = 25 % 24 = 1 and day = 1, so the result is
        // "1天前".
        long hour = (minute / 60) % 24;
        long day = (minute / 60) / 24;
        if (day > 0 && day < 3) {
            return day + "天前";
        } else if (day >= 3) {
            SimpleDateFormat df = new SimpleDateFormat("MM-dd", Locale.CHINA);
            long curTime = System.currentTimeMillis();
            // 0 - senD equals now minus duration seconds, which is the moment duration seconds
            // ago, and that moment is formatted as month-day.
            long senD = duration * 1000 - curTime;//获得时差毫秒
            return df.format(new Date(0 - senD));
        } else if (hour > 0) {
            return hour + "小时前";
        } else if (minute > 0) {
            return minute + "分钟前";
        } else {
            return "刚刚";
        }
    }

    /**
     * 将时间格式变为，XX天到期，XX小时到期，XX分钟到期,XX秒到期
     *
     * @param duration
     * @return
     */
    public static String getFinishDuration(long duration) {
        // Zero or negative remaining time reports completion. For 3700 seconds, minute = 61 and
        // hour = 1, so the result is "1小时到期".
        if (duration > 0) {
            long second = duration % 60;
            long minute = duration / 60;
            long hour = (minute / 60) % 24;
            long day = (minute / 60) / 24;
            if (day > 0) {
                return day + "天到期";
            } else if (hour > 0) {
                return hour + "小时到期";
            } else if (minute > 0) {
                return minute + "分钟到期";
            } else {
                return second + "秒到期";
            }
        } else {
            return "已完成";
        }

    }
}
