package com.pelrelia.wanquan.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.pelrelia.wanquan.widget.photo.FileUtils;

import java.io.File;

/**
 * 选择一张图片：a small dialog offers the camera or the gallery, and either result comes back to
 * the activity's onActivityResult under requestCode. A gallery pick is read with
 * PictureSelector.obtainMultipleResult; a photo taken with the camera is written to
 * mCameraPhotoPath, which callers read when the gallery result is empty.
 */
public class ImageSelectUtil {

    /**
     * Where the last camera photo is written; set when the camera is opened.
     */
    public static String mCameraPhotoPath;

    public static void selectImage(int requestCode, Activity activity) {
        showDialog(requestCode, activity, false);
    }

    /**
     * Same as selectImage, but the camera opens facing the user, for a portrait.
     */
    public static void selectAvatorImage(int requestCode, Activity activity) {
        showDialog(requestCode, activity, true);
    }

    private static void showDialog(final int requestCode, final Activity activity, final boolean frontCamera) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            openCamera(requestCode, activity, frontCamera);
                        } else {
                            openGallery(requestCode, activity);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    // 相册，单选一张
    private static void openGallery(int requestCode, Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(3)
                .selectionMode(1)
                .previewImage(true)
                .forResult(requestCode);
    }

    // 拍照，照片写入 mCameraPhotoPath
    private static void openCamera(int requestCode, Activity activity, boolean frontCamera) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.showShortToast("未找到可用的相机");
            return;
        }
        File file = new File(FileUtils.getCachePath() + "IMG_" + System.currentTimeMillis() + ".jpg");
        mCameraPhotoPath = file.getAbsolutePath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        if (frontCamera) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The file path behind uri: a file Uri gives its path, a content Uri the media store's DATA
     * column. Returns null when the path cannot be found.
     */
    public static String getRealFilePathFromUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }
}
