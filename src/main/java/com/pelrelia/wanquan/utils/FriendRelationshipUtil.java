package com.pelrelia.wanquan.utils;

/**
 * 好友度数转文字。Degree 0 is the user themself, and 1 and 2 share one label.
 */
public class FriendRelationshipUtil {

    /**
     * Degrees outside 0 to 4 give an empty string.
     */
    public static String getRelationStr(int degree) {
        if (degree == 0) {
            return "自己";
        } else if (degree == 1 || degree == 2) {
            return "2度内好友";
        } else if (degree == 3) {
            return "3度好友";
        } else if (degree == 4) {
            return "4度外好友";
        }
        return "";
    }
}
