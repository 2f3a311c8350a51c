/*
 * String helpers that treat null, blank text and the literal text "null" as empty, compare and
 * trim with null in mind, round decimal text and count display length with CJK ideographs counted
 * double. They also parse ints leniently, falling back to 0, and build an InputFilter that drops
 * rejected chars from typed or pasted text. getIsEmoji decides which chars the filter rejects, and
 * the filter calls an optional OnUnLegalStringListener once for each rejected char.
 */
package com.pelrelia.wanquan.utils;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.math.BigDecimal;

public class StringUtils {

    /**
     * Only the blank check trims. The "null" comparison uses the raw string, so "NULL" is empty
     * but " null " is not.
     */
    public static boolean isEmpty(String s) {

        if (s == null) {

            return true;
        } else {

            return TextUtils.isEmpty(s.trim()) || s.equalsIgnoreCase("null") ? true : false;
        }
    }

    public static boolean equals(String s1, String s2) {

        if (s1 == null || s2 == null) {
            // Two nulls compare equal; one null against a non-null string does not.
            return s1 == s2;
        } else {
            return s2.equals(s1);
        }
    }

    /**
     * Returns null, not "", for any input that isEmpty accepts, so callers must null-check the
     * result.
     */
    public static String trim(String s) {

        if (isEmpty(s)) {

            return null;
        } else {

            return s.trim();
        }
    }

    /**
     * 将输入的字符串保留精度
     *
     * @param value
     * @param bits
     * @return
     */
    public static String keepPrecision(String value, int bits) {

        // Throws NumberFormatException for text that is not a decimal number, and a null value
        // fails here too. With HALF_UP, keepPrecision("2.345", 2) gives "2.35" and
        // keepPrecision("1", 2) gives "1.00".
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(bits, BigDecimal.ROUND_HALF_UP);
        // toPlainString keeps the result out of exponent notation, which toString can produce for
        // very small or large scales.
        return bigDecimal.toPlainString();
    }

    /**
     * 计算字符串的长度，一个汉字是两个计算
     *
     * @param str
     * @return
     */
    public static int length(String str) {

        if (str == null || str.length() == 0) {

            return 0;
        }
        // Works per UTF-16 char, so a char outside the BMP counts as two units of 1. For example,
        // "ab中" gives 1 + 1 + 2 = 4.
        int l = 0;
        for (int i = 0; i < str.length(); i++) {
            String s = str.substring(i, i + 1);
            if (s.matches("[\u4e00-\u9fa5]"))//汉字
                l += 2;
            else
                l++;
        }
        return l;
    }

    /**
     * 判断歌曲id是否为空（null、"null"、"0"都算空）
     *
     * @param s 歌曲id
     * @return
     */
    public static boolean isSongIdEmpty(String s) {
        if (s == null) {

            return true;
        } else {

            // Same rule as isEmpty, plus an exact "0". The "0" check is not trimmed, so " 0 " is
            // not empty.
            return TextUtils.isEmpty(s.trim()) || s.equalsIgnoreCase("null") || s.equals("0") ? true : false;
        }
    }

    /**
     * 过滤emoji
     * 用法：mInputEdit.setFilters(new InputFilter[]{StringUtils.getInputFilterProhibitEmoji(listener)});
     */
    public static InputFilter getInputFilterProhibitEmoji(final OnUnLegalStringListener listener) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // Per the InputFilter contract, the returned text replaces source[start, end), so
                // the returned text is exactly what gets inserted.
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    if (!getIsEmoji(codePoint)) {
                        buffer.append(codePoint);
                    } else {
                        if (listener != null) {
                            listener.onUnLegalString();
                        }
                        // Skips the second half of a surrogate pair after its flagged first half.
                        if (Character.isHighSurrogate(codePoint) && i + 1 < end
                                && Character.isLowSurrogate(source.charAt(i + 1))) {
                            i++;
                        }
                        continue;
                    }
                }
                // Carries the spans of styled input over to the filtered text, which starts at
                // offset 0, when no chars were removed.
                if (source instanceof Spanned && buffer.length() == end - start) {
                    SpannableString sp = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    return sp;
                } else {
                    return buffer;
                }
            }

        };
    }

    /**
     * Returns 0 for null, non-numeric or out-of-range input (for example "2147483648"), so a
     * parsed "0" and a failure look the same to the caller.
     */
    public static int stringToInt(String s) {
        int num = 0;
        try {
            num = Integer.valueOf(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }


    /**
     * Flags a control char other than NUL, tab, LF or CR, any surrogate half (0xD800–0xDFFF), and
     * 0xFFFE or 0xFFFF. A character outside the BMP arrives as a surrogate pair, so its high half
     * is flagged, and the filter then skips the low half.
     */
    private static boolean getIsEmoji(char codePoint) {
        return codePoint != 0x0 &&
                codePoint != 0x9 &&
                codePoint != 0xA &&
                codePoint != 0xD &&
                (codePoint < 0x20 || codePoint > 0xD7FF) &&
                (codePoint < 0xE000 || codePoint > 0xFFFD) &&
                (codePoint < 0x10000 || codePoint > 0x10FFFF);
    }

    /**
     * Callback that the filter invokes once per rejected char, so pasting several rejected chars
     * fires it several times.
     */
    public interface OnUnLegalStringListener {
        void onUnLegalString();
    }
}
