/*
 * Hashes text with MD5 and turns the 16 digest bytes into hex, two digits per byte.
 */
package com.pelrelia.wanquan.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要，用于提交密码。
 */
public class MyMd5Util {

    /**
     * The UTF-8 bytes are digested and returned as 32 lower-case hex digits, e.g. "123456" gives
     * "e10adc3949ba59abbe56e057f20f883e".
     */
    public static String getMd5(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // The mask turns the signed byte into 0 to 255, e.g. -16 becomes 240, giving "f0"
                // rather than "fffffff0".
                String hex = Integer.toHexString(b & 0xff);
                // Bytes below 16 give one digit, e.g. 5 gives "5", so a '0' is added in front.
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5 and UTF-8, so these checked exceptions are
            // rethrown unchecked.
            throw new IllegalStateException(e);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
