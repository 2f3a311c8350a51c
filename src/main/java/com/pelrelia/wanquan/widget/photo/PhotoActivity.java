/*
 * Shows a list of Photo items full screen in a swipeable pager and saves the visible one to shared
 * storage. A caller starts it through actionStart, which passes the list and start index as intent
 * extras. onCreate hands them to the ImagePagerFragment in the layout. A page listener keeps
 * currentIndex and the "n/total" label in step. The save button, or the popup menu opened by a
 * long press in PhotoPagerAdapter, calls savePhotoToLocal. That method fetches the original file
 * through Glide on a background task, copies it to the cache path and asks the media scanner to
 * index the copy.
 */
package com.pelrelia.wanquan.widget.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.databinding.ActivityScanBinding;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.widget.ViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.jaeger.library.StatusBarUtil;
import com.ta.utdid2.android.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 预览大图界面
 */

public class PhotoActivity extends BaseActivity {

    /**
     * Extra keys shared by both actionStart overloads and onCreate; the list travels as a
     * parcelable ArrayList, so Photo must be Parcelable.
     */
    public static final String IMAGE_LIST = "image_list";
    public static final String IMAGE_POSITION = "image_position";

    /**
     * Replaced in onCreate by the intent's list; the pager, the page label and the save task all
     * index into this one list.
     */
    private ArrayList<Photo> selectedPhotos  = new ArrayList<>();
    /**
     * Index of the visible page, kept current by the page listener; the save button saves whatever
     * index this holds at click time.
     */
    private int currentIndex;
    private ActivityScanBinding mBinding;
    private ImagePagerFragment pagerFragment;
    /**
     * The save menu while it is shown; each button sets it back to null after dismissing it.
     */
    private PopupWindow popupWindow;
    private LinearLayout layout;

