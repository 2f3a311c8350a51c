/*
 * Shows one content page in a WebView under a title bar with back, close, refresh, share and like
 * controls, driven by the intent's url, content_id and type. onCreate cleans the url and sets up
 * the view and its clients, then getWebData fetches the like state, like count and share data into
 * is_prised, like_count and bean, which the share and like handlers read later. The like button
 * calls prise, which picks a server endpoint by type, and on success setPriseData flips the local
 * like state. Long-pressing an image opens a popup that downloads and saves it.
 */
package com.pelrelia.wanquan.moudle.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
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
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.SingleWebInfoBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityWebBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPhotosActivity;
import com.pelrelia.wanquan.moudle.official_group.activity.SupplementInfoActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.share.Share;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.PreferencesUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.widget.photo.AsyncTaskManager;
import com.pelrelia.wanquan.widget.photo.FileUtils;
import com.pelrelia.wanquan.widget.photo.SimpleTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.jaeger.library.StatusBarUtil;
import com.ta.utdid2.android.utils.StringUtils;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

public class OfficialWebActivity extends BaseActivity {

    /**
     * Page kinds carried in the "type" extra. They choose the like endpoint, whether the like
     * control shows, how back navigation works and which URL is shared.
     */
    public static final int TYPE_NEWS = 1;

    public static final int TYPE_ACTIVE = 2;

    public static final int TYPE_PERSION = 3;

    public static final int TYPE_SINGLE = 8;

    public static final int TYPE_VOTE = 10;

    private WebSettings webSettings;

    private String url;

    /**
     * Server id of the page, sent with both the info request and the like requests.
     */
    private String content_id;

    private int type;

    /**
     * Used as the share link only for TYPE_ACTIVE; every other type shares url.
     */
    private String share_url;

    private SingleWebInfoBean bean;

    /**
     * Local like state and count, seeded by getWebData and toggled by setPriseData. prise sends
     * the opposite of is_prised.
     */
    private boolean is_prised;

    private int like_count;

    private String alumnus_id;

    /**
     * Together with alumnus_id, this decides whether an active page prompts the user to complete
     * their alumni info.
     */
    private boolean is_alumnus_member;

    private PopupWindow popupWindow;
    private LinearLayout layout;

