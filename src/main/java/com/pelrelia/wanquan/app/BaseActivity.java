package com.pelrelia.wanquan.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.pelrelia.wanquan.message.GlobalMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 页面基类
 * mContext, also returned by getmContext(), is the activity the user saw last. Views handed to
 * setClick report to onClick, which subclasses override.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected static Activity mContext;

    private ProgressDialog progressDialog;

    public static Context getmContext() {
        return mContext != null ? mContext : BaseApplication.getContext();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mContext = this;
    }

    @Override
    protected void onDestroy() {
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

    public void showProgreessDialog() {
        showProgreessDialog("加载中...");
    }

    public void showProgreessDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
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
