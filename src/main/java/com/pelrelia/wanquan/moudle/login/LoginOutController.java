/*
 * Clears the local session in a fixed order. It leaves the chat system, stores the guest secret
 * key and tourist role, clears the user id and token time, and resets each message flag. It then
 * tells subscribers through EventBus and only after that opens the login screen.
 */
package com.pelrelia.wanquan.moudle.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.message.LoginUpdateBean;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.login.activity.NewLoginActivity;
import com.pelrelia.wanquan.push.MessageCenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 本地退出登录（如登录过期）：退出环信，恢复游客身份，清除消息提醒，然后打开登录页。
 */
public class LoginOutController {

    public static void logout(Context context) {
        ChatSystemWrapper.loginOut();
        Global.setSecretkey(Global.GUSET_SECRETKEY);
        Global.setRoleId(Global.TOURIST_USER);
        Global.clearUserID();
        Global.clearTokenTime();
        MessageCenter.getInstance().setHaveMessage(false);
        MessageCenter.getInstance().setHaveSystemMessage(false);
        MessageCenter.getInstance().setHaveDynamicMessage(false);
        MessageCenter.getInstance().setHavePriseMessage(false);
        MessageCenter.getInstance().setHaveNewFriend(false);
        MessageCenter.getInstance().setHaveConcernMessage(false);
        // Subscribers of LoginUpdateBean read the guest values stored above.
        EventBus.getDefault().post(new LoginUpdateBean());
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, so that path builds the intent itself with the same type extra.
        if (context instanceof Activity) {
            NewLoginActivity.skipTo((Activity) context, NewLoginActivity.TYPE_LOGIN);
        } else {
            Intent intent = new Intent(context, NewLoginActivity.class);
            intent.putExtra("type", NewLoginActivity.TYPE_LOGIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
