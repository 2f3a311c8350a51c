package com.pelrelia.wanquan.app;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelrelia.wanquan.bind.DefaultComponent;
import com.pelrelia.wanquan.message.ExitAppMessage;
import com.pelrelia.wanquan.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口
 * Keeps the application for getContext(), a main-thread handler for the IM connection, and the
 * open activities so that ExitAppMessage can close them all.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    private final List<Activity> activities = new ArrayList<>();

    private Handler handler;

    public static BaseApplication getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 布局里的 imgUrl、visibility 等实例绑定方法
        DataBindingUtil.setDefaultComponent(new DefaultComponent());
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 110) {
                    LogUtils.e("BaseApplication", "环信已连接");
                }
            }
        };
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        EventBus.getDefault().register(this);
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * 退出应用：关闭所有页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitApp(ExitAppMessage message) {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
