/*
 * Runs the settings screen: it shows the current cache size, sends each settings row to its own
 * screen or to an alert for WX_USER accounts, clears the cache, and logs out. Cache clearing runs
 * on a worker thread. The worker reports back to the main-thread handler, which updates tvCache
 * through mBinding and closes the progress dialog, so mBinding must be set in onCreate before any
 * clearing starts. Logout calls the server first and resets the local session only on success. The
 * popup method and the handler share the popupWindow, layout and mBinding fields with the rest of
 * the activity.
 */
package com.pelrelia.wanquan.moudle.set;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.BaseApplication;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.LoginInfo;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivitySettingBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.LoginUpdateBean;
import com.pelrelia.wanquan.message.ScrollToTop;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.login.activity.NewLoginActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.utils.CacheDataManager;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页
 */
public class SettingActivity extends BaseActivity {
    /**
     * Set in onCreate; the cache handler writes tvCache through it, so handler messages depend on
     * onCreate having run.
     */
    private ActivitySettingBinding mBinding;
    private TitleDisplay mDisplay;
    /**
     * Created by showReportPopupWindow and set to null again by every close path, so it is
     * non-null only while the popup is open.
     */
    private PopupWindow popupWindow;
    private LinearLayout layout;
    /**
     * Starts this screen from any activity with a plain explicit intent.
     */
    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and binds it; every view access below goes through this binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // 设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION_CODES.M > Build.VERSION.SDK_INT
                && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            // Reached only on API 21 and 22 when neither DeviceUtils check matches, giving white
            // with alpha 100; every other device takes the alpha 0 branch.
            StatusBarUtil.setColor(SettingActivity.this,
                    getResources().getColor(R.color.white),100);
        }else {
            StatusBarUtil.setColor(SettingActivity.this,
                    getResources().getColor(R.color.white),0);
        }
        // The title bar needs its display flags and title set before the binding receives it.
        mDisplay=new TitleDisplay();
        mDisplay.setShowTitleFinish(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("设置");
        mBinding.titleBar.setDisplay(mDisplay);
        // Hands the title-bar finish view and the settings rows to the base class's setClick;
        // onClick below then dispatches on the id of the tapped view.
        setClick(mBinding.llChangePwd,mBinding.llFeedback,mBinding.btExit,
                mBinding.titleBar.titleFinish,mBinding.llClearCache,mBinding.llBind,
                mBinding.llAboutWanquan);
        try {
            // Any size string whose first character is "0" is shown as "0MB", so a value beginning
            // "0." becomes "0MB", while a value like "12MB" is shown unchanged.
            String totalCacheSize = CacheDataManager.getTotalCacheSize(this);
            if (totalCacheSize.startsWith("0")){
                mBinding.tvCache.setText("0MB");
            }else {
                mBinding.tvCache.setText(totalCacheSize);

            }
        } catch (Exception e) {
            // On failure tvCache keeps whatever text the layout gave it.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.bt_exit:
                exitLogin();
                break;
            case R.id.ll_about_wanquan:
                AboutWanQuanActivity.startAboutWanQuanActivity(this);
                break;
            case R.id.ll_change_pwd:
                // Accounts whose role id equals WX_USER get an alert instead of the password
                // screen; the feedback and bind rows use the same gate.
                if(Global.getRoleId().equals(Global.WX_USER)){
                    CommonAlertDialog.creatWXUserAlert(this);
                }else{
                    ResetPassWordActivity.skipTo(this);
                }
                break;
            case R.id.ll_feedback:
                if(Global.getRoleId().equals(Global.WX_USER)){
                    CommonAlertDialog.creatWXUserAlert(this);
                }else{
                    // Opens the feedback screen with the type string "TYPE_ADVICE" and no third
                    // argument.
                    OptitionActivity.actionStart(this,
                            "TYPE_ADVICE",
                            null);
                }
                break;
            case R.id.ll_bind:
                if(Global.getRoleId().equals(Global.WX_USER)){
                    CommonAlertDialog.creatWXUserAlert(this);
                }else{
                    BindWXActivity.skipTo(this);
                }
                break;
            case R.id.ll_clear_cache:
                // On confirm, the clearing thread starts first and the progress dialog opens after
                // it. Handler message 0 or 1 closes that dialog.
                CommonAlertDialog.creat(this, "清除缓存", "取消", "确定", new AlertResponse() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        new Thread(new ClearCache()).start();
                        showProgressDialog("正在清理");
                    }

                    @Override
                    public void onFaile() {
                        super.onFaile();
                    }
                });
                break;

        }
    }

    /**
     * Runs off the main thread because clearing and measuring the cache touch storage. The 3 s
     * sleep keeps the progress dialog up at least that long. Message 0 is sent when the size
     * measured again starts with "0". Otherwise message 1 carries the measured size, or no size
     * on any exception, and the dialog is closed as well.
     */
    class ClearCache implements Runnable {
        @Override
        public void run() {
            try {
                CacheDataManager.clearAllCache(BaseApplication.getContext());
                Thread.sleep(3000);
                String totalCacheSize = CacheDataManager.getTotalCacheSize(BaseApplication.getContext());
                if (totalCacheSize.startsWith("0")) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.obtainMessage(1, totalCacheSize).sendToTarget();
                }

            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Built with the no-argument constructor during field initialisation, so it uses the looper of
     * the thread creating the activity (the main thread) and can touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // What 0 means the cache now measures as empty, so the label is forced to "0MB".
            if (msg.what == 0) {
                try {
                    mBinding.tvCache.setText("0MB");
                    dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (msg.what == 1) {
                try {
                    // obj is null when ClearCache hit an exception; the label then keeps its old
                    // text, but the dialog is still closed.
                    if (msg.obj != null) {
                        mBinding.tvCache.setText((String) msg.obj);
                    }
                    dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 退出登录
     */
    private void exitLogin() {
        // The chat session is closed before the server call, whatever the server answers.
        ChatSystemWrapper.loginOut();
        // Logs out with the current secret key; the local session is reset only in onSuccess.
        UserAccess.logOut(Global.getSecretkey(), new Response<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo info) {
                super.onSuccess(info);
                // Switches to the guest key and tourist role, then posts LoginUpdateBean so
                // subscribers can refresh for the logged-out state.
                Global.setSecretkey(Global.GUSET_SECRETKEY);
                Global.setRoleId(Global.TOURIST_USER);
                EventBus.getDefault().post(new LoginUpdateBean());
                // 退出登录后更新消息通知的状态为false
                MessageCenter.getInstance().setHaveMessage(false);
                MessageCenter.getInstance().setHaveSystemMessage(false);
                MessageCenter.getInstance().setHaveDynamicMessage(false);
                MessageCenter.getInstance().setHavePriseMessage(false);
                MessageCenter.getInstance().setHaveNewFriend(false);
                MessageCenter.getInstance().setHaveConcernMessage(false);
                // Clears the stored user id and token time after the message flags are reset.
                Global.clearUserID();
                Global.clearTokenTime();
                // Posts ScrollToTop.SELECTION on the default bus for any subscriber.
                EventBus.getDefault().post(ScrollToTop.SELECTION);
                // Opens the login screen before this activity finishes.
                NewLoginActivity.skipTo(SettingActivity.this, NewLoginActivity.TYPE_LOGIN);
                // Resets the push alias with an empty value; the callback ignores the result.
                JPushInterface.setAlias(mContext, "", new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {

                    }
                });
                finish();
            }

            @Override
            public void onFaile(String error) {
                // On failure the session, key and role stay as they were; only a toast is shown.
                super.onFaile(error);
                ToastUtils.showShortToast("退出登录失败，请稍后再试");
            }
        });
    }
    /**
     * Builds a bottom popup from the report layout, relabels its action as "确定", and runs the same
     * cache clearing as the dialog path when it is confirmed.
     */
    private void showReportPopupWindow() {
        layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dynamic_popwindow_report, null);
        TextView tvReport=(TextView)layout.findViewById(R.id.tv_report);
        TextView tvCancel=(TextView)layout.findViewById(R.id.cancel);
        tvReport.setText("确定");
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Dims the window to half opacity; every close path calls backgroundAlpha(1f) to restore
        // it.
        backgroundAlpha(0.5f);
        // The y offset is the decor height minus the bottom of the visible frame; with a height of
        // 1920 and a frame bottom of 1800, the popup sits 120 px up from the bottom.
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int screenHeight = getWindow().getDecorView().getHeight();
        popupWindow.setAnimationStyle(R.style.anim_popup_dir);
        popupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, screenHeight - frame.bottom);
        // Sets a background drawable on the popup after it is shown.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        // Any touch on the popup content closes it; returning false leaves the event unconsumed.
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return false;
            }
        });
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back key-down closes the popup and consumes the key; other keys pass through.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Also runs on outside or back dismissal, so the field is nulled and the alpha restored
        // however the popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });
        //点击确定之后关闭popwindow并且清除缓存
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the worker before showing the dialog, as the alert path does; handler
                // message 0 or 1 closes the dialog.
                new Thread(new ClearCache()).start();
                showProgressDialog("正在清理");
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });
        //点击取消之后自动关闭popwindow
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });
    }
    /**
     * Sets the whole window's alpha, where 1f is fully opaque and 0.5f is half dimmed.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }
}
