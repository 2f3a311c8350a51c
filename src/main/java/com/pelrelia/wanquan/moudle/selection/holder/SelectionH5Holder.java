/*
 * Renders one selected article as a web page inside a list item, with a row of liker avatars, a
 * reward button and long-press image saving. setData builds the article URL from the host, session
 * key and article id, configures the WebView and either loads the page or, once it has fully
 * loaded, only scrolls it. The web and chrome clients share the holder's state: load progress is
 * kept in a field that setData reads on the next bind, and the first full load posts a
 * WebLoadFinishedBean event once. Links with the app's own scheme are parsed into commands that
 * open other screens. onFinished tears the WebView down when the hosting activity finishes.
 */
package com.pelrelia.wanquan.moudle.selection.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ArticalLikeList;
import com.pelrelia.wanquan.databinding.ItemSelectionH5Binding;
import com.pelrelia.wanquan.interfaces.ActivityFinishedResponse;
import com.pelrelia.wanquan.message.WebLoadFinishedBean;
import com.pelrelia.wanquan.moudle.circle.CircleControlHelper;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.selection.activity.PriseMeActivity;
import com.pelrelia.wanquan.moudle.selection.activity.SelectionDetailActivity;
import com.pelrelia.wanquan.moudle.web.WebActivity;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.photo.AsyncTaskManager;
import com.pelrelia.wanquan.widget.photo.FileUtils;
import com.pelrelia.wanquan.widget.photo.SimpleTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.ta.utdid2.android.utils.StringUtils;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 网页text文字混排
 */

public class SelectionH5Holder extends RecyclerView.ViewHolder implements ActivityFinishedResponse {

    /**
     * Public so the adapter can reach the item's views; it is the same object passed to the
     * constructor, cast to the item binding.
     */
    public ItemSelectionH5Binding binding;
    private LinearLayout layout;
    private PopupWindow savePopupWindow;
    /**
     * Set after the first 100% progress report so the load-finished event is posted at most once
     * per holder instance.
     */
    private boolean isLoade;
    private int likeCount = 0;
    /**
     * Last progress value reported by the chrome client, 0 to 100; setData treats 100 as "page
     * already loaded".
     */
    private int progress = 0;



