/*
 * Shows the about screen: a white status bar, a title bar, the installed version, and rows for
 * checking updates, reading the terms and privacy pages, and rating the app. onCreate lays out the
 * view, then initView wires the taps and initData starts checkVersion, which asks the server for
 * the latest version. The server reply sets isUpdata, and the update row's click handler reads it
 * later. That row therefore does nothing until a successful reply reports a newer version.
 */
package com.pelrelia.wanquan.moudle.set;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityAboutBinding;
import com.pelrelia.wanquan.message.CheckVersionBean;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.web.WebActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

public class AboutWanQuanActivity extends BaseActivity {

    private ActivityAboutBinding binding;

    /**
     * Starts false and is only ever set to true, by a successful version check whose latest
     * version compares greater than the installed one. A failed or still-pending check leaves the
     * update row doing nothing when tapped.
     */
    private boolean isUpdata =  false ; // 是否更新

    /**
     * Base for the web pages opened from this screen. onClick appends the type value: "1" for the
     * terms row and "2" for the privacy row.
     */
    private String url = Global.ADDRESS_HOST_API + "system/app_article/web?type=";

    public static void startAboutWanQuanActivity(Activity activity){
        activity.startActivity(new Intent(activity , AboutWanQuanActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this , R.layout.activity_about);
        // API 21 and 22 get a per-device choice. On those versions, only a device that passes
        // neither DeviceUtils vendor check gets a nonzero third argument, which StatusBarUtil
        // takes as the alpha of its overlay. Every other API level gets 0.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (Build.VERSION_CODES.M > Build.VERSION.SDK_INT)) {
            if (DeviceUtils.isMeizu()) {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            } else if (DeviceUtils.isXiaomi()) {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            } else  {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
            }

        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        initView();
        initData();
    }

    private void initView() {
        TitleDisplay display = new TitleDisplay();
        display.setShowTitleFinish(true);
        display.setShowTitle(true);
        display.setTitle("关于万圈");
        binding.titleBar.setDisplay(display);
        // The label is "万圈V " followed by whatever Global.getVersionCode returns. checkVersion
        // compares the server's version against that same value.
        binding.tvVersion.setText("万圈V " + Global.getVersionCode());
        // These views are handed to BaseActivity.setClick, and their ids are the cases handled in
        // onClick below.
        setClick(binding.llCheckUpdates , binding.llTermsService , binding.llPrivacyAgreement ,
                binding.llGivePraise , binding.titleBar.titleFinish);
    }

    private void initData() {
        checkVersion();
    }

    private void checkVersion() {
        UserAccess.checkVersion(Global.getSecretkey(), new Response<CheckVersionBean>() {
            @Override
            public void onSuccess(CheckVersionBean bean) {
                super.onSuccess(bean);
                // An empty latest version counts as up to date. Otherwise compareVersion is called
                // with the server version first. A positive result sets isUpdata and shows "立即更新";
                // zero or negative shows "已是最新版本".
                if (!TextUtils.isEmpty(bean.getLatest_version())
                        && MainActivity.compareVersion(bean.getLatest_version() , Global.getVersionCode()) > 0) {
                    isUpdata = true;
                    binding.tvUpdate.setText("立即更新");
                }else {
                    binding.tvUpdate.setText("已是最新版本");
                }
            }

            // On failure the update label keeps the text the layout gave it, and isUpdata stays
            // false.
            @Override
            public void onFaile(String message) {
                super.onFaile(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.ll_give_praise:
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                    ToastUtils.showShortToast("您的手机没有安装Android应用市场");
                }
                break;
            case R.id.ll_check_updates:
                // This is the same store intent as the rating row, but it is sent only after the
                // version check has flagged a newer version.
                if (isUpdata){
                    try {
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                        anfe.printStackTrace();
                        ToastUtils.showShortToast("您的手机没有安装Android应用市场");
                    }
                }
                break;
            case R.id.ll_privacy_agreement:
                // For example, this opens Global.ADDRESS_HOST_API +
                // "system/app_article/web?type=2".
                WebActivity.skipTo(this , url + "2");
                break;
            case R.id.ll_terms_service:
                WebActivity.skipTo(this , url + "1");
                break;
            case R.id.title_finish:
                finish();
                break;
        }
    }


}
