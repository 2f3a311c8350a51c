/*
 * Collects identity verification for a user outside the mainland and sends it through
 * UserAccess.foreignIdentify: an avatar that is picked, cropped and uploaded, a passport photo
 * that is watermarked and uploaded, and a typed real name and nationality. The avatar goes from
 * the img_me tap to the picker (CHOOSE_IMG), then the crop screen (CROP_PHOTO), then upload code
 * 0. The passport photo goes from the img_card tap to the picker (CHOOSE_CARD), then upload code
 * 1. Uploads fill avatorId and picList, and the submit tap requires both. Non-staff submissions
 * add education fields taken from the launch extras, and success shows a dialog that leads to
 * MainActivity.
 */
package com.pelrelia.wanquan.moudle.login.activity;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.FileUpload;
import com.pelrelia.wanquan.bean.RegistBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityNotMainLandUserBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.login.SerializableMap;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UploadAccess;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageSelectUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.KeyboardUtils;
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

public class NotMainLandUserActivity extends BaseActivity {
    private ActivityNotMainLandUserBinding binding;
    private TitleDisplay mDisplay;
    /**
     * Key sent with the identity request; it comes from the launch intent, or from Global when
     * that extra is empty.
     */
    private String secretkey;
    /**
     * File id returned by the avatar upload; while it is empty, submitting stops with a toast.
     */
    private String avatorId;
    /**
     * Holds at most one passport file id, because each successful passport upload clears the list
     * before adding.
     */
    private List<String> picList;
    /**
     * When true, the identity request carries no degree, alumnus or class fields and no education
     * record is added afterwards.
     */
    private boolean staff;
    /**
     * Request codes shared by the pickers, the crop screen and onActivityResult to tell the three
     * results apart.
     */
    private final static int CHOOSE_IMG = 0;
    private final static int CHOOSE_CARD = 1;
    private final static int CROP_PHOTO = 2;
    /**
     * Education form values keyed by names such as degree, major, starttime, endtime, major_id and
     * collegeId; read only for non-staff users.
     */
    private SerializableMap serializableMap;
    private String classId;
    private String alumnusId;
    /**
     * Compared with EducationInfoActivity.TYPE_NEW_ALUMNUS to choose which education fields go
     * into the identity request.
     */
    private int eduType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_not_main_land_user);
        StatusBarUtil.setTranslucentForImageView(this,0,null);
        secretkey = getIntent().getStringExtra("secretkey");
        staff = getIntent().getBooleanExtra("staff", false);
        // Falls back to the globally stored key when the caller passed no secretkey, or an empty
        // one.
        if(TextUtils.isEmpty(secretkey)){
            secretkey = Global.getSecretkey();
        }
        picList = new ArrayList<>();

        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);

        // These are the views whose taps onClick handles.
        setClick(binding.imgMe, binding.tvNoCard, binding.imgCard, binding.rlLogin,binding.imgBack);
        Bundle bundle = getIntent().getExtras();

        classId = bundle.getString("classId");
        alumnusId = bundle.getString("alumnus_id");
        // The education map arrives as a Parcelable extra and is cast to SerializableMap.
        serializableMap = (SerializableMap) bundle.getParcelable("eduMap");
        eduType = bundle.getInt("eduType");

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.img_me:
                // The keyboard is hidden first, and the 100 ms delay gives it time to close before
                // the avatar picker opens.
                KeyboardUtils.hideSoftInput(this);
                binding.imgMe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ImageSelectUtil.selectAvatorImage(CHOOSE_IMG, NotMainLandUserActivity.this);
                    }
                }, 100);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_card:
                // The passport picker opens at once, with no keyboard handling.
                ImageSelectUtil.selectImage(CHOOSE_CARD, this);
                break;
            case R.id.rl_login:
                // Checks run in order: avatar, name, nationality, passport. The first one that is
                // missing shows its toast and returns, so no request is sent.
                if (TextUtils.isEmpty(avatorId)) {
                    ToastUtils.showShortToast("请上传真实头像");
                    return;
                }
                if(TextUtils.isEmpty(binding.etTrueName.getText())){
                    ToastUtils.showShortToast("请填写真实姓名");
                    return;
                }
                if(TextUtils.isEmpty(binding.etCountry.getText())){
                    ToastUtils.showShortToast("请填写国籍");
                    return;
                }
                if(picList.size()<=0){
                    ToastUtils.showShortToast("请上传护照首页照片");
                    return;
                }

                HashMap<String, String> param = new HashMap<>();
                param.put("secretkey", secretkey);
                param.put("true_name", binding.etTrueName.getText().toString());
                param.put("pic_truename", avatorId);
                param.put("nation", binding.etCountry.getText().toString());
                // The passport ids are sent as a JSON array string, for example ["abc"] when
                // picList holds the single id abc.
                param.put("passport_pic", new Gson().toJson(picList));

                if(!staff){
                    // String.valueOf turns a missing degree entry into the text "null" rather than
                    // throwing.
                    param.put("degree_id", String.valueOf(serializableMap.getMap().get("degree")));
                    // A new alumnus sends the class and alumnus ids plus major, dates, major id
                    // and school id from the map. Otherwise the class id is sent under the plugin
                    // key, and only when it is non-empty.
                    if(eduType == EducationInfoActivity.TYPE_NEW_ALUMNUS){
                        param.put("alumnus_class_id",classId);
                        param.put("alumnus_id",alumnusId);
                        param.put("major",(String) serializableMap.getMap().get("major"));
                        param.put("start_time",(String) serializableMap.getMap().get("starttime"));
                        param.put("end_time",(String) serializableMap.getMap().get("endtime"));
                        param.put("major_id",(String) serializableMap.getMap().get("major_id"));
                        param.put("school_id",(String) serializableMap.getMap().get("collegeId"));
                    }else if(!TextUtils.isEmpty(classId)) {
                        param.put("plugin_alumnus_class_id",classId);
                    }
                }

                // The spinner shows and the button is disabled until a callback returns, so
                // repeated taps cannot send duplicate requests; both callbacks undo this.
                binding.progress.setVisibility(View.VISIBLE);
                binding.rlLogin.setEnabled(false);

                UserAccess.foreignIdentify(param, new Response<RegistBean>() {
                    @Override
                    public void onSuccess(RegistBean data) {
                        super.onSuccess(data);
                        binding.progress.setVisibility(View.GONE);
                        binding.rlLogin.setEnabled(true);
                        // For non-staff users who are not new alumni, the education record goes in
                        // a second request after identity succeeds. A failure is shown as a toast
                        // and does not delay the dialog.
                        if(eduType != EducationInfoActivity.TYPE_NEW_ALUMNUS && !staff){
                            UserAccess.addEduExperience(serializableMap.getMap(), new Response<CommonResponse>() {
                                @Override
                                public void onSuccess(CommonResponse data) {
                                    super.onSuccess(data);
                                }

                                @Override
                                public void onFaile(String e) {
                                    super.onFaile(e);
                                    ToastUtils.showShortToast(TextUtils.isEmpty(e) ? "教育经历添加不成功" : e);
                                }
                            });
                        }
                        // The dialog shows whatever the education call does. Its positive path
                        // opens MainActivity and finishes this screen; the other path opens
                        // MainActivity but leaves this screen in the back stack.
                        CommonAlertDialog.creatPermissionDialog(NotMainLandUserActivity.this, "身份验证信息已提交，请等待后台审核", "", "知道了", new AlertResponse() {
                            @Override
                            public void onSuccess() {
                                super.onSuccess();
                                MainActivity.skipTo(NotMainLandUserActivity.this);
                                finish();
                            }

                            @Override
                            public void onFaile() {
                                super.onFaile();
                                MainActivity.skipTo(NotMainLandUserActivity.this);
                            }
                        });
                    }

                    @Override
                    public void onFaile(String e) {
                        super.onFaile(e);
                        binding.progress.setVisibility(View.GONE);
                        binding.rlLogin.setEnabled(true);
                    }
                });
                break;
            // The title-bar back arrow simply closes the screen.
            case R.id.title_arrow_text:
                finish();
                break;
        }
    }
    //根据文件路径在媒体库中查找对应图片的 Uri
    public static Uri getMediaUriFromPath(Context context, String path) {
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(
                mediaUri,
                null,
                MediaStore.Images.Media.DISPLAY_NAME + "= ?",
                new String[] {path.substring(path.lastIndexOf("/") + 1)},
                null);

        Uri uri = null;
        if(cursor.moveToFirst()) {
            uri = ContentUris.withAppendedId(
                    mediaUri,
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
        }
        cursor.close();
        return uri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // When the picker returns no media, the camera photo path is used instead, but only on an
        // OK result.
        switch (requestCode) {
            case CHOOSE_IMG:
                // The picker's chosen media is read from the result intent; only the first item is
                // used.
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia != null && localMedia.size() > 0) {
                    gotoClipActivity(localMedia.get(0).getPath());
                } else {
                    // mCameraPhotoPath is a static field of ImageSelectUtil, so it holds the path
                    // from the most recent camera capture.
                    if (!TextUtils.isEmpty(ImageSelectUtil.mCameraPhotoPath)) {
                        if (resultCode == RESULT_OK) {
                            gotoClipActivity(ImageSelectUtil.mCameraPhotoPath);
                        }
                    }
                }
                break;
            case CHOOSE_CARD:
                List<LocalMedia> localMedia1 = PictureSelector.obtainMultipleResult(data);
                if (localMedia1 != null && localMedia1.size() > 0) {
                    // The passport photo gets a watermark first, and the watermarked image's path
                    // is what gets uploaded.
                    upload(1, WaterImageTools.createWaterMaskImage(this,localMedia1.get(0).getPath()));
                } else {
                    if (!TextUtils.isEmpty(ImageSelectUtil.mCameraPhotoPath)) {
                        if (resultCode == RESULT_OK) {
                            upload(1,WaterImageTools.createWaterMaskImage(this,ImageSelectUtil.mCameraPhotoPath));
                        }
                    }
                }
                break;
            case CROP_PHOTO:
                // The crop screen returns the cropped image as the intent's data URI. That URI is
                // turned into a file path and uploaded as the avatar; with no data or no URI
                // nothing happens.
                if (data == null) {
                    return;
                }
                Uri croppedUri = data.getData();
                if (croppedUri == null) {
                    return;
                }
                upload(0,ImageSelectUtil
                        .getRealFilePathFromUri(croppedUri, this));
                break;
        }

    }


    /**
     * 跳转到图片裁切页面
     * @param paths
     */
    public void gotoClipActivity(String paths) {
        // A null path is ignored. Otherwise the crop screen gets the path in the "path" extra and
        // reports back under CROP_PHOTO.
        if (paths == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageCircleCoverActivity.class);
        intent.putExtra("path", paths);
        startActivityForResult(intent, CROP_PHOTO);
    }
    /**
     * Code 0 stores the result as the avatar and code 1 as the passport photo; any other code only
     * dismisses the progress dialog.
     */
    private void upload(final int code, String img) {
        showProgressDialog();
        UploadAccess.imageUpLoad(img, new Response<FileUpload>() {
            @Override
            public void onSuccess(final FileUpload data) {
                super.onSuccess(data);
                // UI changes are posted with runOnUiThread, so they happen on the main thread
                // whichever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        if (code == 1) {
                            // Clearing before adding keeps one passport id, so a new upload
                            // replaces the earlier one.
                            picList.clear();
                            picList.add(0,data.fileID);
                            ToastUtils.showShortToast("上传成功");
                            // The passport preview loads the file id with "&type=tiny" appended,
                            // while the avatar preview uses the plain id.
                            ImageUtil.loadImageWithView(NotMainLandUserActivity.this, data.fileID+"&type=tiny",
                                    binding.imgCard);
                        } else if (code == 0) {
                            avatorId = data.fileID;
                            ToastUtils.showShortToast("上传成功");
                            ImageUtil.loadImageWithView(NotMainLandUserActivity.this, data.fileID,
                                    binding.imgMe);
                        }
                    }
                });
            }

            @Override
            public void onFaile(String e) {
                super.onFaile(e);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure avatorId and picList keep their earlier values, so an earlier
                        // successful upload still counts.
                        dismissProgressDialog();
                        ToastUtils.showShortToast("上传失败，请稍候重试");
                    }
                });
            }
        });

    }
}
