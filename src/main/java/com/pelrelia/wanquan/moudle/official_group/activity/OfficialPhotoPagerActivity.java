/*
 * Full-screen pager over photos passed in as a serialized list, with a start index and a total
 * count. Selecting a page shows that photo's description, author and time, plus an "n/total"
 * counter. Reaching the last loaded page posts a LoadPhoto event that carries this activity, and
 * setPagerPhotoListBeans swaps in a new list. showReportPopupWindow offers saving the photo: Glide
 * downloads the original on an IO task, it is copied under the cache path, and the media scanner
 * is notified. The screen fades in when opened and fades out on finish, and Glide's memory cache
 * is cleared on destroy.
 */
package com.pelrelia.wanquan.moudle.official_group.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.AlumnusPhotoBean;
import com.pelrelia.wanquan.bean.LoadPhoto;
import com.pelrelia.wanquan.databinding.ActivityPhotoPagerBinding;
import com.pelrelia.wanquan.moudle.official_group.adapter.OfficialPhotoPagerAdapter;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.NavigationBarUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.photo.AsyncTaskManager;
import com.pelrelia.wanquan.widget.photo.FileUtils;
import com.pelrelia.wanquan.widget.photo.SimpleTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.jaeger.library.StatusBarUtil;
import com.ta.utdid2.android.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OfficialPhotoPagerActivity extends BaseActivity{
    private ArrayList<AlumnusPhotoBean> pagerPhotoListBeans;
    private ActivityPhotoPagerBinding mBinding;
    private OfficialPhotoPagerAdapter photoPagerAdapter;
    private int current;
    /**
     * Total shown after the slash, as given by the caller; it can be larger than the number of
     * photos loaded so far.
     */
    private int picCount;
    private PopupWindow popupWindow;
    private RelativeLayout layout;
    /**
     * Passed to the adapter through setHasAnim.
     */
    private boolean animTo = true;
    /**
     * The builder and both spans are made once in initView and reused on every setTextStata call.
     */
    private SpannableStringBuilder stringBuilder;
    private StyleSpan styleSpan;
    private AbsoluteSizeSpan absoluteSizeSpan;

    /**
     * current must be a valid index into the list, because initView reads the list at that index.
     */
    public static void skipTo(Activity activity, ArrayList<AlumnusPhotoBean> pagerPhotoListBeans, int current,int picCount) {
        Intent intent = new Intent(activity, OfficialPhotoPagerActivity.class);
        intent.putExtra("pagerPhotoListBeans", pagerPhotoListBeans);
        intent.putExtra("current", current);
        intent.putExtra("picCount", picCount);

        activity.startActivity(intent);
        // The new screen fades in; the calling screen gets no exit animation.
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_photo_pager);
        // getData must run before initView, which reads the list, current and picCount.
        getData();
        initView();
        initListener();
    }


    private void getData() {
        Intent intent = getIntent();
        pagerPhotoListBeans = (ArrayList<AlumnusPhotoBean>) intent.getSerializableExtra("pagerPhotoListBeans");
        current = intent.getIntExtra("current", 0);
        picCount = intent.getIntExtra("picCount", 0);
    }


    private void initView() {
        // Translucent status bar over the image, plus the fullscreen window flag.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding.tvPhotoDescribe.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBinding.vpPhotos.setPageMargin(UiUtils.dip2px(15));
        photoPagerAdapter = new OfficialPhotoPagerAdapter(this, pagerPhotoListBeans);
        photoPagerAdapter.setHasAnim(animTo);
        mBinding.vpPhotos.setAdapter(photoPagerAdapter);
        // The page listener is only added later in initListener, so the texts for the start page
        // are set here directly.
        mBinding.vpPhotos.setCurrentItem(current);
        mBinding.tvPhotoDescribe.setText(pagerPhotoListBeans.get(current).getDescription());
        mBinding.tvPhotoAdmin.setText(pagerPhotoListBeans.get(current).getAuth_name());
        mBinding.tvPhotoTime.setText(pagerPhotoListBeans.get(current).getCreate_time());
        // The counter is one-based: index 0 shows "1/picCount".
        String cur = String.valueOf(current+1);
        stringBuilder = new SpannableStringBuilder();
        styleSpan = new StyleSpan(Typeface.BOLD);
        absoluteSizeSpan = new AbsoluteSizeSpan(UiUtils.dip2px(16));
        setTextStata(cur);
    }

    private void initListener() {
        setClick(mBinding.imgBack);
        mBinding.vpPhotos.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.tvPhotoDescribe.setText(pagerPhotoListBeans.get(position).getDescription());
                mBinding.tvPhotoAdmin.setText(pagerPhotoListBeans.get(position).getAuth_name());
                mBinding.tvPhotoTime.setText(pagerPhotoListBeans.get(position).getCreate_time());
                setTextStata(String.valueOf(position+1));
                // On the last loaded page an event carrying this activity is posted, so a
                // subscriber can call setPagerPhotoListBeans with more photos.
                if (position == pagerPhotoListBeans.size()-1){
                    LoadPhoto loadPhoto = new LoadPhoto();
                    loadPhoto.setActivity(OfficialPhotoPagerActivity.this);
                    EventBus.getDefault().post(loadPhoto);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Styles only the current number. For example, "12" with picCount 40 gives "12/40", with bold
     * and 16dp on characters 0–1 and the rest plain. Calling setSpan again with the same span
     * objects moves them instead of adding copies.
     */
    private void setTextStata(String current) {
        stringBuilder.clear();
        stringBuilder.append(current + "/" + picCount);
        stringBuilder.setSpan(styleSpan, 0, current.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(absoluteSizeSpan, 0, current.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mBinding.pageTextSize.setText(stringBuilder);
        // Runs once before the next draw. A description of 3 or more lines is top-aligned so it
        // scrolls from its start; shorter ones sit at the bottom. Returning true lets the draw
        // proceed.
        mBinding.tvPhotoDescribe.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mBinding.tvPhotoDescribe.getViewTreeObserver().removeOnPreDrawListener(this);
                if (mBinding.tvPhotoDescribe.getLineCount() >= 3) {
                    mBinding.tvPhotoDescribe.setGravity(Gravity.TOP);
                } else {
                    mBinding.tvPhotoDescribe.setGravity(Gravity.BOTTOM);
                }
                return true;
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }

    /**
     * Replaces the list that onPageSelected reads and hands it to the adapter.
     */
    public void setPagerPhotoListBeans(ArrayList<AlumnusPhotoBean> pagerPhotoListBeans) {
        this.pagerPhotoListBeans = pagerPhotoListBeans;
        photoPagerAdapter.setData(pagerPhotoListBeans);
    }


    /**
     * Inflates a new full-screen popup on each call, with a half-transparent black background. The
     * save item saves the photo at position; cancel and a tap on the background only dismiss it.
     * Each action nulls the field after dismissing.
     */
    public void showReportPopupWindow(final int position) {
        layout = (RelativeLayout) LayoutInflater.from(mBinding.getRoot().getContext()).inflate(R.layout.dynamic_popwindow_savephoto_new, null);
        TextView pop_report = (TextView) layout.findViewById(R.id.tv_report);
        TextView cancel = (TextView) layout.findViewById(R.id.cancel);
        View view = (View) layout.findViewById(R.id.v_bg);
        popupWindow = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));

        Rect rect = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Gives the bottom offset. It is the navigation bar height when one exists and is showing.
        // Otherwise it is the decor height minus the visible frame's bottom, for example 1920 −
        // 1800 = 120 px.
        int y = this.getWindow().getDecorView().getHeight();
        if ((NavigationBarUtils.hasNavBar(this) && isNavigationBarShow())) {
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, NavigationBarUtils.getNavigationBarHeight(this));
        } else {
            popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, y - rect.bottom);
        }
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pop_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePhotoToLocal(position);
                popupWindow.dismiss();
                popupWindow = null;

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    /**
     * On API 17+ the real display height is compared with the usable height, which differ when a
     * navigation bar takes space (for example 2160 vs 2040). Older devices count as having an
     * on-screen bar only when there is neither a permanent menu key nor a hardware back key.
     */
    public boolean isNavigationBarShow() {
        if (Build.VERSION.SDK_INT >= 17) {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            return realSize.y != size.y;
        } else {
            boolean menu = ViewConfiguration.get(this).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !(menu || back);
        }
    }

    /**
     * doInBackground sets mIsSucc and savePath, and onPostExecute reads them to pick the toast.
     * future.get() blocks the worker until Glide has the original-size file. A download error
     * leaves cacheFile null and mIsSucc false, so the failure toast shows.
     */
    private void savePhotoToLocal(final int position) {
        AsyncTaskManager.doIo(new SimpleTask() {
            boolean mIsSucc = false;
            String savePath;
            @Override
            protected void doInBackground() {
                File cacheFile = null;
                try {
                    FutureTarget<File> future = Glide.with(OfficialPhotoPagerActivity.this)
                            .load(pagerPhotoListBeans.get(position).getUrl())
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    cacheFile = future.get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (cacheFile != null) {
                    String fileName = FileUtils.getUrlFileName(pagerPhotoListBeans.get(position).getUrl());
                    // An empty file name ends the task with mIsSucc still false.
                    if (StringUtils.isEmpty(fileName)) return;

                    // If external storage is not mounted, the permission dialog is shown on the UI
                    // thread and the save stops.
                    if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonAlertDialog.creatPermissionDialog(OfficialPhotoPagerActivity.this, "还未开启存储空间访问权限", "请在系统设置或手机安全软件中\n" +
                                        "允许万圈访问存储空间");
                            }
                        });
                        return;
                    }

                    // The millisecond timestamp prefix keeps repeated saves of the same URL from
                    // getting the same path.
                    savePath = FileUtils.getCachePath() + System.currentTimeMillis() + fileName + ".jpg";
                    File file = new File(savePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }

                    try {
                        mIsSucc = FileUtils.copyfile(cacheFile, file);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            protected void onPostExecute() {
                // Only a successful copy is handed to the media scanner.
                if(mIsSucc){
                    saveScan(savePath);
                    ToastUtils.showShortToast(OfficialPhotoPagerActivity.this, "已保存到手机相册 > 万圈");
                }else{
                    ToastUtils.showShortToast(OfficialPhotoPagerActivity.this, "保存不成功，请重试");
                }
            }
        });
    }
    /**
     * 保存图片后即时更新android系统相册，从而能立即从相册中看到保存后的图片
     * @param imgPath 图片的路径
     */
    private void saveScan(String imgPath){
        Intent mediaIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaIntent.setData(Uri.fromFile(new File(imgPath)));
        sendBroadcast(mediaIntent);
    }
    @Override
    protected void onDestroy() {
        clearMemory(this);
        super.onDestroy();
    }

    /**
     * Runs clearMemory only when called on the main thread. Any exception is printed and swallowed
     * so onDestroy still finishes.
     */
    public static void clearMemory(Context activity) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(activity).clearMemory();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
    @Override
    public void finish() {
        // The fade-out exit animation pairs with the fade-in set in skipTo.
        super.finish();
        overridePendingTransition(0,R.anim.fade_out);
    }

}
