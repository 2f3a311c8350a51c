package com.pelrelia.wanquan.utils;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.pelrelia.wanquan.moudle.web.WebActivity;

/**
 * 文中链接：a tap opens the link in the app's WebActivity instead of an outside browser. The
 * link keeps the link colour but loses its underline.
 */
public class MyURLSpan extends ClickableSpan {

    private String mUrl;
    private Activity mActivity;

    public MyURLSpan(String url, Activity activity) {
        mUrl = url;
        mActivity = activity;
    }

    @Override
    public void onClick(View widget) {
        WebActivity.skipTo(mActivity, mUrl);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
