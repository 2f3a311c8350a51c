/*
 * Turns emoticon codes in message text into inline pictures: it scans the text with each pattern
 * in a static code-to-drawable table and lays an ImageSpan over every match.
 */
package com.pelrelia.wanquan.moudle.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;

import com.pelrelia.wanquan.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情文字转换：把消息里的表情代码换成表情图片。
 */
public class EaseSmileUtils {

    private static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();

    private static final Map<Pattern, Integer> emoticons = new HashMap<>();

    static {
        // Pattern.quote makes the brackets and parenthesis match literally instead of as regex
        // syntax; further codes are added the same way.
        emoticons.put(Pattern.compile(Pattern.quote("[):]")), R.drawable.ee_1);
    }

    /**
     * Returns the text with every emoticon code shown as its picture; text without codes comes
     * back unchanged.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        // A null text becomes an empty Spannable, so callers always get a non-null result.
        Spannable spannable = spannableFactory.newSpannable(text == null ? "" : text);
        for (Entry<Pattern, Integer> entry : emoticons.entrySet()) {
            Matcher matcher = entry.getKey().matcher(spannable);
            while (matcher.find()) {
                // The span covers the code's characters without changing the text, so copying the
                // text yields the code itself.
                spannable.setSpan(new ImageSpan(context, entry.getValue()),
                        matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
