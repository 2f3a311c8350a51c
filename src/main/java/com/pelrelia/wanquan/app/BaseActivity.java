/*
 * Base for the app's screens. Each screen is on the default EventBus from onCreate to onDestroy
 * and records itself as the shared static context. It can optionally lay its content under the
 * status bar, and it hides the soft keyboard when a touch lands outside the focused text field. It
 * also owns one progress dialog, built on first use and dismissed on destroy.
 */
package com.pelrelia.wanquan.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.pelrelia.wanquan.message.GlobalMessage;
import com.pelrelia.wanquan.utils.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 页面基类
 * mContext, also returned by getmContext(), is the activity the user saw last. Views handed to
 * setClick report to onClick, which subclasses override.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Because the field is static, it keeps pointing at a screen until another screen's onCreate
     * or onResume replaces it. It is null only before the first screen is created, and then
     * getmContext falls back to the application.
     */
    protected static Activity mContext;

    /**
     * 点击输入框以外的地方时收起键盘；自己处理键盘的页面置为 false
     */
    protected boolean isConsum = true;

    private ProgressDialog progressDialog;

    public static Context getmContext() {
        return mContext != null ? mContext : BaseApplication.getContext();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate as well as in onResume, so the field already points here while a
        // subclass's onCreate runs after calling super.
        mContext = this;
        if (isImmerseActivity()) {
            // 沉浸式：内容延伸到状态栏下，需要遮罩时保留系统的半透明状态栏
            if (!isImmerseMaskStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On Lollipop and later, without a mask, the window draws its own status bar
                // background and makes it transparent. On older versions, or when a mask is
                // wanted, the translucent flag keeps the system's dimmed bar.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            if (!isImmerseMaskStatusBar()) {
                // LAYOUT_FULLSCREEN lets the layout extend under the status bar, and LAYOUT_STABLE
                // keeps the insets fixed while system bars show or hide.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        // EventBus refuses to register a class with no @Subscribe method. onGlobal gives every
        // subclass one, so a subclass that adds no handler of its own can still register.
        // Registering a second time in a subclass would throw.
        EventBus.getDefault().register(this);
    }

    /** 是否沉浸式状态栏 */
    protected boolean isImmerseActivity() {
        return false;
    }

    /** 沉浸式时状态栏是否加遮罩 */
    protected boolean isImmerseMaskStatusBar() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a drag or a lift never hides the keyboard. The event
        // always goes on to super, so the touched view still receives it.
        if (isConsum && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect rect = new Rect();
                // Raw coordinates are screen-based, which matches the global visible rect. For
                // example, with the field at (0,200)-(1080,320), a tap at raw (500,600) hides the
                // keyboard and a tap at (500,250) does not.
                focus.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    KeyboardUtils.hideSoftInput(this);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points the shared context back at this screen when the user returns to it from another.
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means no event reaches a screen being torn down. The dialog is
        // dismissed so it does not outlive the window it was attached to.
        EventBus.getDefault().unregister(this);
        dismissProgressDialog();
        super.onDestroy();
    }

    public void setClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
    }

    public void showProgressDialog() {
        showProgressDialog("加载中...");
    }

    public void showProgressDialog(String message) {
        // A finishing screen's window may already be gone, and showing a dialog on it can throw,
        // so the call is dropped.
        if (isFinishing()) {
            return;
        }
        // The dialog is built once and reused, so repeated calls change the message on one dialog
        // instead of stacking dialogs. A touch outside it does not close it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void showProgressDialogStr(String message) {
        showProgressDialog(message);
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog was ever built or when it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 全局消息
     */
    @Subscribe
    public void onGlobal(GlobalMessage message) {
    }
}
