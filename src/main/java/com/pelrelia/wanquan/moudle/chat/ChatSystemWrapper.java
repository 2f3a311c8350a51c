package com.pelrelia.wanquan.moudle.chat;

import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.InitMessageRemind;
import com.pelrelia.wanquan.moudle.new_message.MessageController;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.push.ChatConnectListener;
import com.pelrelia.wanquan.push.ChatReceiver;
import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.utils.LogUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 环信即时通讯的封装：登录、退出、未读数、加好友，以及按环信ID查询用户资料。
 * The chat id of a user is his im_namelogin, which user/getbasicinfo takes as the user id.
 */
public class ChatSystemWrapper {

    /**
     * Profiles already fetched, by chat id, so list rows do not ask the server again on every
     * redraw.
     */
    private static final Map<String, UserPageBean> userInfoCache = new HashMap<>();

    public interface QuerySuccessCallback {
        void onSuccess(UserPageBean userPageBean);
    }

    /**
     * 登录环信。A session of another account is closed first. On success the connection and
     * message listeners are added.
     */
    public static void loginIn(final String userName, String password) {
        String currentUser = EMClient.getInstance().getCurrentUser();
        if (currentUser != null) {
            if (currentUser.equals(userName)) {
                addListeners();
                return;
            }
            loginOut();
        }
        EMClient.getInstance().login(userName, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                addListeners();
                getUnReadMessage();
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e("ChatSystemWrapper", "环信登录失败 " + code + " " + message);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * Every received message refreshes the unread count and the message tab. The application sets
     * this once at start, before any chat login.
     */
    public static void setReceiverInterface() {
        ChatReceiver.getInstance().setInterface(new AlertResponse() {
            @Override
            public void onSuccess() {
                getUnReadMessage();
                MessageController.getInstance().isHaveChatMessage();
                EventBus.getDefault().post(new InitMessageRemind());
            }
        });
    }

    private static void addListeners() {
        EMClient.getInstance().addConnectionListener(ChatConnectListener.getInstance());
        EMClient.getInstance().chatManager().addMessageListener(ChatReceiver.getInstance());
    }

    /**
     * 退出环信登录
     */
    public static void loginOut() {
        EMClient.getInstance().chatManager().removeMessageListener(ChatReceiver.getInstance());
        EMClient.getInstance().logout(true);
        userInfoCache.clear();
        getUnReadMessage();
    }

    /**
     * 获取未读聊天消息数，并交给消息红点。
     */
    public static int getUnReadMessage() {
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        MessageCenter.getInstance().setChatMessageCount(count);
        return count;
    }

    /**
     * 发送环信好友申请。A failure, e.g. when not logged in to chat, is only logged.
     */
    public static void addContact(String userName, String reason) {
        try {
            EMClient.getInstance().contactManager().addContact(userName, reason);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按环信ID查询用户资料。The callback runs only when the profile is known; a failed request
     * calls nothing.
     */
    public static void queryUserInfoByID(final String userID, final QuerySuccessCallback callback) {
        UserPageBean cached = userInfoCache.get(userID);
        if (cached != null) {
            callback.onSuccess(cached);
            return;
        }
        UserAccess.getUserBasicInfo(userID, new Response<UserPageBean>() {
            @Override
            public void onSuccess(UserPageBean data) {
                super.onSuccess(data);
                userInfoCache.put(userID, data);
                callback.onSuccess(data);
            }
        });
    }
}
