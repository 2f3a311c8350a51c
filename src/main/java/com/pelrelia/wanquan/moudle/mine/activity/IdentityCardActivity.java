/*
 * Edits the user's identity card number and a single card photo, both kept in PreferencesUtil.
 * onCreate fills the number field and shows the first stored photo ID, if any. Tapping either
 * image opens ImageSelectUtil's picker. The result comes back in onActivityResult, is watermarked,
 * and is uploaded. A successful upload replaces picList with the returned file ID. "保存" writes
 * both values back only when the number and at least one photo ID are present.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bean.FileUpload;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityIdentityCardBinding;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UploadAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ImageSelectUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.PreferencesUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.WaterImageTools;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class IdentityCardActivity extends BaseActivity {
    private ActivityIdentityCardBinding binding;
    private TitleDisplay mDisplay;
    /**
     * Uploaded file IDs. After a successful upload it holds exactly one entry, because upload
     * clears it first.
     */
    private List<String> picList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_identity_card);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        }

        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setArrowText("实名认证");
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("身份证明");
        mDisplay.setShowComplete(true);
        mDisplay.setComplete("保存");
        binding.titleBar.setDisplay(mDisplay);

        // Registers the four views with the base class's click handling, which routes them to
        // onClick below.
        setClick(binding.titleBar.titleArrowText, binding.titleBar.titleComplete, binding.imgChooseCard,binding.img);

        String data = PreferencesUtil.getInstance().getCardId();
        if (!TextUtils.isEmpty(data)) {
            binding.etCardId.setText(data);
        }

        String data1 = PreferencesUtil.getInstance().getCardIdPic();
        // Gson returns null for a null or empty stored string. The else branch then supplies an
        // empty list, so picList is never null afterwards.
        picList = new Gson().fromJson(data1, List.class);
        if (picList != null && picList.size() > 0){
            // Only the first stored ID is shown, and the "choose" placeholder is hidden.
            ImageUtil.loadImageWithView(IdentityCardActivity.this,picList.get(0),binding.img);
            binding.imgChooseCard.setVisibility(View.GONE);
        }else {
            picList = new ArrayList<>();
        }


    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.title_complete:
                // An empty list serializes to "[]", which is why the check below also rejects that
                // exact string.
                String pic = new Gson().toJson(picList);
                String cardId = binding.etCardId.getText().toString().trim();

                // Example: with the number "123" typed but no upload, pic is "[]", so the alert
                // shows and nothing is saved.
                if (!TextUtils.isEmpty(pic) && !TextUtils.isEmpty(cardId) && !pic.equals("[]")) {
                    PreferencesUtil.getInstance().setCardId(cardId);
                    PreferencesUtil.getInstance().setCardIdPic(pic);
                    finish();
                } else {
                    CommonAlertDialog.createCompleteAalert(this, "请将信息填写完整!");
                }

                break;
            case R.id.img_choose_card:
                KeyboardUtils.hideSoftInput(IdentityCardActivity.this);
                // Both image taps use request code 0. onActivityResult does not read the code.
                ImageSelectUtil.selectImage(0, IdentityCardActivity.this);
                break;
            case R.id.img:
                ImageSelectUtil.selectImage(0, IdentityCardActivity.this);
                KeyboardUtils.hideSoftInput(IdentityCardActivity.this);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A non-null intent is treated as a gallery pick carrying a URI. A null intent is treated
        // as a camera capture whose file path ImageSelectUtil kept in mCameraPhotoPath.
        if (data != null) {
            Uri uri = data.getData();
            if (uri == null) return;
            String picPath = ImageSelectUtil.getRealFilePathFromUri(uri, IdentityCardActivity.this);
            // Uploads the watermarked image path returned by WaterImageTools rather than the
            // picked file itself.
            upload(WaterImageTools.createWaterMaskImage(this,picPath));
        } else {
            if (TextUtils.isEmpty(ImageSelectUtil.mCameraPhotoPath)) return;
            // Only on the camera branch is the result code checked. A cancelled capture with a
            // stored path therefore uploads nothing.
            if (resultCode == RESULT_OK) {
                String picPath = ImageSelectUtil.mCameraPhotoPath;
                upload(WaterImageTools.createWaterMaskImage(this,picPath));
            }
        }
    }

    /**
     * Shows a progress dialog that each callback dismisses. All UI work is posted with
     * runOnUiThread so it runs on the main thread whichever thread delivers the callback.
     */
    private void upload(String picPath) {
        showProgressDialog();
        UploadAccess.imageUpLoad(picPath, new Response<FileUpload>() {
            @Override
            public void onSuccess(final FileUpload response) {
                super.onSuccess(response);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        // Clearing first keeps a single photo. Re-uploading replaces the previous
                        // ID instead of appending to it.
                        picList.clear();
                        picList.add(0,response.fileID);
                        ToastUtils.showShortToast("上传成功");
                        binding.imgChooseCard.setVisibility(View.GONE);
                        ImageUtil.loadImageWithView(IdentityCardActivity.this,response.fileID,binding.img);
                    }
                });
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        ToastUtils.showShortToast("上传不成功，请重试");
                    }
                });
            }
        });
    }
}
