/*
 * Runs the launch screen: it either shows a three-page welcome pager or a startup image, then
 * opens MainActivity. onCreate requests the startup image and the latest version, reads the
 * installed version, and settles showWelcome from two preference rules: a version match and a
 * 7-day interval. When the welcome pages are hidden, onResume schedules a TO_HOME message 3 s
 * later, and a loaded startup image restarts that countdown. When they are shown, navigation waits
 * for the enter button or a left swipe on the last page. mHandler performs navigation,
 * pagerScrollhandler advances pages, and onPause and onDestroy remove their pending work.
 */
package com.pelrelia.wanquan.moudle.set;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.StartUpImgBean;
import com.pelrelia.wanquan.message.CheckVersionBean;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.location.LocationStatical;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.PreferencesUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jaeger.library.StatusBarUtil;

public class SplashActivity extends BaseActivity {
    /**
     * Milliseconds before the pager advances on its own; each scroll restarts this wait.
     */
    private static final int TIME = 10000;//轮播图滚动时间
    private ShowWelcomePageAdapter adapter;
    private final static int TO_LOGIN = 0x01;
    /**
     * The only value ever stored in mTarget and the only case mHandler acts on.
     */
    private final static int TO_HOME = 0x02;
    /**
     * Fixed in onCreate; when false, onResume and the image callback schedule the timed
     * navigation.
     */
    private boolean showWelcome;
    private ViewPager viewPager;
    private ImageView mImageView0;
    private ImageView mImageView1;
    private ImageView mImageView2;
    private TextView tvEnter;
    private ImageView newLoading;
    /**
     * Index of the selected page; the touch listener checks it for the last page, 2.
     */
    private int currentItem;
    private String presentVersion;
    private String latestVersion;
    private int mTarget = 0;//跳转目标标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        newLoading = (ImageView) findViewById(R.id.img_loading);
        // On success the startup image goes into newLoading. Its onResourceReady also schedules
        // navigation. Failure does nothing, leaving only the onResume schedule.
        UserAccess.getStartupGraph(new Response<StartUpImgBean>() {
            @Override
            public void onSuccess(StartUpImgBean startUpImgBean) {
                super.onSuccess(startUpImgBean);
                // Loads the startup image; once it is ready, loadImageWithView restarts the 3 s
                // navigation delay.
                loadImageWithView(SplashActivity.this, startUpImgBean.getStartGraphPic(), newLoading);
            }

            @Override
            public void onFaile(String error) {
                super.onFaile(error);
            }
        });
        viewPager = (ViewPager) findViewById(R.id.vp_welcome);
        tvEnter = (TextView) findViewById(R.id.tv_enter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//适配Android4.4沉浸式状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        //获取服务端最新版本号
        UserAccess.checkVersion(Global.getSecretkey(), new Response<CheckVersionBean>() {
            @Override
            public void onSuccess(CheckVersionBean checkVersionBean) {
                super.onSuccess(checkVersionBean);
                latestVersion = checkVersionBean.getLatest_version();
                // Same one-time rule as in onCreate below, applied whenever the reply arrives; the
                // counter check keeps it to one time.
                if (!TextUtils.isEmpty(latestVersion) && latestVersion.equals(presentVersion) && PreferencesUtil.getInstance().getCheckVersionTime(0) == 0) {
                    PreferencesUtil.getInstance().setShowWelcome(true);
                    PreferencesUtil.getInstance().setCheckVersionTime(1);
                }
            }
        });
        //获取当前应用程序的版本号
        PackageManager packageManager = getPackageManager();
        try {
            // If the package lookup fails, presentVersion stays null, so the version rule can
            // never match.
            presentVersion = packageManager.getPackageInfo(getPackageName(), 0).versionName;
            //保存当前客户端的版本号
            Global.setVersionCode(presentVersion);
            //保存当前设备型号
            Global.setDeviceName(android.os.Build.MODEL);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The welcome pages are forced on once, when the server version equals the installed one
        // and the counter is still 0. Setting the counter to 1 stops it repeating. A reply that
        // arrives after this point forces the pages on the next launch instead.
        int checkVersionTime = PreferencesUtil.getInstance().getCheckVersionTime(0);
        if (!TextUtils.isEmpty(latestVersion) && latestVersion.equals(presentVersion) && checkVersionTime == 0) {
            PreferencesUtil.getInstance().setShowWelcome(true);
            PreferencesUtil.getInstance().setCheckVersionTime(1);
        }
        // Elapsed time since the stored stamp, cut down to whole days; for example, 691,200,000 ms
        // gives 691,200 s, 11,520 min, 192 h and 8 days, which is at least 7, so the stamp is
        // reset and the welcome pages are forced on.
        Long diffTimeMills = System.currentTimeMillis() - PreferencesUtil.getInstance().getSplashCurrentTimeMills();
        Long seconds = diffTimeMills / 1000;
        Long minutes = seconds / 60;
        Long hours = minutes / 60;
        Long days = hours / 24;
        //启动欢迎页判断7天之内只显示一次
        int integerDays = days.intValue();
        if (integerDays >= 7) {
            PreferencesUtil.getInstance().setSplashCurrentTimeMills(System.currentTimeMillis());
            PreferencesUtil.getInstance().setShowWelcome(true);
        }
        // Read after both rules above have had a chance to set the flag.
        showWelcome = PreferencesUtil.getInstance().isShowWelcome();
        if (showWelcome) {
            // Restarts the 7-day window from this launch whenever the pages are shown, whatever
            // rule turned them on.
            PreferencesUtil.getInstance().setSplashCurrentTimeMills(System.currentTimeMillis());

            mImageView0 = (ImageView) findViewById(R.id.iv_point0);
            mImageView1 = (ImageView) findViewById(R.id.iv_point1);
            mImageView2 = (ImageView) findViewById(R.id.iv_point2);
            //延时后自动切换到下一页
            pagerScrollhandler.postDelayed(runnableForViewPager, TIME);
            adapter = new ShowWelcomePageAdapter(getSupportFragmentManager());
            viewPager.setAdapter(adapter);
            //监听viewpager滚动
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Aims the next automatic turn at the page after the one being scrolled and
                    // restarts its timer; on page 1, itemPosition becomes 2.
                    itemPosition = position + 1;
                    pagerScrollhandler.removeCallbacks(runnableForViewPager);
                    pagerScrollhandler.postDelayed(runnableForViewPager, TIME);
                }

                @Override
                public void onPageSelected(int position) {
                    // Moves the indicator dot to the selected page; reaching page 2 reveals the
                    // enter button, which then stays visible.
                    currentItem = position;
                    if (position == 0) {
                        mImageView0.setSelected(true);
                        mImageView1.setSelected(false);
                        mImageView2.setSelected(false);
                    } else if (position == 1) {
                        mImageView0.setSelected(false);
                        mImageView1.setSelected(true);
                        mImageView2.setSelected(false);
                    } else {
                        mImageView0.setSelected(false);
                        mImageView1.setSelected(false);
                        mImageView2.setSelected(true);
                        tvEnter.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            viewPager.setOnTouchListener(new View.OnTouchListener() {
                float startX, endX, startY, endY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            startX = event.getX();
                            startY = event.getY();
                            break;
                        case MotionEvent.ACTION_UP:
                            endX = event.getX();
                            endY = event.getY();
                            WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                            Point outPoint = new Point();
                            windowManager.getDefaultDisplay().getSize(outPoint);
                            int width = outPoint.x;
                            // Only on the last page does a leftward swipe of at least one eighth
                            // of the screen width navigate; on a 1080 px wide screen that is 135
                            // px (integer division).
                            if (currentItem == 2) {
                                if (startX - endX >= width / 8) {
                                    sendMessage();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    // Returns false so the pager still handles the touch and its own paging.
                    return false;
                }
            });
            // Marks the first dot directly for the page shown at start.
            mImageView0.setSelected(true);
        } else {
            //显示启动页
            newLoading.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        }
        // Cleared on every launch, so the pages return only when a rule above sets the flag again.
        PreferencesUtil.getInstance().setShowWelcome(false);
        //点击进入-跳转主页面
        setClick(tvEnter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("secretkey" + Global.getSecretkey());
        // Both branches choose TO_HOME; only an empty key is replaced, with the guest key,
        // validity 0 and role "200".
        if (Global.isTokenValidity() || TextUtils.isEmpty(Global.getSecretkey()) || Global.getSecretkey().equals(Global.GUSET_SECRETKEY)) {
            if (TextUtils.isEmpty(Global.getSecretkey())) {
                Global.setSecretkey(Global.GUSET_SECRETKEY);
                Global.setTokenValidity(0);
                Global.setRoleId("200");
            }
            //跳转主页面
            mTarget = TO_HOME;
        } else {
            //跳转主页面
            mTarget = TO_HOME;
        }
        // With the welcome pages showing, navigation waits for the enter button or the swipe.
        if (!showWelcome) {
            Message message = mHandler.obtainMessage(mTarget);
            mHandler.sendMessageDelayed(message, 3000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops any pending navigation; onResume schedules it again when the screen returns.
        mHandler.removeMessages(mTarget);
    }

    @Override
    protected void onDestroy() {
        // Removes pending page turns and navigation so neither runs after destruction.
        pagerScrollhandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 发送跳转指令
     */
    private void sendMessage() {
        // Sends the navigation message at once, with no delay.
        Message message = mHandler.obtainMessage(mTarget);
        mHandler.sendMessage(message);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TO_HOME:
                    // Opens the main screen, then calls sendLocation with "1".
                    goToHome();
                    LocationStatical.sendLocation("1");
                    break;
                default:
                    break;
            }
        }
    };

    private void goToLogin() {
    }

    /**
     * 跳转主页
     */
    private void goToHome() {
        Intent intent = new Intent(this, MainActivity.class);
        // Adds FLAG_ACTIVITY_NEW_TASK; finish() then removes the splash from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_enter:
                sendMessage();
                break;
        }
    }

    private Handler pagerScrollhandler = new Handler();
    /**
     * Starts at 1, so the first automatic turn goes from page 0 to page 1.
     */
    private int itemPosition = 1;
    /**
     * 轮播图自动滚动到下一页
     */
    Runnable runnableForViewPager = new Runnable() {
        public void run() {
            try {
                // Stops at the last page; a scroll on page 2 sets itemPosition to 3, so the
                // runnable then does nothing.
                if (itemPosition <= 2) {
                    viewPager.setCurrentItem(itemPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Returns without loading if the activity is finishing or destroyed (the destroyed check needs
     * API 17), or if any argument is null.
     */
    private void loadImageWithView(FragmentActivity activity, String url, ImageView imageView) {
        if (activity.isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        RequestManager imgLoad = Glide.with(activity);
        if (imgLoad == null || url == null || imageView == null) {
            return;
        }
        // The request URL is FILE_DOWNLOAD plus "?fileID=" plus the given id; the same mipmap
        // serves as placeholder and error image.
        imgLoad.load(Global.FILE_DOWNLOAD + "?fileID=" + url).listener((new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide go on to its error image.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // Restarts the 3 s countdown from the moment the image is ready, replacing the
                // message onResume queued; returning false lets Glide still set the image.
                if (!showWelcome) {
                    mHandler.removeMessages(mTarget);
                    Message message = mHandler.obtainMessage(mTarget);
                    mHandler.sendMessageDelayed(message, 3000);
                }
                return false;
            }
        })).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.new_loading)
                .centerCrop().error(R.mipmap.new_loading)
                .into(imageView);
    }
}