    /**
     * The binding must be an ItemSelectionH5Binding, otherwise the cast below throws
     * ClassCastException.
     */
    public SelectionH5Holder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemSelectionH5Binding) binding;
    }


    /**
     * Binds one article: chooses cover or avatar row by role, fills up to five avatars, then loads
     * or scrolls the page and wires the reward and long-press handlers; selectionId null skips
     * everything page-related, and articalLikeList null skips avatars.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setData(final String selectionId, boolean reload, final ArticalLikeList articalLikeList) {
        //游客或微信用户显示遮盖 其他用户显示点赞头像列表
        if (Global.getRoleId().equals(Global.TOURIST_USER) || Global.getRoleId().equals(Global.WX_USER)) {
            // Tourist and WeChat roles get the cover over the content and no liker row; every
            // other role sees the row without the cover.
            binding.imgCover.setVisibility(View.VISIBLE);
            binding.rlPriseList.setVisibility(View.GONE);
        } else {
            binding.imgCover.setVisibility(View.GONE);
            binding.rlPriseList.setVisibility(View.VISIBLE);
        }

        //设定网页不获取焦点
        binding.wvRead.setFocusable(false);

        //点赞头像列表的点击事件
        if (articalLikeList != null) {
            // The click does something only when the article's author uid equals the current
            // user's id; other viewers tap without effect.
            binding.flPriseList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (articalLikeList.getAuth_uid().equals(Global.getUserID())) {
                        PriseMeActivity.skipTo((Activity) binding.getRoot().getContext(), selectionId, PriseMeActivity.CHOICENESS_TYPE);
                    }
                }
            });
        }


        //设定头像
        if (articalLikeList != null) {
            // Each avatar slot is shown only if the results list has an entry at that index, so
            // with 3 results img1 to img3 show and img4, img5 are hidden; the fifth slot also gets
            // a round, bordered style, but only for viewers who are not the author.
            if (articalLikeList.getResults().size() > 4) {
                binding.img5.setVisibility(View.VISIBLE);
                if (!articalLikeList.getAuth_uid().equals(Global.getUserID())) {
                    binding.img5.setCornerRadius(UiUtils.dip2px(100));
                    binding.img5.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.btn_change_avator_bg));
                    binding.img5.setPadding(1, 1, 1, 1);
                    ImageUtil.loadImageWithView(binding.getRoot().getContext(), articalLikeList.getResults().get(4).getUser_pic() + "&type=tiny", binding.img5);
                }
            } else {
                binding.img5.setVisibility(View.GONE);
            }
            if (articalLikeList.getResults().size() > 3) {
                binding.img4.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithView(binding.getRoot().getContext(), articalLikeList.getResults().get(3).getUser_pic() + "&type=tiny", binding.img4);
            } else {
                binding.img4.setVisibility(View.GONE);
            }
            if (articalLikeList.getResults().size() > 2) {
                binding.img3.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithView(binding.getRoot().getContext(), articalLikeList.getResults().get(2).getUser_pic() + "&type=tiny", binding.img3);
            } else {
                binding.img3.setVisibility(View.GONE);
            }
            if (articalLikeList.getResults().size() > 1) {
                binding.img2.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithView(binding.getRoot().getContext(), articalLikeList.getResults().get(1).getUser_pic() + "&type=tiny", binding.img2);
            } else {
                binding.img2.setVisibility(View.GONE);
            }
            // There is no else branch here, so with zero results img1 and the count keep whatever
            // visibility they already had.
            if (articalLikeList.getResults().size() > 0) {
                binding.img1.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithView(binding.getRoot().getContext(), articalLikeList.getResults().get(0).getUser_pic() + "&type=tiny", binding.img1);
                binding.tvPriseCount.setVisibility(View.VISIBLE);
                // The count text is the like count followed directly by a string resource, for
                // example 12 followed by that string.
                binding.tvPriseCount.setText(articalLikeList.getLike_count() + binding.getRoot().getResources().getString(R.string.go_prise));
            }
        }
        //设定头像


        if (selectionId != null) {
            // The query carries the session key and article id; the homepage and search suffixes
            // are appended independently, so when both flags are set both are added, homepage
            // first.
            String url = Global.ADDRESS_HOST + "front/choicest/articleh5show?secretkey=" + Global.getSecretkey() + "&choicest_id=" + selectionId;
            if (SelectionDetailActivity.isFromHome) {
                url = url + "&antionfrom=homepage";
            }
            if (SelectionDetailActivity.isFromSearch) {
                url = url + "&antionfrom=search";
            }

            // JavaScript, DOM storage, database and app cache are turned on for the page; the app
            // cache lives in the app's web cache directory.
            binding.wvRead.getSettings().setJavaScriptEnabled(true);
            binding.wvRead.getSettings().setDomStorageEnabled(true);
            binding.wvRead.getSettings().setDatabaseEnabled(true);
            binding.wvRead.getSettings().setAppCacheEnabled(true);
            binding.wvRead.getSettings().setAppCachePath(FileUtils.getWebCacheDir().getAbsolutePath());
            binding.wvRead.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            binding.wvRead.getSettings().setSaveFormData(false);

            binding.wvRead.getSettings().setAllowFileAccess(true);

            // Zoom works by gestures only, since the on-screen zoom controls are hidden, and the
            // page is laid out to a wide viewport and fitted to the screen width.
            binding.wvRead.getSettings().setSupportZoom(true);
            binding.wvRead.getSettings().setBuiltInZoomControls(true);
            binding.wvRead.getSettings().setUseWideViewPort(true);
            binding.wvRead.getSettings().setLoadWithOverviewMode(true);
            binding.wvRead.getSettings().setDisplayZoomControls(false);
            binding.wvRead.getSettings().setBlockNetworkImage(false);

            binding.wvRead.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
            // Transparent, so the item background shows through the page.
            binding.wvRead.setBackgroundColor(Color.TRANSPARENT);

            // New client instances are attached on every bind; both read and write this holder's
            // fields.
            binding.wvRead.setWebViewClient(new MyWebViewClient());
            binding.wvRead.setWebChromeClient(new MyWebChromeClient());

            // When the caller asks for a reload or the page already reached 100%, the URL is not
            // loaded again; the view is scrolled past the content height plus the item's bottom,
            // which puts it at its end.
            if (reload || progress == 100) {
                Log.e("height", "" + binding.wvRead.getContentHeight());
                Log.e("bottom", "" + binding.getRoot().getBottom());
                // 已加载过则直接滚动 不重新加载
                binding.wvRead.scrollTo(0, binding.wvRead.getContentHeight() + binding.getRoot().getBottom());
            } else {
                binding.wvRead.loadUrl(url);
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("secretkey", Global.getSecretkey());
            map.put("choicest_id", selectionId);


            // Tourists get the login prompt and WeChat users a separate alert; only other roles
            // reach the reward dialog.
            binding.flReward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                        CommonAlertDialog.creatLoginDialog((SelectionDetailActivity) binding.getRoot().getContext());
                    } else if (Global.getRoleId().equals(Global.WX_USER)) {
                        CommonAlertDialog.creatWXUserAlert((SelectionDetailActivity) binding.getRoot().getContext());
                    } else {
                        createDialog(selectionId);
                    }
                }
            });

        }


        //长按保存图片
        binding.wvRead.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit test describes the element under the last touch, so it is read here at
                // long-press time.
                WebView.HitTestResult result = binding.wvRead.getHitTestResult();
                int type = result.getType();

                // Only plain images and images inside links offer saving; for them the extra value
                // is the image URL.
                if (type == WebView.HitTestResult.IMAGE_TYPE
                        || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 获取长按的图片的路径
                    String imageURL = result.getExtra();
                    // 跳出保存图片的dialog
                    showReportPopupWindow(imageURL);
                }
                // Returning false leaves the long click unconsumed, so the WebView still handles
                // it as well.
                return false;
            }
        });

    }


    /**
     * Dims the activity window to half opacity and shows a bottom sheet whose first option reads
     * as saving the image; every dismissal path restores full opacity.
     */
    private void showReportPopupWindow(final String url) {
        backgroundAlpha(0.5f);
        layout = (LinearLayout) LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.dynamic_popwindow_report, null);
        TextView tvReport = (TextView) layout.findViewById(R.id.tv_report);
        TextView tvCancel = (TextView) layout.findViewById(R.id.cancel);
        tvReport.setText("保存图片");
        // Full width, wrapped height; the inflated layout is kept in the field so the touch and
        // key listeners below can reach it.
        savePopupWindow = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup receives key events, including back.
        savePopupWindow.setFocusable(true);
        Rect frame = new Rect();
        ((SelectionDetailActivity) binding.getRoot().getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The y offset is the decor view height minus the bottom of the visible frame, for example
        // 1920 minus 1800 gives 120 pixels, lifting the sheet above any part of the window that is
        // covered.
        int height = ((SelectionDetailActivity) binding.getRoot().getContext()).getWindow().getDecorView().getHeight();
        //设置弹出动画
        savePopupWindow.setAnimationStyle(R.style.anim_popup_dir);
        //在指定位置前的偏移
        savePopupWindow.showAtLocation(((SelectionDetailActivity) binding.getRoot().getContext()).getWindow().getDecorView(), Gravity.BOTTOM, 0, height - frame.bottom);
        // Outside touches and the background drawable are set after showAtLocation, so they apply
        // to a window that is already on screen.
        savePopupWindow.setOutsideTouchable(true);
        //设置背景透明
        savePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置poplayout的关闭监听，返回透明度至1.0f
        savePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity on every dismissal, whichever path caused it.
                backgroundAlpha(1.0f);
            }
        });
        //设置poplayout页面的返回和退出监听
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        // Any touch that reaches the layout itself closes the popup; returning false does not
        // consume the event.
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                savePopupWindow.dismiss();
                return false;
            }
        });
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of back is handled, which stops the same press being handled
                // twice on key-up.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    savePopupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download starts before dismissal; the field is then cleared so the next long
                // press builds a fresh popup.
                savePhotoToLocal(url);
                backgroundAlpha(1f);
                savePopupWindow.dismiss();
                savePopupWindow = null;
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                savePopupWindow.dismiss();
                savePopupWindow = null;
            }
        });
    }

    /**
     * window窗体透明度的设置方法
     */
    public void backgroundAlpha(float bgAlpha) {
        // Works only if the item's context is a SelectionDetailActivity; alpha runs from 0.0
        // (invisible) to 1.0 (opaque) and affects the whole activity window.
        WindowManager.LayoutParams lp = ((SelectionDetailActivity) binding.getRoot().getContext()).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((SelectionDetailActivity) binding.getRoot().getContext()).getWindow().setAttributes(lp);
    }


    /**
     * Runs the download and copy on a background task and reports the result on the main thread:
     * Glide fetches the original-size file, which is copied into the cache directory and then
     * announced to the media scanner.
     */
    private void savePhotoToLocal(final String url) {
        AsyncTaskManager.doIo(new SimpleTask() {
            // Becomes true only after a successful copy; every other path, including a failed
            // download, an empty file name or unmounted storage, leaves it false and ends in the
            // failure toast.
            boolean mIsSucc = false; // 标记处理状态
            String savePath;

            @Override
            protected void doInBackground() {
                File fileCache = null;
                try {
                    // get() blocks until Glide has the file, which is why this runs in
                    // doInBackground; any exception leaves fileCache null.
                    fileCache = Glide.with((SelectionDetailActivity) binding.getRoot().getContext())
                            .load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (fileCache != null) {
                    String fileName = FileUtils.getUrlFileName(url);
                    if (!StringUtils.isEmpty(fileName)) {
                        // When external storage is not mounted, a permission dialog is posted to
                        // the UI thread and the failure toast follows as well.
                        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            ((SelectionDetailActivity) binding.getRoot().getContext()).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CommonAlertDialog.creatPermissionDialog((SelectionDetailActivity) binding.getRoot().getContext(), "还未开启存储空间访问权限", "请在系统设置或手机安全软件中\n允许万圈访问存储空间");
                                }
                            });
                        } else {
                            // A millisecond timestamp is prepended and ".jpg" appended to the
                            // URL's file name, so "photo.png" becomes the cache path plus
                            // something like "123photo.png.jpg"; the timestamp keeps repeated
                            // saves from overwriting each other.
                            savePath = FileUtils.getCachePath() + System.currentTimeMillis() + fileName + ".jpg";
                            File saveFile = new File(savePath);
                            File saveDir = saveFile.getParentFile();
                            // Creates any missing parent directories before the copy.
                            if (saveDir != null && !saveDir.exists()) {
                                saveDir.mkdirs();
                            }
                            try {
                                mIsSucc = FileUtils.copyfile(fileCache, saveFile);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            protected void onPostExecute() {
                // The media scan runs only for a file that was actually written.
                if (mIsSucc) {
                    saveScan(savePath);
                    ToastUtils.showShortToast(binding.getRoot().getContext(), "已保存到手机相册 > 万圈");
                } else {
                    ToastUtils.showShortToast(binding.getRoot().getContext(), "保存不成功，请重试");
                }
            }
        });
    }

    /**
     * Broadcasts a media-scanner request for the saved file so it appears in the gallery.
     */
    private void saveScan(String url) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(url)));
        binding.getRoot().getContext().sendBroadcast(scanIntent);
    }


    /**
     * Handles every navigation the page attempts: web links keep loading in the same view,
     * app-scheme links become screen changes, and all others are swallowed.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Empty or unparsable URLs are blocked outright.
            if (TextUtils.isEmpty(url)) {
                return true;
            }
            Uri uri = Uri.parse(url);
            if (uri == null) {
                return true;
            }

            // http and https links are loaded in this same view; the method still returns true at
            // its end, so the WebView never navigates on its own.
            if ("http".equalsIgnoreCase(uri.getScheme())
                    || "https".equalsIgnoreCase(uri.getScheme())) {
                view.loadUrl(url);
            }
            // The command is the text between the scheme and the first "?", and the parameters are
            // everything after it, so a link such as the app scheme followed by
            // "show_user_home?uid=42" gives command "show_user_home" and parameters "uid=42".
            if (url.startsWith("wanquan://")) {
                int start = url.indexOf("wanquan://") + "wanquan://".length();
                String command;
                if (url.contains("?")) {
                    command = url.substring(start, url.indexOf("?"));
                } else {
                    command = url.substring(start, url.length());
                }
                // Without "?", indexOf gives -1, so the whole URL becomes the parameter string.
                String params = url.substring(url.indexOf("?") + 1);
                String[] paramList;
                paramList = params.split("&");

                // Each command reads only the first parameter, taking the value after its first
                // "="; commands not listed here do nothing.
                if (command.equals("loginOrReg_tips")) {
                    CommonAlertDialog.creatLoginDialog((SelectionDetailActivity) binding.getRoot().getContext());
                } else if (command.equals("show_user_home")) {
                    // Tourists get the login prompt instead of the target screen for each of these
                    // commands.
                    if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                        CommonAlertDialog.creatLoginDialog((SelectionDetailActivity) binding.getRoot().getContext());
                    } else {
                        String uid = paramList[0].substring(paramList[0].indexOf("=") + 1);
                        UserCenterActivity.skipTo(binding.getRoot().getContext(), uid);
                    }
                } else if (command.equals("show_3rd_link")) {
                    if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                        CommonAlertDialog.creatLoginDialog((SelectionDetailActivity) binding.getRoot().getContext());
                    } else {
                        String outside_url = paramList[0].substring(paramList[0].indexOf("=") + 1);
                        WebActivity.skipTo((SelectionDetailActivity) binding.getRoot().getContext(), outside_url);
                    }
                } else if (command.equals("show_group_card")) {
                    if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                        CommonAlertDialog.creatLoginDialog((SelectionDetailActivity) binding.getRoot().getContext());
                    } else {
                        String g_id = paramList[0].substring(paramList[0].indexOf("=") + 1);
                        Intent intent = new Intent(binding.getRoot().getContext(), GroupCardActivity.class);
                        intent.putExtra("gid", g_id);
                        binding.getRoot().getContext().startActivity(intent);
                    }
                }
            }

            return true;
        }


        /**
         * From KitKat on, images load together with the page; on older versions image loading is
         * turned off here and turned back on in onPageFinished.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            WebSettings settings;
            if (binding.wvRead == null) {
                return;
            }
            settings = binding.wvRead.getSettings();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (settings != null) {
                    settings.setLoadsImagesAutomatically(true);
                }
            } else if (settings != null) {
                settings.setLoadsImagesAutomatically(false);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            WebSettings settings;
            if (binding.wvRead == null) {
                return;
            }
            settings = binding.wvRead.getSettings();
            if (settings == null) {
                return;
            }
            // Turns image loading back on when it was deferred in onPageStarted.
            if (!settings.getLoadsImagesAutomatically()) {
                settings.setLoadsImagesAutomatically(true);
            }

        }

        /**
         * Both error callbacks only call the default behaviour; no custom error page is shown.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }


    /**
     * Tracks load progress for the holder and swallows JavaScript alerts.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only the first 100% report posts the event; later reloads reaching 100% do not.
            if (newProgress == 100) {
                if (!isLoade) {
                    EventBus.getDefault().post(new WebLoadFinishedBean());
                    isLoade = true;
                }
            }
            // Stored on every report, so setData sees the latest value the next time it binds.
            progress = newProgress;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning true tells the WebView the alert was handled, so no alert dialog is ever
            // shown.
            return true;
        }
    }


    /**
     * Builds and shows the reward dialog, taking a whole-number amount and passing it to
     * CircleControlHelper.
     */
    private void createDialog(final String article_id) {
        View view = ((BaseActivity) binding.getRoot().getContext()).getLayoutInflater().inflate(R.layout.recharge_alert_dialog, null);
        final EditText et_money = (EditText) view.findViewById(R.id.et_money);
        TextView tv_close = (TextView) view.findViewById(R.id.tv_close);
        TextView tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        final AlertDialog dialog = new AlertDialog.Builder(binding.getRoot().getContext(),
                R.style.reward_dialog).create();
        dialog.setView(view, 0, 0, 0, 0);
        // After the dialog is shown, its window is sized to 280dp converted to pixels, with
        // wrapped height, and centred.
        dialog.show();
        WindowManager.LayoutParams params =
                dialog.getWindow().getAttributes();
        params.width = UiUtils.dip2px(280);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        // The listener accepts digits only, so amounts are whole yuan with no sign or decimal point.
        et_money.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_money.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                // Only the ten digits are accepted; the key listener replaces any earlier one on
                // the field.
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER;
            }
        });

        et_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        et_money.setTextColor(binding.getRoot().getResources().getColor(R.color.txt_secondery_black));
        tv_title.setText("鼓励金额（元）");

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The raw field text is sent as typed and may be empty; the dialog is passed along
                // too, and it is dismissed here only on success.
                CircleControlHelper.choicenReward(article_id, et_money.getText().toString(), binding.getRoot().getContext(), dialog, new CircleControlHelper.CircleControlCallback() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtils.showPayToast();
                        dialog.dismiss();
                    }
                });
            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


    /**
     * Called when the hosting activity finishes: a blank load and stopLoading end the current
     * page, then destroy releases the WebView, which cannot be used after that.
     */
    @Override
    public void onFinished() {
        if (binding.wvRead != null) {
            binding.wvRead.loadUrl("");
            binding.wvRead.stopLoading();
            binding.wvRead.destroy();
        }
    }
}
