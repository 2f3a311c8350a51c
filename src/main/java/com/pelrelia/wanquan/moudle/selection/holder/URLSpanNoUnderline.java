/*
 * Gives URL links the usual link styling but draws them without an underline.
 */
package com.pelrelia.wanquan.moudle.selection.holder;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * url 无下划线样式
 */

public class URLSpanNoUnderline extends URLSpan {
    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after the parent has applied the link style, so only the underline is removed.
        ds.setUnderlineText(false);
    }
}
