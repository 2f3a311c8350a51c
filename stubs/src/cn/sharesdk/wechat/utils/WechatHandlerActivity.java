// Stand-in for ShareSDK's WechatHandlerActivity (ShareSDK is not served): the activity WeChat
// opens in the app. WeChat is not here, so no request from it ever arrives.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    /**
     * WeChat asks the app for a message to send.
     */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /**
     * The user tapped an app message inside WeChat.
     */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
