/*
 * Collects a new group's avatar, name, introduction and privacy flag and submits them for
 * creation. The avatar goes through three steps chained by onActivityResult: an image is picked or
 * shot, cropped in ClipImageActivity, then uploaded, and only the uploaded file id is kept in
 * avatorId. Submitting checks the avatar, name, introduction and a two-character minimum. It then
 * asks for confirmation because the name is fixed afterwards, and calls MessageAccess.createGroup.
 * Leaving through the title arrow or the back key closes at once when both text fields are empty
 * and otherwise asks before discarding.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CompoundButton;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.FileUpload;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityCreateGroupBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.UploadAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageSelectUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.clip.ClipImageActivity;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;

public class CreateGroupActivity extends BaseActivity {
    private ActivityCreateGroupBinding binding;
    private TitleDisplay mDisplay;
    /**
     * Request codes that tell onActivityResult whether a result comes from the image picker or
     * from the crop screen.
     */
    private static final int CHOOSE_PHOTO = 0;
    private static final int CROP_PHOTO = 1;
    /**
     * File id returned by the image upload; null until an upload succeeds, and submit is refused
     * while it is empty.
     */
    private String avatorId;
    /**
     * Starts true to match the switch, which is checked in onCreate; the listener keeps it in step
     * afterwards and it is sent as the privacy parameter.
     */
    private boolean isPrivacy = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_group);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && (!DeviceUtils.isMeizu()) && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setShowComplete(true);
        mDisplay.setTitle("新建圈");
        mDisplay.setArrowText("返回");
        mDisplay.setComplete("提交");
        binding.titleBar.setDisplay(mDisplay);
        SpannableString sps = new SpannableString("快快来介绍一下此圈，让更多的人了解并加入，结识更多的伙伴~");
        ImageSpan span = new ImageSpan(this, R.mipmap.wodeyoushi);
        // The size span covers the whole hint text; UiUtils.dip2px(16) turns 16 dp into pixels,
        // the unit this AbsoluteSizeSpan constructor takes.
        sps.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(16)), 0, "快快来介绍一下此圈，让更多的人了解并加入，结识更多的伙伴~".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.etIntroduce.setHint(sps);
        setClick(binding.titleBar.titleArrowText, binding.titleBar.titleComplete, binding.llAvator);
        // Set checked before the listener is attached, so this initial state never passes through
        // onCheckedChanged; isPrivacy already starts true.
        binding.sw.setChecked(true);
        binding.sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isPrivacy = isChecked;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_arrow_text:
                // Only an empty name and an empty introduction together allow leaving without a
                // prompt; text in either field brings up the discard dialog.
                if (TextUtils.isEmpty(binding.groupName.getText().toString()) && TextUtils.isEmpty(binding.etIntroduce.getText().toString())) {
                    finish();
                } else {
                    CommonAlertDialog.creat(this, "退出此次编辑", "取消", "退出", new AlertResponse() {

                        @Override
                        public void onSuccess() {
                            super.onSuccess();
                            finish();
                        }

                        @Override
                        public void onFaile() {
                            super.onFaile();
                        }
                    });
                }
                break;
            case R.id.ll_avator:
                // Opens the picker with CHOOSE_PHOTO so its result lands in the first branch of
                // onActivityResult; the soft keyboard is hidden as the picker opens.
                ImageSelectUtil.selectImage(CHOOSE_PHOTO, this);
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.title_complete:
                final String groupName = binding.groupName.getText().toString();
                final String groupDescription = binding.etIntroduce.getText().toString();
                // Checks run in a fixed order and stop at the first failure, so only one toast
                // shows: avatar, then name, then introduction, then name length.
                if (TextUtils.isEmpty(avatorId)) {
                    ToastUtils.showShortToast("上传一张图片来更好的展示圈子吧");
                } else if (TextUtils.isEmpty(groupName)) {
                    ToastUtils.showShortToast("请填写圈子名称");
                } else if (TextUtils.isEmpty(groupDescription)) {
                    ToastUtils.showShortToast("请填写圈子介绍");
                } else {
                    // Counts characters, so a one-character name is rejected while any two
                    // characters pass.
                    if (groupName.length() < 2) {
                        ToastUtils.showShortToast("圈子名称请至少填2个字");
                    } else {
                        // The request is built only after the user confirms; cancelling leaves
                        // every field as entered.
                        CommonAlertDialog.creat(this, "圈名称创建后不可更改", "取消", "确定", new AlertResponse() {

                            @Override
                            public void onSuccess() {
                                super.onSuccess();
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("secretkey", Global.getSecretkey());
                                params.put("name", groupName);
                                params.put("pic", avatorId);
                                params.put("description", groupDescription);
                                // Stored as a Boolean in the Object map, alongside the string
                                // fields.
                                params.put("privacy", isPrivacy);
                                MessageAccess.createGroup(params, new Response<CommonResponse>() {
                                    @Override
                                    public void onSuccess(CommonResponse response) {
                                        super.onSuccess(response);
                                        // The screen closes only after a successful create; on
                                        // failure the server message is shown and the form stays
                                        // filled.
                                        ToastUtils.showShortToast("创建成功,请等待审核");
                                        finish();
                                    }

                                    @Override
                                    public void onFaile(String message) {
                                        super.onFaile(message);
                                        ToastUtils.showShortToast(message);
                                    }
                                });
                            }

                            @Override
                            public void onFaile() {
                                super.onFaile();
                            }
                        });

                    }
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {

        // Same rule as the title arrow in onClick; confirming the dialog closes the screen and
        // cancelling keeps the input.
        if (TextUtils.isEmpty(binding.groupName.getText().toString()) && TextUtils.isEmpty(binding.etIntroduce.getText().toString())) {
            finish();
        } else {
            CommonAlertDialog.creat(this, "退出此次编辑", "取消", "退出", new AlertResponse() {

                @Override
                public void onSuccess() {
                    super.onSuccess();
                    finish();
                }

                @Override
                public void onFaile() {
                    super.onFaile();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO:
                // A non-empty picker result is used whatever the resultCode, taking only its first
                // item; otherwise the camera photo path is used, and only when resultCode is
                // RESULT_OK.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    gotoClipActivity(selectList.get(0).getPath());
                } else {
                    if (!TextUtils.isEmpty(ImageSelectUtil.mCameraPhotoPath) && resultCode == RESULT_OK) {
                        gotoClipActivity(ImageSelectUtil.mCameraPhotoPath);
                    }
                }
                break;
            case CROP_PHOTO:
                // A null intent or a null data Uri ends the handling without uploading, so
                // avatorId keeps its previous value.
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    } else {
                        // The Uri is resolved to a file path before upload.
                        upload(ImageSelectUtil.getRealFilePathFromUri(uri, this));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * A null path is ignored; otherwise the path goes to ClipImageActivity and its result comes
     * back under CROP_PHOTO.
     */
    public void gotoClipActivity(String path) {
        if (path == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(CreateGroupActivity.this, ClipImageActivity.class);
        intent.putExtra("path", path);
        startActivityForResult(intent, CROP_PHOTO);
    }

    /**
     * 图片
     */
    private void upload(final String path) {
        // The progress dialog is dismissed in both callbacks, so each upload attempt ends with it
        // closed.
        showProgressDialog();
        UploadAccess.imageUpLoad(path, new Response<FileUpload>() {
            @Override
            public void onSuccess(final FileUpload response) {
                super.onSuccess(response);
                // The view and field updates are posted with runOnUiThread so they run on the main
                // thread whatever thread delivers the callback.
                CreateGroupActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        dismissProgressDialog();
                        // avatorId is set only here; a later failed upload leaves the earlier id
                        // and image in place.
                        avatorId = response.fileID;
                        ToastUtils.showShortToast("上传成功");
                        ImageUtil.loadImageWithView(CreateGroupActivity.this, response.fileID, binding.imgAvator);
                        binding.imgAvatorEnter.setVisibility(View.GONE);
                    }
                });

            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                CreateGroupActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        dismissProgressDialog();
                        ToastUtils.showShortToast("上传不成功，请重试");
                    }
                });

            }
        });
    }
}
