/*
 * Lets the user upload an avatar and an ID-card photo, then submit both for real-name
 * verification. A picked or captured avatar goes through ClipImageCircleCoverActivity for cropping
 * first. An ID-card image is watermarked before upload. Each upload stores the returned file ID:
 * avatorId holds the avatar's and picList holds the card's. The submit tap sends these IDs with
 * the secret key through UserAccess.verifyTrueName. A card upload must succeed before submitting,
 * while the avatar is optional.
 */
package com.pelrelia.wanquan.moudle.wallet.activity;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.FileUpload;
import com.pelrelia.wanquan.bean.RegistBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityUploadCardBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UploadAccess;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageSelectUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.WaterImageTools;
import com.pelrelia.wanquan.widget.clip.ClipImageCircleCoverActivity;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadCardActivity extends BaseActivity {

    /**
     * These request codes also serve as the slot code for upload().
     */
    private static final int CHOOSE_IMG = 0;
    /**
     * Card picks are uploaded directly under this same code, with no crop step.
     */
    private static final int CHOOSE_CARD = 1;
    /**
     * Request code only; the crop result is uploaded under the CHOOSE_IMG slot.
     */
    private static final int CROP_PHOTO = 2;
    private TitleDisplay mDisplay;
    private ActivityUploadCardBinding binding;
    /**
     * Holds at most one card file ID, because each successful card upload clears it before adding.
     */
    private List<String> picList;
    /**
     * Stays null until a cropped avatar upload succeeds, and submission leaves pic_truename out
     * while it is empty.
     */
    private String avatorId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_card);
        // On API 21 and 22, except on Meizu or Xiaomi devices, the white status bar is given alpha
        // 100; everywhere else it uses alpha 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("上传证件照片");
        binding.titleBar.setDisplay(mDisplay);
        picList = new ArrayList<>();
        setClick(binding.titleBar.titleArrowText, binding.imgMe, binding.imgCard, binding.tvRegister);
        // Shows the user's current picture until a new avatar upload replaces it.
        ImageUtil.loadImageWithView(UploadCardActivity.this, Global.getUserPic(), binding.imgMe);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.img_me:
                ImageSelectUtil.selectAvatorImage(CHOOSE_IMG, this);
                break;
            case R.id.img_card:
                ImageSelectUtil.selectImage(CHOOSE_CARD, this);
                break;
            case R.id.tv_register:
                // picList is only filled by a successful card upload, so this blocks submitting
                // before one.
                if (picList.size() <= 0) {
                    ToastUtils.showShortToast("请上传证件照片");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("secretkey", Global.getSecretkey());
                if (!TextUtils.isEmpty(avatorId)) {
                    map.put("pic_truename", avatorId);
                }
                // The ID list is sent as JSON text, so a single ID "x" becomes ["x"].
                map.put("idcard_pic", new Gson().toJson(picList).toString());
                UserAccess.verifyTrueName(map, new Response<RegistBean>() {
                    @Override
                    public void onSuccess(RegistBean response) {
                        super.onSuccess(response);
                        // Both dialog callbacks close the screen, so the user leaves whichever way
                        // the dialog ends.
                        CommonAlertDialog.creatPermissionDialog(UploadCardActivity.this, "", "提交成功，正在等待审核，审核成功后会通过系统消息提醒您", "知道了", new AlertResponse() {
                            @Override
                            public void onSuccess() {
                                super.onSuccess();
                                finish();
                            }

                            @Override
                            public void onFaile() {
                                super.onFaile();
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFaile(String msg) {
                        // On failure the screen stays open with the uploaded IDs kept, so a later
                        // tap can resubmit.
                        super.onFaile(msg);
                        ToastUtils.showShortToast(msg);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String cameraPath;
        switch (requestCode) {
            case CHOOSE_IMG:
                // A gallery pick arrives in the selector result; when that list is empty, the
                // camera path ImageSelectUtil recorded is used, but only on RESULT_OK.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    gotoClipActivity(selectList.get(0).getPath());
                } else {
                    if (!TextUtils.isEmpty(ImageSelectUtil.mCameraPhotoPath) && resultCode == Activity.RESULT_OK) {
                        cameraPath = ImageSelectUtil.mCameraPhotoPath;
                        gotoClipActivity(cameraPath);
                    }
                }
                break;
            case CHOOSE_CARD:
                List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
                if (select != null && select.size() > 0) {
                    // The watermarked copy is uploaded, not the picked file.
                    upload(CHOOSE_CARD, WaterImageTools.createWaterMaskImage(this, select.get(0).getPath()));

                } else {
                    // Same fallback as for the avatar: the recorded camera capture is watermarked
                    // and uploaded when the picker returned nothing.
                    if (!TextUtils.isEmpty(ImageSelectUtil.mCameraPhotoPath) && resultCode == Activity.RESULT_OK) {
                        cameraPath = ImageSelectUtil.mCameraPhotoPath;
                        upload(CHOOSE_CARD, WaterImageTools.createWaterMaskImage(this, cameraPath));
                    }
                }
                break;
            case CROP_PHOTO:
                // Success here is judged from the returned Intent and its URI, not from
                // resultCode.
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri == null)
                        return;
                    // The returned ID becomes avatorId.
                    upload(CHOOSE_IMG, ImageSelectUtil.getRealFilePathFromUri(uri, this));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 根据文件绝对路径获取文件Uri
     *
     */
    public static Uri getMediaUriFromPath(Context context, String path) {
        // Matches images by file name alone, so "/sdcard/DCIM/a.jpg" is looked up as display name
        // "a.jpg". With two such files in different folders, the first row returned wins. A path
        // with no "/" gives lastIndexOf -1, so the whole string is used.
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(
                mediaUri, null,
                MediaStore.Images.Media.DISPLAY_NAME + "= ?",
                new String[]{path.substring(path.lastIndexOf("/") + 1)}, null);

        Uri uri = null;
        // When no row matches, the method returns null; otherwise the row's _ID is appended to the
        // external images URI.
        if (cursor.moveToFirst()) {
            uri = ContentUris.withAppendedId(
                    mediaUri,
                    cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID)));
        }
        cursor.close();
        return uri;
    }

    public void gotoClipActivity(String path) {
        // A null path starts no crop, so no CROP_PHOTO result follows.
        if (path == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageCircleCoverActivity.class);
        intent.putExtra("path", path);
        // The cropped image comes back in onActivityResult under CROP_PHOTO.
        startActivityForResult(intent, CROP_PHOTO);
    }

    /**
     * code says which slot the returned file ID fills: CHOOSE_CARD replaces the card ID, and
     * CHOOSE_IMG sets avatorId. The progress dialog shown here is dismissed on both success and
     * failure.
     */
    private void upload(final int code, String path) {
        showProgressDialog();
        UploadAccess.imageUpLoad(path,new Response<FileUpload>() {
            @Override
            public void onSuccess(final FileUpload response) {
                super.onSuccess(response);
                // Views, the dialog and the stored IDs are updated inside runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        if (code == CHOOSE_CARD) {
                            picList.clear();
                            // Clearing first keeps only the latest card upload, so a second pick
                            // replaces the first ID rather than adding to it.
                            picList.add(0, response.fileID);
                            ToastUtils.showShortToast("上传成功");
                            // The preview loads the file ID with "&type=middle" appended.
                            ImageUtil.loadImageWithView(UploadCardActivity.this, response.fileID + "&type=middle", binding.imgCard);
                        } else if (code == CHOOSE_IMG) {
                            avatorId = response.fileID;
                            ImageUtil.loadImageWithView(UploadCardActivity.this, response.fileID + "&type=middle", binding.imgMe);
                            ToastUtils.showShortToast("上传成功");
                        }
                    }
                });
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        ToastUtils.showShortToast("上传失败，请稍候重试");
                    }
                });
            }
        });
    }
}
