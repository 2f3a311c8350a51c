/*
 * Shows one activity's detail page in a WebView and lets group admins pin or delete it. onCreate
 * builds the page URL from the host, the secret key, a timestamp and the gaid extra. It also asks
 * MessageAccess for an ActiveInfoBean, whose reply decides whether the admin menu appears,
 * supplies the text for sharing and sets the current pin state. The hardware back key and the
 * title arrow both step back through WebView history before finishing. The admin popup sends pin
 * or delete requests; after the server succeeds, each one posts a GetGroupBean on EventBus.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ActiveInfoBean;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityActiveDetailBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.GetGroupBean;
import com.pelrelia.wanquan.moudle.selection.fragment.SelectionFragment;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ActiveDetailActivity extends BaseActivity {
    /**
     * Rewritten on every onCreate with the current secret key and timestamp; it ends in
     * "activity_id=" so the gaid can be appended directly.
     */
    public static String ACTIVE_URL = "";
    /**
     * Built once when the class loads and carries no secret key, so shared links differ from the
     * URL the page itself loads.
     */
    public static final String ACTIVE_URL_SHARE = Global.ADDRESS_HOST + "front/activity/h5show?activity_id=";
    private ActivityActiveDetailBinding binding;
    private String gaid;
    private TitleDisplay mDisplay;
    private WebSettings webSettings;
    private String activity_url;
    /**
     * Null until getActiveInfo succeeds; the share button does nothing while it is null.
     */
    private ActiveInfoBean bean;
    /**
     * Only one of isFromHome and isFromSearch is set, taken from the type extra; either one adds
     * an antionfrom tag to the info request and the share link.
     */
    private boolean isFromHome;
    private boolean isFromSearch;
    /**
     * Non-null only while the admin menu is open.
     */
    private PopupWindow popupWindow;
    private int type;
    private String time;
    /**
     * Mirrors the server's pin state; it is read from the bean and flipped only after a pin
     * request succeeds.
     */
    private boolean isTop;

    /**
     * Sends no type, so onCreate falls back to 10 when it compares against SelectionFragment's
     * constants.
     */
    public static void skipTo(Activity activity, String gaid, String time) {
        Intent intent = new Intent(activity, ActiveDetailActivity.class);
        intent.putExtra("gaid", gaid);
        intent.putExtra("time", time);
        activity.startActivity(intent);
    }

    /**
     * The type decides which antionfrom source tag, if any, goes with the info request and the
     * share link.
     */
    public static void skipTo(Activity activity, String gaid, String time, int type) {
        Intent intent = new Intent(activity, ActiveDetailActivity.class);
        intent.putExtra("gaid", gaid);
        intent.putExtra("time", time);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_detail);
        // On API 21–22, unless the device is a Meizu or Xiaomi, the white status bar gets an alpha
        // of 100; every other case uses 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);//状态栏利用渐变纯色
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        // These settings reach the title bar only when setDisplay runs, which happens after the
        // info request succeeds or after a back action.
        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("活动详情");
        mDisplay.setShowShare(true);
        gaid = getIntent().getStringExtra("gaid");
        time = getIntent().getStringExtra("time");
        // The timestamp parameter makes every URL distinct; with gaid "42", activity_url ends in
        // "&activity_id=42".
        ACTIVE_URL = Global.ADDRESS_HOST + "front/activity/h5show?secretkey=" + Global.getSecretkey()
                + "&abc=" + System.currentTimeMillis() + "&activity_id=";
        activity_url = ACTIVE_URL + gaid;
        // Defaults to 10 when the extra is missing. Because of the else-if, at most one source
        // flag is set.
        type = getIntent().getIntExtra("type", 10);
        if (type == SelectionFragment.TYPE_HOME) {
            isFromHome = true;
        } else if (type == SelectionFragment.TYPE_SEARCH) {
            isFromSearch = true;
        }
        // Asynchronous: bean, isTop and the admin button are all filled in later by the callback.
        getActiveInfo();
        binding.webView.loadUrl(activity_url);
        webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(false);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tourists must log in before taking part in an activity
                if (url.startsWith("http://test.example/front/activity/h5takepart") && Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(ActiveDetailActivity.this);
                    return true;
                }
                // http and https links stay in this WebView. Other schemes go to the system
                // through ACTION_VIEW, and if no app can handle one, the exception is logged and
                // the link is ignored. Returning true in every branch stops the WebView from
                // loading the URL a second time.
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            // On API 24 and up the framework calls this overload. The default implementation
            // forwards to the String overload above, so the same rules apply.
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        if (binding.webView.canGoForward()) {
            mDisplay.setShowClose(true);
        }
        // Sends these title-bar views to onClick below.
        setClick(binding.titleBar.titleClose, binding.titleBar.titleArrowText, binding.titleBar.share, binding.titleBar.titleMoreGroup);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back also shows the close button, so the user can leave in one tap after moving through
        // history. Returning true means the default back handling never runs; other keys go to
        // super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                mDisplay.setShowClose(true);
                binding.titleBar.setDisplay(mDisplay);
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();//返回上一页面
                    binding.webView.canGoBack();
                } else {
                    finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_close:
                finish();
                break;
            // The title arrow behaves like the hardware back key.
            case R.id.title_arrow_text:
                mDisplay.setShowClose(true);
                binding.titleBar.setDisplay(mDisplay);
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();//返回上一页面
                } else {
                    finish();
                }

                break;
            case R.id.title_more_group:
                showPop(binding.titleBar.titleMoreGroup);
                break;
            case R.id.share:
                // Sharing is ignored until the info request has delivered a bean.
                if (bean == null) {
                    break;
                }
                // Left empty when the activity has no cover picture.
                String picUrl = "";
                if (!TextUtils.isEmpty(bean.getCover_pic())) {
                    picUrl = Global.FILE_DOWNLOAD + "?fileID=" + bean.getCover_pic();
                }
                // Produces two lines: the time passed in through the intent and the address from
                // the bean.
                String msg = "时间：" + time + "\n" + "地点：" + bean.getAddr();
                // For gaid "42" opened from home, this becomes ACTIVE_URL_SHARE +
                // "42&antionfrom=homepage".
                String finalUrl = ACTIVE_URL_SHARE + gaid;
                if (isFromHome) {
                    finalUrl += "&antionfrom=" + "homepage";
                }
                if (isFromSearch) {
                    finalUrl += "&antionfrom=" + "search";
                }
                Share.showShare("【活动报名】" + bean.getTitle(), msg, finalUrl, picUrl, 0);
                break;
        }
    }

    private void getActiveInfo() {
        // Uses the same antionfrom value as the share link, so the server sees the same source
        // tag.
        HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("gaid", gaid);
        if (isFromHome) {
            params.put("antionfrom", "homepage");
        }
        if (isFromSearch) {
            params.put("antionfrom", "search");
        }
        MessageAccess.getActiveInfo(params, new Response<ActiveInfoBean>() {
            @Override
            public void onSuccess(ActiveInfoBean bean) {
                super.onSuccess(bean);
                // The more-group menu is shown only to admins; setDisplay then applies every title
                // setting made in onCreate.
                if (bean.isIsAdmin()) {
                    mDisplay.setShowMoreGroup(true);
                }
                binding.titleBar.setDisplay(mDisplay);
                ActiveDetailActivity.this.bean = bean;
                isTop = bean.isIstop();
            }

            @Override
            public void onFaile(String failCause) {
                super.onFaile(failCause);
            }
        });
    }

    /**
     * Admin menu shown under the title bar; its label and the request both follow isTop.
     */
    private void showPop(View parent) {
        // A new layout and a new PopupWindow are built on every call, so the label always matches
        // the current isTop.
        LinearLayout popLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_group_owner_popup_window, null);
        TextView tvToTop = (TextView) popLayout.findViewById(R.id.tv_to_top);
        TextView tvDelete = (TextView) popLayout.findViewById(R.id.tv_delete);
        LinearLayout llPublic = (LinearLayout) popLayout.findViewById(R.id.ll);
        // When pinned, the label offers to unpin and gets its matching icon; otherwise it offers
        // to pin.
        if (isTop) {
            tvToTop.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.quxiaozhiding), null, null, null);
            tvToTop.setText("取消置顶");
        } else {
            tvToTop.setText("置顶");
        }
        popupWindow = new PopupWindow(popLayout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and a background drawable together let a tap outside close
        // the popup, which runs onDismiss.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_scale_style);
        // Dims the whole window to half opacity while the menu is open; onDismiss sets it back to
        // 1.0.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1.0f);
            }
        });
        //置顶
        tvToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                map.put("gaid", gaid);
                map.put("gid", GroupDetailNewActivity.gid);
                // Asks for the opposite of the current state: while isTop is true, settop is false
                // and the activity is unpinned.
                if (isTop) {
                    map.put("settop", false);
                } else {
                    map.put("settop", true);
                }
                MessageAccess.setTopActive(map, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse response) {
                        super.onSuccess(response);
                        // isTop flips only here on success; if the request fails, the old state
                        // and label stay.
                        if (isTop) {
                            ToastUtils.showShortToast("取消置顶");
                            isTop = false;
                        } else {
                            ToastUtils.showShortToast("置顶成功");
                            isTop = true;
                        }

                        // Notifies EventBus subscribers with loading turned off.
                        GetGroupBean groupBean = new GetGroupBean();
                        groupBean.setShowLoading(false);
                        EventBus.getDefault().post(groupBean);
                    }

                    @Override
                    public void onFaile(String failCause) {
                        super.onFaile(failCause);

                    }
                });
                // The popup closes right away, without waiting for the server's reply.
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1.0f);
            }
        });
        //删除
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is deleted unless the user confirms in this dialog.
                CommonAlertDialog.creat(ActiveDetailActivity.this, "确定删除需求？", "取消", "确定", new AlertResponse() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("secretkey", Global.getSecretkey());
                        params.put("gaid", gaid);
                        params.put("gid", GroupDetailNewActivity.gid);
                        MessageAccess.deleteActive(params, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                super.onSuccess(response);
                                ToastUtils.showShortToast("删除成功");

                                GetGroupBean groupBean = new GetGroupBean();
                                groupBean.setShowLoading(false);
                                EventBus.getDefault().post(groupBean);
                                // After a successful delete the page has nothing to show, so it
                                // closes itself.
                                finish();
                            }

                            @Override
                            public void onFaile(String failCause) {
                                super.onFaile(failCause);
                                // The server's failure text is shown to the user.
                                ToastUtils.showShortToast(failCause);

                            }
                        });

                    }

                    @Override
                    public void onFaile() {
                        super.onFaile();
                    }
                });
                // The menu closes as soon as the confirmation dialog opens, whatever the user then
                // chooses.
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1.0f);
            }
        });
        llPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // PopupWindow.dismiss calls the dismiss listener, which restores full window
                // opacity.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        int[] location = new int[2];
        //获取在整个屏幕内的绝对坐标
        parent.getLocationOnScreen(location);
        // Anchors the popup just below the more-group button.
        popupWindow.showAsDropDown(parent);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's whole window: 0.5 while the menu is open, 1.0 after.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.webView != null) {
            // Clears the page and stops any load before the WebView is destroyed.
            binding.webView.loadUrl("");
            binding.webView.stopLoading();
            binding.webView.destroy();
        }
    }

    @Override
    public void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }
}
