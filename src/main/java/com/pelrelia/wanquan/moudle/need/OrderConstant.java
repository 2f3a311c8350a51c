/*
 * Holds string keys for order work states and bidding states in the need module; each value is
 * spelled exactly like its field name, so it reads the same in logs and comparisons.
 */
package com.pelrelia.wanquan.moudle.need;

public class OrderConstant {
    /**工作状态*/
    public static String WORK_STATUS_NOT_DONE = "WORK_STATUS_NOT_DONE";
    public static String WORK_STATUS_PRE_NOT_DONE = "WORK_STATUS_PRE_NOT_DONE";
    public static String WORK_STATUS_PRE_DONE = "WORK_STATUS_PRE_DONE";
    /**完成*/
    public static String WORK_STATUS_DONE = "WORK_STATUS_DONE";
    /**仲裁*/
    public static String WORK_STATUS_ARBIRATION = "WORK_STATUS_ARBIRATION";

    /**
     * Bidding-stage keys, kept apart from the work-state keys above.
     */
    public static String STATUS_BIDDING = "STATUS_BIDDING";
    public static String STATUS_BIDDED = "STATUS_BIDDED";
    public static String STATUS_BIDDED_EXPIRED = "STATUS_BIDDED_EXPIRED";
    public static String STATUS_FNISHED = "STATUS_FNISHED";

    /**doing*/
    public static String WORK_STATUS_DOING="WORK_STATUS_DOING";
}
