package com.pelrelia.wanquan.app;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.pelrelia.wanquan.application.EventBusIndex;
import com.pelrelia.wanquan.bind.DefaultComponent;
import com.pelrelia.wanquan.database.PelreliaSQLiteOpenHelper;
import com.pelrelia.wanquan.message.ExitAppMessage;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.push.ChatConnectListener;
import com.pelrelia.wanquan.push.ChatReceiver;
import com.pelrelia.wanquan.utils.LogUtils;

import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口
 * Keeps the application for getContext(), a main-thread handler for the IM connection, and the
 * open activities so that ExitAppMessage can close them all. At start it installs the EventBus
 * index and the binding component, opens the database, and starts the IM client (logging in again
 * with a saved account) and push.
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
        try {
            EventBus.builder().addIndex(new EventBusIndex()).installDefaultEventBus();
        } catch (EventBusException e) {
            // The default bus lives as long as the process; a new Application in the same process
            // keeps it.
        }
        // 布局里的 imgUrl、visibility 等实例绑定方法
        DataBindingUtil.setDefaultComponent(new DefaultComponent());
        new PelreliaSQLiteOpenHelper(this).getWritableDatabase().close();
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

        // 环信：收到消息时刷新红点；有保存的账号时自动登录
        EMClient.getInstance().init(this, new EMOptions());
        EMClient.getInstance().addConnectionListener(ChatConnectListener.getInstance());
        ChatSystemWrapper.setReceiverInterface();
        ChatReceiver.getInstance().chatLogin();
        // 极光推送
        JPushInterface.init(this);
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
