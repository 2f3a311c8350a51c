/*
 * Base for the app's fragments. Each fragment is on the default EventBus from onCreate to
 * onDestroy and keeps the context it was attached to. Progress-dialog calls are forwarded to the
 * host screen.
 */
package com.pelrelia.wanquan.app;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelrelia.wanquan.message.GlobalMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment 基类
 * Views handed to setClick report to onClick; the progress dialog is the host activity's.
 */
public class BaseFragment extends Fragment implements View.OnClickListener {

    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set on attach, so the field is null before the first attach and keeps the old context
        // after detach.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onGlobal gives every subclass a @Subscribe method, which EventBus requires before
        // register succeeds. Registering in onCreate rather than onAttach ties the subscription to
        // the fragment's lifetime, not to its attachment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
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
        // Does nothing when the fragment is detached, because getActivity() is then null, or when
        // the host is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog();
        }
    }

    public void dismissProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgressDialog();
        }
    }

    /**
     * 全局消息
     */
    @Subscribe
    public void onGlobal(GlobalMessage message) {
    }
}
