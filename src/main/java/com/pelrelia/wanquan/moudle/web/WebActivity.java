/*
 * Shows the URL passed in by skipTo inside a WebView and puts each page's title into the title
 * bar. The TitleDisplay in mDisplay is shared state, and every change to it is followed by
 * setDisplay so the bar redraws. The title-bar arrow and the hardware back key both go through
 * goBack, which steps back through web history before closing the screen. The close button always
 * finishes the screen at once.
 */
package com.pelrelia.wanquan.moudle.web;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityWebBinding;

/**
 * 网页页面：标题取网页标题，返回键先回退网页历史。
 */
public class WebActivity extends BaseActivity {

    private ActivityWebBinding binding;
    private TitleDisplay mDisplay;

    /**
     * The URL travels as the "url" extra, which onCreate reads to load the first page.
     */
    public static void skipTo(Activity activity, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);

        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        binding.titleBar.setDisplay(mDisplay);
        setClick(binding.titleBar.titleArrowText, binding.titleBar.titleClose);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Returning true after loadUrl keeps followed links inside this WebView instead of handing
        // them to another app.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mDisplay.setTitle(title);
                binding.titleBar.setDisplay(mDisplay);
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * 网页能回退则回退，否则关闭页面
     */
    private void goBack() {
        if (binding.webView.canGoBack()) {
            // The close button appears once there is history, so the user can leave without
            // stepping back through every page.
            mDisplay.setShowClose(true);
            binding.titleBar.setDisplay(mDisplay);
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_arrow_text:
                goBack();
                break;
            case R.id.title_close:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Returning true consumes the back key, so the default handling does not finish the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