    /**
     * Starts the page without membership data, so onCreate reads is_member as false and alumnus_id
     * and share_url as null.
     */
    public static void skipTo(Activity context, String url, String content_id, int type) {
        Intent intent = new Intent(context, OfficialWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("content_id", content_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Also passes the membership flag, alumnus_id and share_url, which active pages use for the
     * info prompt and for sharing.
     */
    public static void skipTo(Activity context, String url, String content_id, int type, boolean is_member, String alumnus_id, String share_url) {
        Intent intent = new Intent(context, OfficialWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("content_id", content_id);
        intent.putExtra("type", type);
        intent.putExtra("is_member", is_member);
        intent.putExtra("alumnus_id", alumnus_id);
        intent.putExtra("share_url", share_url);
        context.startActivity(intent);
    }

    private TitleDisplay mDisplay;

    private ActivityWebBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);

        url = getIntent().getStringExtra("url");
        if(url.contains("http")){
            url=url.substring(url.indexOf("http"));
        }
        content_id = getIntent().getStringExtra("content_id");
        type = getIntent().getIntExtra("type", 0);
        is_alumnus_member = getIntent().getBooleanExtra("is_member", false);
        alumnus_id = getIntent().getStringExtra("alumnus_id");
        share_url = getIntent().getStringExtra("share_url");
        url = URLDecoder.decode(url);
        loadHistoryUrls.add(url);

        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        // Vote pages hide the like control, and prise has no endpoint for TYPE_VOTE.
        if (type == TYPE_VOTE) {
            mDisplay.setShowPrise(false);
        } else {
            mDisplay.setShowPrise(true);
        }
        mDisplay.setShowShare(true);
        binding.titleBar.setDisplay(mDisplay);
        binding.titleBar.titleTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);

        // Vote pages get the secret key joined with "&", so their url is expected to already hold
        // a query string.
        if (type == TYPE_VOTE) {
            binding.webView.loadUrl(url + "&secretkey=" + Global.getSecretkey());
        } else {
            binding.webView.loadUrl(url);
        }

        webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);// 启用javascript
        webSettings.setSupportZoom(true);// 是否可以缩放，默认true
        webSettings.setBuiltInZoomControls(true);// 是否显示缩放按钮，默认false
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);// 设置可以使用localStorage
        // The mixed content setting exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Album photo links open the native photo screen with the link's content_id query
                // parameter instead of loading in the WebView.
                if (!TextUtils.isEmpty(url) && url.contains("api/alumnus/album/photo/page")) {
                    String content_id = Uri.parse(url).getQueryParameter("content_id");
                    OfficialPhotosActivity.skipTo(OfficialWebActivity.this, content_id);
                    return true;
                } else if (url.startsWith("http")) {
                    view.loadUrl(url);
                    loadHistoryUrls.add(url);
                } else {
                    // Other schemes go to whatever app handles them. If none does, the exception
                    // is only logged and the page stays as it is.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Returning true tells the WebView the app handled the url, in every branch
                // including the view.loadUrl one.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each received title is pushed into the title bar by setting its display again.
                mDisplay.setTitle(title);
                binding.titleBar.setDisplay(mDisplay);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        if (binding.webView.canGoForward()) {
            mDisplay.setShowClose(true);
        }
        setClick(binding.titleBar.titleClose, binding.titleBar.titleArrowText, binding.titleBar.titleRefresh, binding.webView, binding.titleBar.share, binding.titleBar.flPrise);
        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // For image hits, the HitTestResult extra holds the image URL, which the popup
                // later downloads.
                WebView.HitTestResult result = binding.webView.getHitTestResult();
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    showReportPopupWindow(result.getExtra());
                }
                // Returning false leaves the long click unconsumed, so the WebView's own
                // long-press handling still runs.
                return false;
            }
        });

        // Page metadata is fetched after the WebView starts loading. Share does nothing until this
        // request succeeds, and until then likes use is_prised as false and like_count as 0.
        getWebData();
    }

    private void getWebData() {
        // Sends content_id, the secret key and type as a string, so type 2 is sent as "2".
        HashMap<String, String> map = new HashMap<>();
        map.put("content_id", content_id);
        map.put("secretkey", Global.getSecretkey());
        map.put("type", type + "");
        UserAccess.singleWebPageInfo(map, new Response<SingleWebInfoBean>() {
            @Override
            public void onSuccess(SingleWebInfoBean bean) {
                super.onSuccess(bean);

                is_prised = bean.isExist_like();
                like_count = bean.getLike_count();

                OfficialWebActivity.this.bean = bean;
                // A count of zero shows blank text instead of "0".
                if (bean.getLike_count() > 0) {
                    binding.titleBar.tvLikeCount.setText(bean.getLike_count() + "");
                } else {
                    binding.titleBar.tvLikeCount.setText("");
                }
                // Only the liked state changes the icon here.
                if (bean.isExist_like()) {
                    binding.titleBar.imgPrise.setImageResource(R.mipmap.official_already_prise);
                }

                if (type == TYPE_ACTIVE) {
                    // The prompt appears only on an active page, for a member, when the preference
                    // check for this alumnus_id is false and the server reports the alumni info as
                    // incomplete.
                    if (is_alumnus_member && !PreferencesUtil.getInstance().isFirstTimeApplyActive(alumnus_id) && !bean.isIs_complete_alumnus_field()) {
                        CommonAlertDialog.creat((BaseActivity) binding.getRoot().getContext(),
                                "请先完善您的校友信息", "稍后再说", "立即完善",
                                new AlertResponse() {
                                    @Override
                                    public void onSuccess() {
                                        super.onSuccess();
                                        SupplementInfoActivity.skipTo(binding.getRoot().getContext(), alumnus_id);
                                    }
                                });
                    }
                }
                // This write runs after the check above, and for every type, so the check reads
                // the value stored by an earlier visit.
                PreferencesUtil.getInstance().setIsFirstTimeApplyActive(alumnus_id);
            }

            @Override
            public void onFaile(String errorCode) {
                super.onFaile(errorCode);
            }
        });
    }

    /**
     * Dims the window and shows a popup at the bottom. Its first option saves the image at url and
     * its second option closes the popup.
     */
    private void showReportPopupWindow(String url) {

        backgroundAlpha(0.5f);
        layout = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.dynamic_popwindow_report, null);
        TextView tv_report = (TextView) layout.findViewById(R.id.tv_report);
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        tv_report.setText("保存图片");

        // FILL_PARENT is the older name of MATCH_PARENT, so the popup spans the full width.
        popupWindow = new PopupWindow(layout, WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        Rect rectgle = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rectgle);
        int height = this.getWindow().getDecorView().getHeight();
        popupWindow.setAnimationStyle(R.style.anim_popup_dir);
        // The y offset lifts the popup above any part of the decor view below the visible frame.
        // For example, a decor height of 1920 and a visible bottom of 1800 give 120 pixels.
        popupWindow.showAtLocation(
                this.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, height - rectgle.bottom);
        popupWindow.setOutsideTouchable(true);

        // 这个是为了点击"返回Back"也能使其消失
        // ，并且并不会影响你的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Restores full opacity however the popup closes, including by an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        // A touch that reaches the popup's layout dismisses it; returning false leaves the event
        // unconsumed.
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                popupWindow.dismiss();
                return false;
            }
        });

        // Back pressed while the focusable layout has focus closes only the popup and consumes the
        // key.
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the save, then closes the popup and drops the reference. A new popup is
                // built on each long press.
                savePhotoToLocal(url);
                backgroundAlpha(1f);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    //设置屏幕背景透明效果
    public void backgroundAlpha(float alpha) {
        // Sets the window's alpha: 0.5 dims the page under the popup and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 保存图片到指定的磁盘
     */
    private void savePhotoToLocal(String url) {

        // Downloads and copies the image off the main thread, then reports the result on it.
        // mIsSucc and savePath carry the outcome from doInBackground to onPostExecute.
        AsyncTaskManager.doIo(new SimpleTask() {

            boolean mIsSucc = false;
            String savePath;

            @Override
            protected void doInBackground() {
                // 通过Glide下载原图
                File file = null;
                try {
                    // get() blocks until Glide has the original-size file, which is why this runs
                    // in the background task. Any failure leaves file null, and then nothing is
                    // saved.
                    file = Glide.with(OfficialWebActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (file != null) {
                    String filename = FileUtils.getUrlFileName(url);
                    if (!StringUtils.isEmpty(filename)) {

                        // Without mounted external storage, a permission dialog is shown on the UI
                        // thread and the task returns with mIsSucc still false.
                        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CommonAlertDialog.creatPermissionDialog(OfficialWebActivity.this,"还未开启存储空间访问权限","请在系统设置或手机安全软件中\n允许万圈访问存储空间");
                                }
                            });
                            return;
                        }

                        // The path joins the cache path, the current time in milliseconds, the
                        // URL's file name and ".jpg". A name "a" saved at 12345 gives cachePath +
                        // "12345a.jpg", so repeated saves of one image get separate files.
                        savePath = FileUtils.getCachePath() + System.currentTimeMillis() + filename + ".jpg";
                        File destFile = new File(savePath);
                        if (!destFile.exists()) {
                            destFile.mkdir();

                        }
                        try {
                            mIsSucc = FileUtils.copyfile(file, destFile);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

            }

            @Override
            protected void onPostExecute() {

                // On success the media scanner is told about the file before the toast is shown.
                // Every failure path shows the retry toast.
                if (mIsSucc) {
                    saveScan(savePath);
                    ToastUtils.showShortToast(OfficialWebActivity.this, "已保存到手机相册 > 万圈");
                } else {
                    ToastUtils.showShortToast(OfficialWebActivity.this, "保存不成功，请重试");

                }
            }
        });
    }

    private void saveScan(String path) {
        // Broadcasts a media scan for the saved file so gallery apps can list it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        sendBroadcast(intent);// 发送广播
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (v.getId()) {
            case R.id.title_refresh:
                binding.webView.reload();
                break;
            // The back arrow first shows the close button, then goes back in page history or
            // closes the screen, with the same steps as onKeyDown.
            case R.id.title_arrow_text:

                mDisplay.setShowClose(true);
                binding.titleBar.setDisplay(mDisplay);

                // Active pages follow shouldFinishInsteadOfGoBack rather than canGoBack.
                if (type == TYPE_ACTIVE) {
                    if (shouldFinishInsteadOfGoBack()) {
                        finish();
                    } else {
                        binding.webView.goBack();
                    }
                } else {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.title_close:
                finish();
                break;
            case R.id.share:
                // Share needs the data from getWebData, so a tap before that data arrives does
                // nothing.
                if (bean != null) {
                    String imgUrl = "";
                    // The picture id becomes a download URL; without an id, the image URL stays
                    // empty.
                    if (!TextUtils.isEmpty(bean.getPic())) {
                        imgUrl = Global.FILE_DOWNLOAD + "?fileID=" + bean.getPic();
                    }
                    String tmpUrl;
                    if (type == TYPE_ACTIVE) {
                        tmpUrl = share_url;
                    } else {
                        tmpUrl = url;
                    }
                    Share.showShare(bean.getTitle(), bean.getDescription(), tmpUrl, imgUrl, Share.TYPE_NORMAL);
                }
                break;
            case R.id.fl_prise:
                // Users with the WX_USER role get an alert instead of a like request.
                if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert(this);
                } else {
                    prise();
                }
                break;
        }
    }


    private void prise() {
        // Asks the server to set the opposite of the current like state, so is_prised true sends
        // like=false.
        HashMap<String, String> map = new HashMap<>();
        map.put("content_id", content_id);
        map.put("secretkey", Global.getSecretkey());
        if (is_prised) {
            map.put("like", "false");
        } else {
            map.put("like", "true");
        }

        // Each of the four like types has its own endpoint, and other types such as TYPE_VOTE send
        // no request. Local state changes only on success, so a failed request leaves the icon and
        // count as they were.
        if (type == TYPE_SINGLE) {
            UserAccess.singlePageLike(map, new Response<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse response) {
                    super.onSuccess(response);

                    setPriseData();
                }

                @Override
                public void onFaile(String errorCode) {
                    super.onFaile(errorCode);
                }
            });
        } else if (type == TYPE_NEWS) {
            UserAccess.newsLike(map, new Response<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse response) {
                    super.onSuccess(response);

                    setPriseData();

                }

                @Override
                public void onFaile(String errorCode) {
                    super.onFaile(errorCode);
                }
            });
        } else if (type == TYPE_ACTIVE) {
            UserAccess.activityLike(map, new Response<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse response) {
                    super.onSuccess(response);
                    setPriseData();
                }

                @Override
                public void onFaile(String errorCode) {
                    super.onFaile(errorCode);
                }
            });
        } else if (type == TYPE_PERSION) {
            UserAccess.personLike(map, new Response<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse response) {
                    super.onSuccess(response);
                    setPriseData();
                }

                @Override
                public void onFaile(String errorCode) {
                    super.onFaile(errorCode);
                }
            });
        }
    }

    /**
     * Flips the local like state after the server accepts it. With like_count 3 and is_prised
     * false, the count becomes 4, the liked icon and a toast show, and is_prised becomes true. The
     * reverse case drops the count back to 3 and shows the plain icon.
     */
    private void setPriseData() {
        if (is_prised) {
            like_count--;
            binding.titleBar.imgPrise.setImageResource(R.mipmap.official_prise);
        } else {
            like_count++;
            binding.titleBar.imgPrise.setImageResource(R.mipmap.official_already_prise);
            ToastUtils.showPagePriseToast();
        }
        // A count of 0 shows blank text.
        if (like_count != 0) {
            binding.titleBar.tvLikeCount.setText(like_count + "");
        } else {
            binding.titleBar.tvLikeCount.setText("");
        }
        // Flipped last because the branches above read the old value.
        is_prised = !is_prised;
    }


    /**
     * *****************************js 交互****************************
     **/
    private interface JsCallJavaObj {
        void showBigImg(String string);
    }

    /**
     * Each url loaded in the WebView is appended here, starting with the one from the intent.
     */
    private ArrayList<String> loadHistoryUrls = new ArrayList<>();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same steps as the back arrow and is always consumed. Other keys
        // go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mDisplay.setShowClose(true);
            binding.titleBar.setDisplay(mDisplay);
            if (type == TYPE_ACTIVE) {
                if (shouldFinishInsteadOfGoBack()) {
                    finish();
                } else {
                    binding.webView.goBack();
                }
            } else {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    /**
     * Finishes when the WebView is on its first history entry. Past that entry, it finishes only
     * when the current entry's URL contains "entered=true", and otherwise the caller goes back.
     * For example, index 2 with "?entered=true" finishes, while index 2 without it goes back.
     */
    private boolean shouldFinishInsteadOfGoBack() {
        boolean canBack = true;
        WebBackForwardList mWebBackForwardList = binding.webView.copyBackForwardList();
        if (mWebBackForwardList.getCurrentIndex() > 0) {
            String historyUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl();
            if (historyUrl.contains("entered=true")) {
                return true;
            } else {
                return false;
            }
        } else {
            return canBack;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loads an empty url and stops loading before destroy releases the WebView. This runs
        // after super.onDestroy.
        if (binding.webView != null) {
            binding.webView.loadUrl("");
            binding.webView.stopLoading();
            binding.webView.destroy();
        }
    }

    /**
     * Removes every view from the window's decor view before the normal finish.
     */
    @Override
    public void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }
}
