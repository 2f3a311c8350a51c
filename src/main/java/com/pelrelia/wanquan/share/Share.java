/*
 * Shows a bottom-sheet share menu and starts WeChat sign-in. showShare builds one text from title,
 * text and url and shows the menu on the activity that BaseActivity reports as current. The menu
 * offers WeChat, copy link and the system chooser, plus in-app targets chosen by type that only
 * post an EventBus event and leave the work to whoever subscribes. Without a live activity it goes
 * straight to the system chooser. WeChatLogin registers the app with the WeChat SDK and sends an
 * auth request, and its answer arrives elsewhere.
 */
package com.pelrelia.wanquan.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.BaseApplication;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.message.ClickShareNeedToGroupMessage;
import com.pelrelia.wanquan.message.ShareInviteCodeBean;
import com.pelrelia.wanquan.message.TransimitToFriendBean;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享与微信登录。
 */
public class Share {

    /** Plain share. */
    public static final int TYPE_NORMAL = 0;
    /** A need: can also be forwarded to one of my groups. */
    public static final int TYPE_NEED = 1;
    /** A group: can also be sent to friends in the app. */
    public static final int TYPE_GROUP = 2;
    /** A group open to invitations: friends in the app, or its invite code. */
    public static final int TYPE_GROUP_INVITE = 3;

    /**
     * Setting this package on the send intent targets WeChat directly instead of showing a
     * chooser.
     */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Opens the share sheet over the current screen. The link goes out as text (title, text and
     * url) to WeChat, to the clipboard or to any other app; imgUrl is not carried by a text
     * share. The in-app choices post the event their screen listens for:
     * ClickShareNeedToGroupMessage, TransimitToFriendBean or ShareInviteCodeBean.
     */
    public static void showShare(final String title, final String text, final String url, String imgUrl, int type) {
        // Whatever BaseActivity currently holds as its context decides where the dialog is shown.
        Context current = BaseActivity.getmContext();
        // A null title or text becomes empty, so the text always has three lines, and url is
        // appended as given; for example, title "A", text null and url "u" give "A\n\nu".
        final String shareText = (title == null ? "" : title) + "\n" + (text == null ? "" : text) + "\n" + url;
        // A finishing activity cannot host a new dialog, so that case also falls back to the
        // chooser, using the application context.
        if (!(current instanceof Activity) || ((Activity) current).isFinishing()) {
            // 没有可依附的界面时直接用系统分享
            shareToOthers(BaseApplication.getContext(), title, shareText);
            return;
        }
        final Activity activity = (Activity) current;
        final Dialog dialog = new Dialog(activity, R.style.BottomDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // The dialog is pinned to the bottom at full width so that it reads as a bottom sheet.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        View toGroup = view.findViewById(R.id.tv_to_group);
        View toFriend = view.findViewById(R.id.tv_to_friend);
        View inviteCode = view.findViewById(R.id.tv_invite_code);
        // The in-app targets shown depend on type: TYPE_NEED shows the group choice, TYPE_GROUP
        // the friend choice, TYPE_GROUP_INVITE both the friend and invite-code choices, and
        // TYPE_NORMAL or an unknown type none of them.
        toGroup.setVisibility(type == TYPE_NEED ? View.VISIBLE : View.GONE);
        toFriend.setVisibility(type == TYPE_GROUP || type == TYPE_GROUP_INVITE ? View.VISIBLE : View.GONE);
        inviteCode.setVisibility(type == TYPE_GROUP_INVITE ? View.VISIBLE : View.GONE);

        view.findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler dismisses the dialog first, so it is gone before the next screen
                // opens.
                dialog.dismiss();
                IWXAPI api = WXAPIFactory.createWXAPI(activity, Global.APP_ID);
                // The SDK here only checks that WeChat is installed; the share itself goes out as
                // a plain send intent aimed at WeChat's package.
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showShortToast("目前您的微信版本过低或未安装微信，需要安装微信才能使用");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.setPackage(WECHAT_PACKAGE);
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                activity.startActivity(intent);
            }
        });
        view.findViewById(R.id.tv_copy_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the url is copied, not the title or the text.
                cm.setPrimaryClip(ClipData.newPlainText("link", url));
                ToastUtils.showShortToast("链接已复制");
            }
        });
        view.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                shareToOthers(activity, title, shareText);
            }
        });
        toGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The event is built with no arguments, so the subscriber must take the need or
                // group from its own state.
                EventBus.getDefault().post(new ClickShareNeedToGroupMessage());
            }
        });
        toFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                EventBus.getDefault().post(new TransimitToFriendBean());
            }
        });
        inviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                EventBus.getDefault().post(new ShareInviteCodeBean());
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // 系统分享面板
    private static void shareToOthers(Context context, String title, String shareText) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        Intent chooser = Intent.createChooser(intent, "分享到");
        // Starting an activity from a non-activity context needs a new task, as in the fallback
        // that uses the application context.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Asks WeChat to sign in; the code comes back through WXEntryActivity under the state
     * "wechat_login".
     */
    public static void WeChatLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getContext(), Global.APP_ID);
        api.registerApp(Global.APP_ID);
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for the user's profile, and the state lets the receiver tell
            // this sign-in answer apart from other WeChat responses.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_login";
            api.sendReq(req);
        } else {
            ToastUtils.showShortToast("目前您的微信版本过低或未安装微信，需要安装微信才能使用");
        }
    }
}
