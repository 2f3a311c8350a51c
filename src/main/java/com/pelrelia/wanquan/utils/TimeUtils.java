/*
 * Converts between epoch-millisecond strings and formatted date text, using the default time zone
 * and locale, and picks a display format by comparing calendar fields. Each comparison method
 * turns its millisecond strings into Dates through stringToDate, which formats the value with
 * getStrTime1's pattern and parses it back, so milliseconds are dropped. getChatTime,
 * getActiveEndTime and getActiveStartTime choose a pattern from isToday or isThisYear, and they
 * return "" when a ParseException is caught. Non-numeric input raises NumberFormatException, which
 * none of the methods catch.
 */
package com.pelrelia.wanquan.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {


    /**
     * Parses text in the year/month/day/hour/minute pattern and returns its epoch millis as a
     * string. Returns null when the text does not match.
     */
    public static String getTime(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String time = null;
        try {
            Date date = simpleDateFormat.parse(s);
            time = String.valueOf(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        // Long.valueOf throws NumberFormatException for non-numeric input, and that exception is
        // not caught here.
        long ss = Long.valueOf(cc_time);
        Date dd = new Date();
        int dyear = dd.getYear();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        // The month-day pattern has no year, so the same day in different years formats
        // identically.
        re_StrTime = sdf.format(new Date(ss));

        return re_StrTime;

    }

    /**
     * Formats epoch millis with year through seconds. stringToDate parses this same pattern back.
     */
    public static String getStrTime1(String cc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");

        return sdf.format(new Date(Long.valueOf(cc_time)));

    }

    //将毫秒字符串转为Date
    public static Date stringToDate(String time) {
        time = getStrTime1(time);
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        // The ParsePosition overload returns null on failure instead of throwing. The text comes
        // from the same pattern, so it parses, with seconds precision.
        return formatter.parse(time, pos);
    }


    /**
     * True when both millisecond strings fall on the same calendar day: the same YEAR and the same
     * DAY_OF_YEAR in the default time zone.
     */
    public static boolean isToday(String s, String serviceTime) throws ParseException {

        boolean b = false;
        Calendar time = Calendar.getInstance();
        time.setTime(stringToDate(serviceTime));

        Calendar time1 = Calendar.getInstance();
        time1.setTime(stringToDate(s));
        if (time1.get(Calendar.YEAR) - time.get(Calendar.YEAR) == 0) {

            int m = time1.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR);
            if (m == 0) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Same-day check of s against the device clock rather than a server-supplied time.
     */
    public static boolean isToday(String s) throws ParseException {

        boolean b = false;
        Calendar time = Calendar.getInstance();
        time.setTime(new Date(System.currentTimeMillis()));

        Calendar time1 = Calendar.getInstance();
        time1.setTime(stringToDate(s));
        if (time1.get(Calendar.YEAR) - time.get(Calendar.YEAR) == 0) {

            int m = time1.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR);
            if (m == 0) {
                b = true;
            }
        }
        return b;
    }


    /**
     * True when s and startTime share both YEAR and MONTH.
     */
    public static boolean isThisMonth(String s, String startTime) throws ParseException {

        boolean b = false;
        Calendar start = Calendar.getInstance();
        start.setTime(stringToDate(startTime));
        Calendar time = Calendar.getInstance();
        time.setTime(stringToDate(s));
        if (time.get(Calendar.YEAR) - start.get(Calendar.YEAR) == 0) {
            if (time.get(Calendar.MONTH) - start.get(Calendar.MONTH) == 0) {

                b = true;
            }
        }
        return b;
    }

    /**
     * Compares YEAR only, so any two moments in the same calendar year match.
     */
    public static boolean isThisYear(String s, String endTime) throws ParseException {

        boolean b = false;
        Calendar end = Calendar.getInstance();
        end.setTime(stringToDate(endTime));
        Calendar time = Calendar.getInstance();
        time.setTime(stringToDate(s));
        if (time.get(Calendar.YEAR) - end.get(Calendar.YEAR) == 0) {

            b = true;
        }
        return b;
    }

    /**
     * Shows only hour:minute for a time that falls today on the device clock, and the full
     * year-month-day date otherwise.
     */
    public static String getChatTime(String mills) {
        try {
            SimpleDateFormat sdr;
            if (isToday(mills)) {
                sdr = new SimpleDateFormat("HH:mm");
                return sdr.format(new Date(Long.valueOf(mills)));
            } else {
                sdr = new SimpleDateFormat("yyyy年MM月dd日");
                return sdr.format(new Date(Long.valueOf(mills)));

            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Three tiers relative to serviceTime: the same day gives "HH:mm", the same year gives "MM-dd
     * HH:mm", and anything else gives the full date with year. isToday is checked first because a
     * same-day time also passes isThisYear.
     */
    public static String getActiveEndTime(String date, String serviceTime) {
        try {
            SimpleDateFormat sdr;
            if (isToday(date, serviceTime)) {
                sdr = new SimpleDateFormat("HH:mm");
                return sdr.format(new Date(Long.valueOf(date)));
            } else if (isThisYear(date, serviceTime)) {
                sdr = new SimpleDateFormat("MM-dd HH:mm");
                return sdr.format(new Date(Long.valueOf(date)));
            } else {
                sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                return sdr.format(new Date(Long.valueOf(date)));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Like getActiveEndTime without the same-day tier, so even a same-day time shows its month and
     * day.
     */
    public static String getActiveStartTime(String date, String serviceTime) {
        try {
            SimpleDateFormat sdr;
            if (isThisYear(date, serviceTime)) {
                sdr = new SimpleDateFormat("MM-dd HH:mm");
                return sdr.format(new Date(Long.valueOf(date)));
            } else {
                sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                return sdr.format(new Date(Long.valueOf(date)));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }


}
