/*
 * Singleton Hyphenate connection listener, registered by ChatReceiver.chatLogin after a successful
 * chat login. When a connection is made it sends message 110 to the application handler. When the
 * account is disconnected because it logged in on another device, it posts ExitLoginMessage on
 * EventBus, logs out of chat and clears the JPush alias.
 */
package com.pelrelia.wanquan.push;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.pelrelia.wanquan.app.BaseApplication;
import com.pelrelia.wanquan.message.ExitLoginMessage;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public  class  ChatConnectListener implements EMConnectionListener {

    private static ChatConnectListener instance;

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * from each creating one.
     */
    public static ChatConnectListener getInstance() {
        if (instance == null) {
            synchronized (ChatConnectListener.class) {
                if (instance == null)
                    instance = new ChatConnectListener();
            }
        }
        return instance;
    }

    private ChatConnectListener() {
    }

    @Override
    public void onConnected() {

        //连接环信成功
        BaseApplication.getContext().getHandler().sendEmptyMessage(110);


    }

    @Override
    public void onDisconnected(int i) {
        // Other disconnect codes are ignored here.
        if (i == EMError.USER_LOGIN_ANOTHER_DEVICE) {// 退出登录
            EventBus.getDefault().post(new ExitLoginMessage());
            ChatSystemWrapper.loginOut();
            // The alias is reset to an empty string, and the result passed to the callback is
            // discarded.
            JPushInterface.setAlias(BaseApplication.getContext(), "", new TagAliasCallback() {
                @Override
                public void gotResult(int responseCode, String alias, Set<String> tags) {
                }
            });
        }
    }
}
