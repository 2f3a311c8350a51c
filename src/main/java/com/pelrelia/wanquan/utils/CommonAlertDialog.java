/*
 * Builds and shows one-off dialogs for an Activity or Context. Each static method inflates a
 * layout (or a bare TextView), fills in its text, shows an AlertDialog, then sets the window's
 * size and gravity and wires click listeners. Bottom sheets are full-width windows pinned to the
 * bottom, and cards are centred with a fixed or wrapped width. Outcomes go back to the caller
 * through AlertResponse.onSuccess/onFaile, or a listener acts directly: it starts activities,
 * copies to the clipboard, shares, or calls UserAccess requests whose results update Global and
 * post EventBus events. The class keeps no fields, so each dialog's state lives only in the
 * closures of its own listeners.
 */
package com.pelrelia.wanquan.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.LoginGuestInfo;
import com.pelrelia.wanquan.bean.SelectionListUpdateBean;
import com.pelrelia.wanquan.bean.SkilledListBean;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.LoginUpdateBean;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.login.activity.EducationInfoActivity;
import com.pelrelia.wanquan.moudle.login.activity.NewLoginActivity;
import com.pelrelia.wanquan.moudle.login.activity.SelectSituationActivity;
import com.pelrelia.wanquan.moudle.mine.activity.AddFriendActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.ApplyJoinOfficialAgainActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.widget.ui.FlowLayout2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonAlertDialog {

    /**
     * Two-button bottom sheet that reports its outcome once per showing. The sure button calls
     * onSuccess and the cancel button calls onFaile. Any other way of closing, a back press or an
     * outside tap (allowed by setCancelable(true)), reaches the dismiss listener and also calls
     * onFaile.
     */
    public static void creat(Activity mContext, String content, String negative, String positive, AlertResponse response) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_from_bottom, null);
        TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_content);
        TextView tv_cancle = (TextView) dialogView.findViewById(R.id.tv_cancle);
        TextView tv_sure = (TextView) dialogView.findViewById(R.id.tv_sure);
        View line = (View) dialogView.findViewById(R.id.line);
        tv_content.setText(content);
        tv_sure.setText(positive);
        tv_cancle.setText(negative);
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.ActionSheetDialogStyle).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCancelable(true);
        // show() is skipped when the activity is finishing, and in that case none of the listeners
        // below ever run, so the caller gets no callback at all.
        if (!mContext.isFinishing()) {
            dialog.show();
        }

        // Full screen width, content height and bottom gravity turn the styled dialog into a
        // bottom sheet.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;

        if (!mContext.isFinishing()) {
            dialog.getWindow().setAttributes(p);
        }


        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                response.onFaile();
                // Removing the dismiss listener first keeps the dismiss() below from also
                // reporting onFaile, so a cancel tap reports it once rather than twice.
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                response.onSuccess();
                // Same removal here: without it a sure tap would report onSuccess and then onFaile
                // from the dismiss listener.
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            }
        });

        // Reached only when the dialog closes without a button tap, since both buttons clear this
        // listener before dismissing; the parameter shadows the outer dialog variable.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                response.onFaile();
                dialog.dismiss();
            }
        });

    }

    /**
     * Bottom sheet with a fixed message and the layout's own button labels. Cancel only closes it.
     * Sure opens the login screen in bind mode and then closes it. A back press or outside tap
     * just closes it, and nothing is ever reported back to the caller.
     */
    public static void creatWXUserAlert(Activity mContext) {

        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_from_bottom_1, null);
        TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_content);
        TextView tv_cancle = (TextView) dialogView.findViewById(R.id.tv_cancle);
        TextView tv_sure = (TextView) dialogView.findViewById(R.id.tv_sure);
        tv_content.setText("根据相关法规政策及平台规划，需要实名认证后方可使用此功能");
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.ActionSheetDialogStyle).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCancelable(true);
        if (!mContext.isFinishing()) {
            dialog.show();
        }

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;

        if (!mContext.isFinishing()) {
            dialog.getWindow().setAttributes(p);
        }


        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // creatLoginDialog uses TYPE_LOGIN instead.
                NewLoginActivity.skipTo(mContext, NewLoginActivity.TYPE_BIND);
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
            }
        });

    }

    /**
     * One-button confirmation after binding. The title and button text are set here and the cancel
     * button is hidden. The message embeds accountId by string concatenation, so a null id shows
     * as the text "null". Every close path only dismisses.
     */
    public static void creatBindSuccessAlert(Activity mContext, String accountId) {

        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_from_bottom_1, null);
        TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_content);
        TextView tv_cancle = (TextView) dialogView.findViewById(R.id.tv_cancle);
        TextView tv_sure = (TextView) dialogView.findViewById(R.id.tv_sure);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        tv_title.setText("验证成功");
        tv_content.setText("您的万圈账号" + accountId + "已认证成功，目前已与当前微信绑定，祝您使用愉快！");
        tv_sure.setText("完成");
        tv_cancle.setVisibility(View.GONE);
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.ActionSheetDialogStyle).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCancelable(true);
        if (!mContext.isFinishing()) {
            dialog.show();
        }

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;

        if (!mContext.isFinishing()) {
            dialog.getWindow().setAttributes(p);
        }


        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
            }
        });

    }


    /**
     * Context overload of the two-button sheet, with the same callback rules as the Activity one.
     * Context has no isFinishing(), so show() is unconditional. Java picks the Activity overload
     * whenever the argument's static type is Activity, so this one runs only for callers holding a
     * plain Context.
     */
    public static void creat(Context mContext, String content, String negative, String positive, AlertResponse response) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_from_bottom, null);
        TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_content);
        TextView tv_cancle = (TextView) dialogView.findViewById(R.id.tv_cancle);
        TextView tv_sure = (TextView) dialogView.findViewById(R.id.tv_sure);
        View line = (View) dialogView.findViewById(R.id.line);
        tv_content.setText(content);
        tv_sure.setText(positive);
        tv_cancle.setText(negative);
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.ActionSheetDialogStyle).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCancelable(true);
        dialog.show();

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;

        dialog.getWindow().setAttributes(p);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                response.onFaile();
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                response.onSuccess();
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                response.onFaile();
                dialog.dismiss();
            }
        });

    }

    /**
     * Centred card with caller-supplied title, content and button labels. With
     * setCancelable(false), back presses and outside taps do nothing, so only the two buttons
     * close it. Each button reports its outcome before dismissing, and there is no dismiss
     * listener.
     */
    public static void creatUpdateDialog(Activity mContext, String title, String content, String negative, String positive, AlertResponse response) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_update, null);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        // In this layout the negative label goes on tv_close and the positive on tv_submit, not on
        // the tv_cancle/tv_sure ids of the bottom-sheet layout.
        TextView tv_cancle = (TextView) dialogView.findViewById(R.id.tv_close);
        tv_cancle.setText(negative);
        TextView tv_sure = (TextView) dialogView.findViewById(R.id.tv_submit);
        tv_sure.setText(positive);
        TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_content);
        tv_content.setText(content);
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.reward_dialog).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCancelable(false);
        dialog.show();
        // Width is five sixths of the display width in pixels. Multiplying first keeps precision:
        // a 1000-pixel display gives 1000 * 5 / 6 = 833, whereas dividing first would give 166 * 5
        // = 830.
        Display d = mContext.getWindowManager().getDefaultDisplay();
        int w = d.getWidth();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = w * 5 / 6;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(p);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                response.onFaile();
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                response.onSuccess();
                dialog.dismiss();
            }
        });
    }

    /**
     * One-button sheet for explaining a permission. The cancel button and its divider are hidden
     * and the button gets a fixed label. Tapping it only dismisses. A back press or outside tap
     * also closes it, and the caller is told nothing in either case.
     */
    public static void creatPermissionDialog(Activity mContext, String content, String text) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_from_bottom, null);
        TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_content);
        TextView tv_cancle = (TextView) dialogView.findViewById(R.id.tv_cancle);
        TextView tv_sure = (TextView) dialogView.findViewById(R.id.tv_sure);
        View line = (View) dialogView.findViewById(R.id.line);
        tv_cancle.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        // Message rules: text loses every newline and, when both inputs are non-empty, goes after
        // content with a comma, e.g. content "A" and text "B\nC" give "A,BC". Content alone is
        // used as given, newlines kept. When both are null or empty the message is the empty
        // string.
        String newContent = text;
        if (!TextUtils.isEmpty(newContent)) {
            if (!TextUtils.isEmpty(content)) {
                tv_content.setText(content + "," + newContent.replace("\n", ""));
            } else {
                tv_content.setText(newContent.replace("\n", ""));
            }
        } else {
            if (!TextUtils.isEmpty(content)) {
                tv_content.setText(content);
            } else {
                tv_content.setText("");
            }
        }

        tv_sure.setText("知道了");
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.ActionSheetDialogStyle).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCancelable(true);
        dialog.show();

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;

        dialog.getWindow().setAttributes(p);
        tv_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Like the one-button permission sheet, with a custom button label and a callback. The button
     * calls onSuccess; any other dismissal, a back press or an outside tap, goes through the
     * listener below and calls onFaile.
     */
    public static void creatPermissionDialog(Activity mContext, String content, String text, String right
            , AlertResponse response) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_from_bottom, null);
        TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_content);
        TextView tv_cancle = (TextView) dialogView.findViewById(R.id.tv_cancle);
        TextView tv_sure = (TextView) dialogView.findViewById(R.id.tv_sure);
        View line = (View) dialogView.findViewById(R.id.line);
        tv_cancle.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        String newContent = text;

        // Message built by the same rules as the three-argument overload.
        if (!TextUtils.isEmpty(newContent)) {
            if (!TextUtils.isEmpty(content)) {
                tv_content.setText(content + "," + newContent.replace("\n", ""));
            } else {
                tv_content.setText(newContent.replace("\n", ""));
            }
        } else {
            if (!TextUtils.isEmpty(content)) {
                tv_content.setText(content);
            } else {
                tv_content.setText("");
            }
        }
        // right becomes the label of the only visible button.
        tv_sure.setText(right);
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.ActionSheetDialogStyle).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCancelable(true);
        dialog.show();

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;

        dialog.getWindow().setAttributes(p);
        tv_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is cleared before dismissing, so a button tap reports only
                // onSuccess. Unlike creat, the callback here runs after the dialog has been
                // dismissed.
                dialog.setOnDismissListener(null);
                dialog.dismiss();
                response.onSuccess();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
                response.onFaile();
            }
        });
    }


    /**
     * Text-only card with no buttons. A TextView built in code is the whole dialog view, centred
     * at five sixths of the display width. It closes only by back press or outside tap and reports
     * nothing.
     */
    public static void createCompleteAalert(Activity mContext, String prompt) {

        TextView textView = new TextView(mContext);
        textView.setText(prompt);
        textView.setGravity(Gravity.CENTER);
        // setTextSize(float) reads its argument in scaled pixels, so whatever px2dip(30) returns
        // is used as an sp size.
        textView.setTextSize(UiUtils.px2dip(30));
        textView.setBackground(mContext.getResources().getDrawable(R.drawable.btn_change_password));
        textView.setTextColor(mContext.getResources().getColor(R.color.btn_longin_purple));

        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.reward_dialog).create();
        dialog.setView(textView, 0, 0, 0, 0);
        dialog.setCancelable(true);
        dialog.show();

        Display d = mContext.getWindowManager().getDefaultDisplay();
        int w = d.getWidth();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = w * 5 / 6;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(p);
    }

    /**
     * Shows no dialog: it goes straight to the login screen.
     */
    public static void creatLoginDialog(Activity mContext) {
        NewLoginActivity.skipTo(mContext, NewLoginActivity.TYPE_LOGIN);
    }

    /**
     * Bottom sheet showing a group's invite code with copy and share actions. It slides in with
     * the anim_popup_dir window animation and can also be closed by a back press or an outside
     * tap.
     */
    public static void creatInviteCodeDialog(final Activity mContext, final String groupName, final String inviteCode, final String gid) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_invite_code, null);
        TextView tv_copy = (TextView) dialogView.findViewById(R.id.tv_copy);
        TextView tv_code = (TextView) dialogView.findViewById(R.id.tv_code);
        TextView tv_share = (TextView) dialogView.findViewById(R.id.tv_share);
        TextView tv_group_name = (TextView) dialogView.findViewById(R.id.tv_group_name);
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.reward_dialog).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCancelable(true);
        dialog.show();

        tv_code.setText(inviteCode);
        tv_group_name.setText(groupName);


        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setWindowAnimations(R.style.anim_popup_dir);

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy puts only inviteCode on the clipboard, under an empty label, and leaves the
                // sheet open; only share closes it.
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("", inviteCode));
                ToastUtils.showShortToast("已复制");
            }
        });
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before opening the share UI. The link is Global.ADDRESS_HOST plus the
                // group-invite path with gid as its query parameter, and the title is a fixed
                // prefix followed by groupName.
                dialog.dismiss();
                Share.showShare("入圈邀请 | " + groupName, "我正在清华校友的实名认证校友圈。在这里可以与同学交流，结识更多校友，快来加入吧！",
                        Global.ADDRESS_HOST + "front/share/groupinvite?gid=" + gid, "", Share.TYPE_NORMAL);
            }
        });
    }

    /**
     * Centred, non-cancelable card with two ways out: go on to SelectSituationActivity, or drop
     * the session and continue as a guest. Back presses and outside taps are ignored, so the card
     * stays until one of these paths reaches its dismiss().
     */
    public static void createCompleteInfoAalert(final Activity mContext) {

        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_complete_info, null);
        TextView tv_complete_info = (TextView) dialogView.findViewById(R.id.tv_complete_info);

        TextView tv_logout = (TextView) dialogView.findViewById(R.id.tv_logout);


        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.reward_dialog).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCancelable(false);
        dialog.show();

        Display d = mContext.getWindowManager().getDefaultDisplay();
        int w = d.getWidth();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(p);
        tv_complete_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, SelectSituationActivity.class));
                dialog.dismiss();
            }
        });
        tv_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes only inside onSuccess. On failure only the base Response
                // handling runs, which leaves the user on this card to try either option again.
                UserAccess.loginGuest(new Response<LoginGuestInfo>() {
                    @Override
                    public void onSuccess(LoginGuestInfo bean) {
                        super.onSuccess(bean);
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        //清空客户端数据
                        Global.clearSecretKey();
                        Global.clearTokenTime();
                        Global.clearUserID();
                        // The stored key, token time and user ID are cleared first, and then the
                        // guest secret key, a token validity of 0 and the guest role id are
                        // written.
                        Global.setSecretkey(bean.getSecretkey());
                        Global.setTokenValidity(0);
                        Global.setRoleId(bean.getRole_id());
                        mContext.startActivity(intent);
                        dialog.dismiss();
                        // Both events are posted only after the guest values are stored, so a
                        // subscriber reading Global at that point sees the guest session.
                        EventBus.getDefault().post(new LoginUpdateBean());
                        EventBus.getDefault().post(new SelectionListUpdateBean());
                    }

                    @Override
                    public void onFaile(String error) {
                        super.onFaile(error);
                    }
                });
            }
        });
    }


    /**
     * Centred, non-cancelable card inviting the user to join. It shows actorName, the message, a
     * small icon from pic and a blurred copy of pic as the background. Only the close and apply
     * buttons can close it.
     */
    public static void createJoinClassAalert(final Activity mContext, final int eduType, String actorName, final String id, String pic, String message) {

        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_jion_class, null);
        TextView tv_close = (TextView) dialogView.findViewById(R.id.tv_close);
        ImageView img_group = (ImageView) dialogView.findViewById(R.id.img_group);
        ImageView img_bg = (ImageView) dialogView.findViewById(R.id.img_bg);
        TextView tv_group_name = (TextView) dialogView.findViewById(R.id.tv_group_name);
        TextView tv_apply_join = (TextView) dialogView.findViewById(R.id.tv_apply_join);
        TextView tv_alert_message = (TextView) dialogView.findViewById(R.id.tv_alert_message);
        tv_alert_message.setText(message);
        // The icon loads pic with "&type=tiny" appended as raw text, e.g. "x?id=7" becomes
        // "x?id=7&type=tiny"; the blurred background loads pic unchanged.
        ImageUtil.loadImageWithView(mContext, pic + "&type=tiny", img_group);
        ImageUtil.setBlurImageWithUrl(img_bg, pic);
        tv_group_name.setText(actorName);
        tv_alert_message.setText(message);

        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.reward_dialog).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCancelable(false);
        dialog.show();

        Display d = mContext.getWindowManager().getDefaultDisplay();
        int w = d.getWidth();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // A fixed width of 300 dp is converted to pixels, so the card keeps the same physical
        // width across screen densities.
        p.width = UiUtils.dip2px(300);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(p);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_apply_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any eduType other than TYPE_NEW_ALUMNUS goes to AddFriendActivity. New
                // alumni go to the official re-apply screen, which receives the id as
                // "alumnus_id".
                if (eduType != EducationInfoActivity.TYPE_NEW_ALUMNUS) {
                    AddFriendActivity.skipTo(mContext, AddFriendActivity.ADD_GROUP, id);
                } else {
                    Intent intent = new Intent(mContext, ApplyJoinOfficialAgainActivity.class);
                    intent.putExtra("alumnus_id", id);
                    mContext.startActivity(intent);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Centred card: add reports onSuccess and next reports onFaile, each before dismissing. The
     * card is cancelable but has no dismiss listener, so a back press or outside tap closes it
     * without any callback.
     */
    public static void createAddWorkExperienceAalert(Activity mContext, AlertResponse response) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_add_work_experience, null);
        TextView tv_add = (TextView) dialogView.findViewById(R.id.tv_add);
        TextView tv_next = (TextView) dialogView.findViewById(R.id.tv_next);
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.reward_dialog).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCancelable(true);
        dialog.show();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(p);
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                response.onFaile();
                dialog.dismiss();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                response.onSuccess();
                dialog.dismiss();
            }
        });
    }

    /**
     * Same flow as the work-experience card, using the industry layout: add reports onSuccess,
     * next reports onFaile, and other dismissals report nothing.
     */
    public static void createAddWorkIndustryAalert(Activity mContext, AlertResponse response) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_add_industry, null);
        TextView tv_add = (TextView) dialogView.findViewById(R.id.tv_add);
        TextView tv_next = (TextView) dialogView.findViewById(R.id.tv_next);
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.reward_dialog).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCancelable(true);
        dialog.show();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(p);
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                response.onFaile();
                dialog.dismiss();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                response.onSuccess();
                dialog.dismiss();
            }
        });
    }

    /**
     * Centred, non-cancelable update prompt. version and updateContent replace the layout's text
     * only when non-empty; otherwise the layout's defaults stay.
     */
    public static void createUpdataAalert(Activity mContext, String version, String updateContent, boolean isForce, AlertResponse response) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.alert_dialog_update_version, null);
        TextView tv_version = (TextView) dialogView.findViewById(R.id.tv_version);
        TextView tv_update = (TextView) dialogView.findViewById(R.id.tv_update);
        TextView tv_update_content = (TextView) dialogView.findViewById(R.id.tv_update_content);
        TextView tv_later = (TextView) dialogView.findViewById(R.id.tv_later);
        if (!TextUtils.isEmpty(version)) {
            tv_version.setText("最新版本：" + version);
        }
        if (!TextUtils.isEmpty(updateContent)) {
            tv_update_content.setText(updateContent);
        }

        // A forced update hides the later button. Combined with setCancelable(false), the prompt
        // then has no control of its own that closes it.
        if (isForce) {
            tv_later.setVisibility(View.GONE);
        } else {
            tv_later.setVisibility(View.VISIBLE);
        }

        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.reward_dialog).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCancelable(false);
        dialog.show();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(p);
        // Later only dismisses and reports nothing to the caller.
        tv_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update button reports onSuccess but does not dismiss, so the prompt stays on
                // screen, and each further tap calls onSuccess again.
                response.onSuccess();
            }
        });
    }

    /**
     * Full-screen picker for two sets of fields, followed and skilled, both built from one server
     * list. The dialog appears only after UserAccess.skilledList succeeds; if the request fails,
     * nothing is shown. Submit saves both selections, and skip closes without saving.
     */
    public static void createSkilledAalert(Activity mContext) {

        final List<String> followList = new ArrayList<>();
        final List<String> skilledList = new ArrayList<>();
        // One-element arrays let the anonymous listeners below raise the visible line caps; both
        // caps start at 4 lines.
        final int[] followLineCount = {4};
        final int[] skilledLineCount = {4};
        //关注监听器
        CompoundButton.OnCheckedChangeListener checkedChangeListener1 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each checkbox carries its field name as its tag. Checking adds the name to the
                // list and unchecking removes one copy of it, so the list follows the checked
                // boxes. A box with a null or empty tag is ignored.
                String tag = (String) buttonView.getTag();
                if (!TextUtils.isEmpty(tag)) {
                    if (isChecked) {
                        followList.add(tag);
                    } else {
                        followList.remove(tag);
                    }
                }

            }
        };
        //擅长监听器
        CompoundButton.OnCheckedChangeListener checkedChangeListener2 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String tag = (String) buttonView.getTag();
                if (!TextUtils.isEmpty(tag)) {
                    if (isChecked) {
                        skilledList.add(tag);
                    } else {
                        skilledList.remove(tag);
                    }
                }

            }
        };

        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.activity_my_field, null);
        TextView tv_submit = (TextView) dialogView.findViewById(R.id.tv_submit);
        TextView tv_skip = (TextView) dialogView.findViewById(R.id.tv_skip);
        TextView tv_show_more = (TextView) dialogView.findViewById(R.id.tv_show_more);
        TextView tv_show_more2 = (TextView) dialogView.findViewById(R.id.tv_show_more2);
        final FlowLayout2 flow_1 = (FlowLayout2) dialogView.findViewById(R.id.flow1);
        FlowLayout2 flow_2 = (FlowLayout2) dialogView.findViewById(R.id.flow2);
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.reward_dialog).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.setCancelable(true);


        // Everything that depends on the server list happens in onSuccess: both flows are filled
        // and only then is the dialog shown.
        UserAccess.skilledList(new Response<SkilledListBean>() {
            @Override
            public void onSuccess(SkilledListBean bean) {
                super.onSuccess(bean);
                flow_1.setShowLine(followLineCount[0]);
                for (SkilledListBean.SkilledBean skilledBean : bean.getSkilled()) {
                    View fieldItem = LayoutInflater.from(mContext).inflate(R.layout.include_fields_item, null);
                    CheckBox checkbox = (CheckBox) fieldItem.findViewById(R.id.checkbox);

                    checkbox.setTag(skilledBean.getName());
                    checkbox.setOnCheckedChangeListener(checkedChangeListener1);
                    // setChecked(false) runs after the listener is attached; if it does change the
                    // state, removing a name that is not in the list leaves followList unchanged.
                    checkbox.setChecked(false);
                    checkbox.setText(skilledBean.getName());
                    flow_1.addView(fieldItem);
                }
                // getTotalLine is read after a 300 ms delay rather than at once, giving the added
                // children a chance to be laid out. The more button appears only when the line
                // count exceeds the cap.
                flow_1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (flow_1.getTotalLine() > followLineCount[0]) {
                            tv_show_more.setVisibility(View.VISIBLE);
                        }
                    }
                }, 300);

                flow_2.setShowLine(skilledLineCount[0]);
                // The second flow is built from the same entries, so every name appears in both
                // sections; these boxes feed skilledList.
                for (SkilledListBean.SkilledBean skilledBean : bean.getSkilled()) {
                    View fieldItem = LayoutInflater.from(mContext).inflate(R.layout.include_fields_item, null);
                    CheckBox checkbox = (CheckBox) fieldItem.findViewById(R.id.checkbox);

                    checkbox.setTag(skilledBean.getName());
                    checkbox.setOnCheckedChangeListener(checkedChangeListener2);
                    checkbox.setChecked(false);
                    checkbox.setText(skilledBean.getName());
                    flow_2.addView(fieldItem);
                }
                flow_2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (flow_2.getTotalLine() > skilledLineCount[0]) {
                            tv_show_more2.setVisibility(View.VISIBLE);
                        }
                    }
                }, 300);
                // Shown only after both flows are filled, then stretched to the full screen in
                // both directions.
                dialog.show();
                WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
                p.width = WindowManager.LayoutParams.MATCH_PARENT;
                p.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(p);
            }

            @Override
            public void onFaile(String error) {
                super.onFaile(error);
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At least one choice in either section is required; an empty submission shows a
                // toast and sends nothing.
                if (followList.size() == 0 && skilledList.size() == 0) {
                    ToastUtils.showShortToast("请选择领域");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                // Each list is sent as a JSON array of names, e.g. ["A","B"], and an empty list as
                // "[]", so one section may be empty as long as the other has a choice.
                map.put("follow_json", new Gson().toJson(followList));
                map.put("skilled_json", new Gson().toJson(skilledList));
                UserAccess.saveSkilled(map, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse info) {
                        super.onSuccess(info);
                        ToastUtils.showShortToast("提交成功");
                        // The dialog closes only on a successful save; after a failure it stays
                        // open with the selections intact.
                        dialog.dismiss();
                    }

                    @Override
                    public void onFaile(String error) {
                        super.onFaile(error);
                    }
                });
            }
        });

        tv_show_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap raises the cap by four lines: 4, 8, 12 and so on. With 10 total lines,
                // the first tap shows 8 and keeps the button, and the second shows 12 and hides
                // it.
                followLineCount[0] = followLineCount[0] + 4;
                flow_1.setShowLine(followLineCount[0]);
                flow_1.requestLayout();
                // Checked after 500 ms, giving requestLayout a chance to apply the new cap before
                // the line count is compared.
                flow_1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (flow_1.getTotalLine() > followLineCount[0]) {
                            tv_show_more.setVisibility(View.VISIBLE);
                        } else {
                            tv_show_more.setVisibility(View.GONE);
                        }
                    }
                }, 500);
            }
        });
        tv_show_more2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same four-line stepping for the skilled section, with its own cap and button.
                skilledLineCount[0] = skilledLineCount[0] + 4;
                flow_2.setShowLine(skilledLineCount[0]);
                flow_2.requestLayout();
                flow_2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (flow_2.getTotalLine() > skilledLineCount[0]) {
                            tv_show_more2.setVisibility(View.VISIBLE);
                        } else {
                            tv_show_more2.setVisibility(View.GONE);
                        }
                    }
                }, 500);
            }
        });
        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip closes without saving; a back press or outside tap does the same because
                // the dialog is cancelable.
                dialog.dismiss();
            }
        });
    }
}