    /**
     * Starts the viewer from an Activity with a fade-in; finish() plays the matching fade-out.
     */
    public static void actionStart(Activity activity, ArrayList<Photo> photos, int currentIndex) {
        Intent intent = new Intent(activity, PhotoActivity.class);
        intent.putParcelableArrayListExtra(IMAGE_LIST, photos);
        intent.putExtra(IMAGE_POSITION, currentIndex);
        activity.startActivity(intent);
        activity.overridePendingTransition(com.pelrelia.wanquan.R.anim.fade_in, 0);
    }
    /**
     * Same as the Activity overload, but the context is cast to BaseActivity for the transition,
     * so callers must pass a BaseActivity.
     */
    public static void actionStart(Context context, ArrayList<Photo> photos, int currentIndex) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putParcelableArrayListExtra(IMAGE_LIST, photos);
        intent.putExtra(IMAGE_POSITION, currentIndex);
        context.startActivity(intent);
        ((BaseActivity)context).overridePendingTransition(com.pelrelia.wanquan.R.anim.fade_in, 0);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, com.pelrelia.wanquan.R.layout.activity_scan);
        // Must follow setContentView, because the fragment lookup below reads the layout it
        // inflates.
        selectedPhotos = getIntent().getParcelableArrayListExtra(IMAGE_LIST);
        currentIndex = getIntent().getIntExtra(IMAGE_POSITION, 0);
        // 更改沉浸式颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            // White status bar with 100 as the third argument only on API 21 and 22 when neither
            // DeviceUtils vendor check matches; every other case passes 0.
            StatusBarUtil.setColor(this, getResources().getColor(com.pelrelia.wanquan.R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(com.pelrelia.wanquan.R.color.white), 0);
        }
        // The fragment is declared in the activity_scan layout; it receives the list and start
        // index before the listener is attached.
        pagerFragment = (ImagePagerFragment) getSupportFragmentManager().findFragmentById(com.pelrelia.wanquan.R.id.photoPagerFragment);
        pagerFragment.setPhotos(selectedPhotos, currentIndex);
        pagerFragment.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeping currentIndex here is what makes the save button save the page on screen
                // rather than the start page.
                currentIndex = position;
                // Label is one-based: position 2 in a list of 5 shows "3/5".
                mBinding.pageText.setText((position + 1) + "/" + selectedPhotos.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Sets the label for the start page, since the listener writes it only when a page is
        // selected.
        mBinding.pageText.setText((currentIndex + 1) + "/" + selectedPhotos.size());
        mBinding.pageSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads currentIndex when clicked, not when the listener was created.
                savePhotoToLocal(currentIndex);
            }
        });
    }

    /**
     * 弹出保存图片的菜单
     *
     * @param position
     */
    public void showReportPopupWindow(final int position) {
        // Called from PhotoPagerAdapter's long-press handler with that page's position, which may
        // differ from currentIndex.
        LayoutInflater mLayoutInflater = LayoutInflater.from(mBinding.getRoot().getContext());
        layout = (LinearLayout) mLayoutInflater.inflate(
                com.pelrelia.wanquan.R.layout.dynamic_popwindow_savephoto, null);
        TextView tv_report = (TextView) layout.findViewById(com.pelrelia.wanquan.R.id.tv_report);
        TextView cancel = (TextView) layout.findViewById(com.pelrelia.wanquan.R.id.cancel);

        // Full width and only as tall as its content, so it sits as a sheet at the bottom.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int bottom = getWindow().getDecorView().getHeight();
        // The y offset is the decor height minus the visible frame bottom. For example, 1920 −
        // 1776 = 144 px, which lifts the sheet above whatever covers the bottom of the window.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, bottom - rect.bottom);
        popupWindow.setInputMethodMode(android.widget.PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dims the whole activity window while the menu is open; every path that closes the menu
        // restores 1.
        backgroundAlpha(0.5f);// 0.0-1.0
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Covers dismissal that bypasses the two buttons, such as the back key on a
                // focusable popup.
                backgroundAlpha(1f);

            }
        });
        tv_report.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Saves the long-pressed position passed in, not currentIndex.
                savePhotoToLocal(position);
                backgroundAlpha(1f);
                popupWindow.dismiss();
                // Cleared so a stale reference to a dismissed popup is not kept.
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

    /**
     * Window attribute alpha makes the entire activity window translucent; 0.5 is half, 1 is
     * opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void savePhotoToLocal(final int position) {

        // mIsSucc and savePath are written in doInBackground and read in onPostExecute. Every
        // early return leaves mIsSucc false, so the user sees the failure toast.
        AsyncTaskManager.doIo(new SimpleTask() {
            boolean mIsSucc = false;
            String savePath;

            @Override
            protected void doInBackground() {
                FutureTarget<File> future = null;
                File cacheFile = null;
                try {
                    // downloadOnly with SIZE_ORIGINAL returns the unresized source file from
                    // Glide's disk cache rather than a decoded bitmap.
                    future = Glide.with(PhotoActivity.this)
                            .load(selectedPhotos.get(position).getPath())
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    // Blocks until the download finishes, which is why this runs inside the task.
                    // Any exception leaves cacheFile null and skips the copy.
                    cacheFile = future.get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (cacheFile != null) {
                    String saveimgName = FileUtils.getUrlFileName(selectedPhotos.get(position).getPath());
                    // Without a file name there is nothing to build a path from, so the task ends
                    // and reports failure.
                    if (StringUtils.isEmpty(saveimgName))
                        return;
                    // When storage is not mounted, a dialog is posted to the UI thread because
                    // this code may be off it, and the task then reports failure as well.
                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonAlertDialog.creatPermissionDialog(PhotoActivity.this,"还未开启存储空间访问权限","请在系统设置或手机安全软件中\n允许万圈访问存储空间");
                            }
                        });

                        return;
                    }
                    String path = FileUtils.getCachePath();
                    // The timestamp prefix keeps repeated saves of one photo distinct: cache path
                    // + 1700000000000 + name + ".jpg".
                    path += System.currentTimeMillis() + saveimgName + ".jpg";
                    File foder = new File(path);
                    if (!foder.exists()) {
                        foder.mkdir();
                    }
                    // Recorded before the copy; it is only used when the copy reports success.
                    savePath = path;
                    try {
                        mIsSucc = FileUtils.copyfile(cacheFile, foder);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void onPostExecute() {
                // Only a successful copy is handed to the media scanner.
                if (mIsSucc) {
                    saveScan(savePath);
                    ToastUtils.showShortToast(PhotoActivity.this, "已保存到手机相册 > 万圈");
                } else {
                    ToastUtils.showShortToast(PhotoActivity.this, "保存不成功，请重试");
                }
            }
        });
    }

    //发送广播将文件插入系统相册。
    private void saveScan(String path) {
        // Asks the media scanner to index the saved file so gallery apps list it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        sendBroadcast(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit transition with a fade-out, matching the fade-in used by
        // actionStart.
        overridePendingTransition(0, com.pelrelia.wanquan.R.anim.fade_out);
    }

    /**
     * Present only to satisfy the supertype's onClick; this screen's listeners are set directly on
     * views.
     */
    @Override
    public void onClick(View v) {

    }
}
