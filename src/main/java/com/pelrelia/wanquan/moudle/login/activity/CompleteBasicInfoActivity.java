/*
 * Collects a user's real name, ID card number and a cropped avatar photo, submits them for
 * identity verification, then signs the user in again and opens the main screen. The avatar path
 * runs from a picker (CHOOSE_IMG) to a crop screen (CROP_PHOTO) to an upload, whose returned file
 * ID is stored in avatorId and required before submitting. Submitting chains cNIdentify, an
 * optional addEduExperience, signIn with the stored phone and password, and getUserBasicInfo,
 * which fills Global, posts EventBus messages and starts MainActivity. Education extras from the
 * launching intent decide which education fields go with the request and are forwarded to
 * NotMainLandUserActivity.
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

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.FileUpload;
import com.pelrelia.wanquan.bean.LoginInfo;
import com.pelrelia.wanquan.bean.RegistBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityCompleteBasicInfoBinding;
import com.pelrelia.wanquan.message.LoginAllAlertMessage;
import com.pelrelia.wanquan.message.LoginUpdateBean;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.location.LocationStatical;
import com.pelrelia.wanquan.moudle.login.SerializableMap;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UploadAccess;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.ImageSelectUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.KeyboardUtils;
import com.pelrelia.wanquan.utils.MyMd5Util;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.widget.clip.ClipImageCircleCoverActivity;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class CompleteBasicInfoActivity extends BaseActivity {
    /**
     * Title state for the screen; the arrow text is switched on only when isShowBack is true.
     */
    private TitleDisplay mDisplay;
    /**
     * Request codes passed to the picker and the crop screen; onActivityResult switches on these
     * two values.
     */
    private static final int CHOOSE_IMG = 0;
    private static final int CROP_PHOTO = 1;

    private ActivityCompleteBasicInfoBinding binding;
    private List<String> picList;

    /**
     * Server file ID of the uploaded avatar; it stays empty until an upload succeeds, and
     * submitting is refused while it is empty.
     */
    private String avatorId;

    /**
     * Key sent with the verification request and forwarded to NotMainLandUserActivity; taken from
     * the intent, or from Global when the extra is missing or empty.
     */
    private String secretkey;
    /**
     * When true, no education fields are sent, no education experience is added, and the no-card
     * button forwards only the key and this flag.
     */
    private boolean staff;
    /**
     * When false, the back button is blocked with a toast instead of closing the screen.
     */
    private boolean isShowBack = true;

    /**
     * Both come from the launching bundle; classId is sent only when non-empty, under a key that
     * depends on eduType.
     */
    private String classId,alumnusId;
    private HashMap<String, Object> eduMap;
    /**
     * Compared with EducationInfoActivity.TYPE_NEW_ALUMNUS to choose which education fields are
     * sent and which recommendation fields are read from the result; Bundle.getInt yields 0 when
     * the extra is absent.
     */
    private int eduType;
    /**
     * Wrapped education data from the previous screen; when null, no education fields are sent and
     * the no-card button does nothing for non-staff users.
     */
    private SerializableMap serializableMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complete_basic_info);
        StatusBarUtil.setTranslucentForImageView(this,0,null);
        picList = new ArrayList<>();
        secretkey = getIntent().getStringExtra("secretkey");
        staff=getIntent().getBooleanExtra("staff",false);
        // Fallback so a launch without a key still sends the key held in Global.
        if (TextUtils.isEmpty(secretkey)) {
            secretkey = Global.getSecretkey();
        }

        isShowBack = getIntent().getBooleanExtra("isShowBack", true);
        Bundle bundle=getIntent().getExtras();
        classId=bundle.getString("classId");
        alumnusId=bundle.getString("alumnus_id");
        serializableMap = (SerializableMap) bundle.getParcelable("eduMap");

        eduType=bundle.getInt("eduType");




        mDisplay = new TitleDisplay();
        if (isShowBack) {
            mDisplay.setShowArrowText(true);
        }
        // Registers the four views with the base click handling, which dispatches to onClick by
        // view ID.
        setClick(binding.imgMe, binding.tvNoCard, binding.rlLogin, binding.imgClose);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.img_me:
                // The keyboard is hidden first and the picker opens 100 ms later on the avatar
                // view's queue, after the hide request has been issued.
                KeyboardUtils.hideSoftInput(this);
                binding.imgMe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ImageSelectUtil.selectAvatorImage(CHOOSE_IMG, CompleteBasicInfoActivity.this);
                    }
                }, 100);
                break;
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.rl_login:
                // Checks run in order name, ID number, avatar; the first failure shows a toast and
                // returns before any request or UI change.
                if (TextUtils.isEmpty(binding.etTrueName.getText())) {
                    ToastUtils.showShortToast("请填写真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(binding.etIdCard.getText())) {
                    ToastUtils.showShortToast("请填写身份证号");
                    return;
                }
                if (TextUtils.isEmpty(avatorId)) {
                    ToastUtils.showShortToast("请上传真实头像");
                    return;
                }
                // This local map, not the field of the same name, is the verification request
                // body.
                HashMap<String, String> eduMap = new HashMap<>();
                eduMap.put("secretkey", secretkey);
                eduMap.put("true_name", binding.etTrueName.getText().toString());
                eduMap.put("pic_truename", avatorId);
                eduMap.put("idcard", binding.etIdCard.getText().toString());
                // Degree goes through String.valueOf, so a missing "degree" entry is sent as the
                // text "null" rather than left out.
                if (!staff && serializableMap != null){
                    eduMap.put("degree_id",String.valueOf(serializableMap.getMap().get("degree")));
                    // Non-new-alumnus requests carry only plugin_alumnus_class_id here, and the
                    // experience itself is added later by addEduExperience; new-alumnus requests
                    // carry the full education fields inline, renaming keys such as starttime to
                    // start_time and collegeId to school_id.
                    if (eduType!=EducationInfoActivity.TYPE_NEW_ALUMNUS ){
                        if (!TextUtils.isEmpty(classId)){
                            eduMap.put("plugin_alumnus_class_id",classId);
                        }
                    }else {
                        if (!TextUtils.isEmpty(classId)){
                            eduMap.put("alumnus_class_id",classId);
                        }
                        eduMap.put("alumnus_id",alumnusId);
                        eduMap.put("major",(String) serializableMap.getMap().get("major"));
                        eduMap.put("start_time",(String) serializableMap.getMap().get("starttime"));
                        eduMap.put("end_time",(String) serializableMap.getMap().get("endtime"));
                        // major_id is added only when the map holds a non-empty value for it.
                        if (!TextUtils.isEmpty((String) serializableMap.getMap().get("major_id")))
                        eduMap.put("major_id",(String) serializableMap.getMap().get("major_id"));
                        eduMap.put("school_id",(String) serializableMap.getMap().get("collegeId"));
                    }
                }
                // The progress view is shown and the submit button disabled so a second tap cannot
                // start another request; every failure callback below undoes both.
                binding.progress.setVisibility(View.VISIBLE);
                binding.rlLogin.setEnabled(false);
                UserAccess.cNIdentify(eduMap, new Response<RegistBean>() {
                    @Override
                    public void onSuccess(RegistBean registBean) {
                        super.onSuccess(registBean);
                        // Same condition as the non-new-alumnus branch above; this request runs
                        // alongside sign-in, and its failure only shows a toast without stopping
                        // the login.
                        if (eduType!=EducationInfoActivity.TYPE_NEW_ALUMNUS && !staff && serializableMap != null){
                            UserAccess.addEduExperience(serializableMap.getMap(), new Response<CommonResponse>() {
                                @Override
                                public void onSuccess(CommonResponse commonResponse) {
                                    super.onSuccess(commonResponse);

                                }

                                @Override
                                public void onFaile(String msg) {
                                    super.onFaile(msg);
                                    ToastUtils.showShortToast(TextUtils.isEmpty(msg) ? "教育经历添加不成功" : msg);
                                }
                            });
                        }
                        // 根据认证结果决定登录后是否弹出推荐群组提示
                        boolean isShowAlert = false;
                        // The two flags never both become true: eduType selects the branch, and a
                        // flag is set only when the group matched but joining failed. Example:
                        // eduType not new alumnus, match true, success false gives isShowAlert
                        // true with the join_alumnus_recommend_group values.
                        boolean isShowNewAlert = false;
                        String recommendId = null, alertMessage = null, recommendPic = null, recommendName = null;
                        if (eduType != EducationInfoActivity.TYPE_NEW_ALUMNUS) {
                            if (registBean.isJoin_alumnus_group_match()) {
                                if (!registBean.isJoin_alumnus_group_success()) {
                                    isShowAlert = true;
                                    recommendId = registBean.getJoin_alumnus_recommend_group_id();
                                    recommendName = registBean.getJoin_alumnus_recommend_group_name();
                                    recommendPic = registBean.getJoin_alumnus_recommend_group_pic();
                                    alertMessage = registBean.getJoin_alumnus_group_message();
                                }
                            }
                        } else {
                            if (registBean.isJoin_alumnus_group_match()) {
                                if (!registBean.isJoin_new_alumnus_success()) {
                                    isShowNewAlert = true;
                                    recommendId = registBean.getJoin_new_alumnus_id();
                                    recommendName = registBean.getJoin_new_alumnus_name();
                                    recommendPic = registBean.getJoin_new_alumnus_pic();
                                    alertMessage = registBean.getJoin_new_alumnus_message();
                                }
                            }
                        }

                        // Credentials saved in Global earlier are reused to sign in again; the
                        // password is hashed with MyMd5Util before it is sent.
                        String phoneNumber = Global.getPhoneNumber();
                        String password = Global.getLoginPwd();


                        HashMap<String, String> map = new HashMap<>();
                        map.put("cellphone", phoneNumber);
                        map.put("password", MyMd5Util.getMd5(password));
                        map.put("version", Global.getVersionCode());
                        map.put("device", Global.getDeviceName());

                        // Copies into effectively final locals, because Java lets the anonymous
                        // callbacks below capture only effectively final variables.
                        boolean finalIsShowAlert = isShowAlert;
                        boolean finalIsShowNewAlert = isShowNewAlert;
                        String finalRecommendId = recommendId;
                        String finalRecommendPic = recommendPic;
                        String finalRecommendName = recommendName;
                        String finalAlertMessage = alertMessage;
                        UserAccess.signIn(map, new Response<LoginInfo>() {
                            @Override
                            public void onSuccess(LoginInfo loginInfo) {
                                super.onSuccess(loginInfo);

                                // Only the dialog is dismissed here; the inline progress view and
                                // disabled button stay until the profile request finishes.
                                dismissProgressDialog();
                                // The key returned by sign-in replaces the one used for
                                // verification.
                                Global.setSecretkey(loginInfo.secretkey);
                                Global.setTokenValidity(loginInfo.expiredtime);

                                String im_namelogin = loginInfo.im_namelogin;
                                Global.setUserID(im_namelogin);

                                String im_password = loginInfo.im_password;
                                Global.setEmPwd(im_password);

                                // The chat login uses the IM name and password from the sign-in
                                // result; the same IM name is the user ID, the profile lookup key
                                // and the push alias.
                                ChatSystemWrapper.loginIn(im_namelogin, im_password);

                                LocationStatical.sendLocation("3");

                                // Profile data is fetched after sign-in so Global can be filled
                                // before the main screen opens.
                                UserAccess.getUserBasicInfo(im_namelogin, new Response<UserPageBean>() {
                                    @Override
                                    public void onSuccess(UserPageBean userPageBean) {
                                        super.onSuccess(userPageBean);


                                        // Copies profile fields into Global; the saved login phone
                                        // comes from the profile, while the saved password is the
                                        // plain one read from Global before sign-in.
                                        Global.setUserPic(userPageBean.getPic_truename());
                                        Global.setCredit_score(userPageBean.getCredit_score());
                                        Global.setUserName(userPageBean.getTrue_name());
                                        Global.setIdCardStatus(userPageBean.getIdcard_status());
                                        Global.setPhoneNumber(userPageBean.getCellphone());
                                        Global.setRoleId(userPageBean.getRole_id());
                                        Global.setFlowerUserPic(userPageBean.getPic_flowername());
                                        Global.setLoginSuccessPhone(userPageBean.getCellphone());
                                        Global.setLoginSuccessPwd(password);
                                        Global.setWXUserName(userPageBean.getNickname());

                                        // The country code and phone number held as temporary
                                        // values become the stored ones only after a full
                                        // successful login.
                                        Global.setPhone_country(Global.getTemp_country_code());
                                        Global.setPhone_without_country(Global.getTemp_phone_without_country());


                                        // LoginUpdateBean is posted before the alert message, so
                                        // listeners see the login update first.
                                        EventBus.getDefault().post(new LoginUpdateBean());


                                        // Carries the recommendation data gathered from the
                                        // verification result; the open-contact and skilled
                                        // prompts are always requested.
                                        LoginAllAlertMessage   message=new LoginAllAlertMessage();
                                        message.setShowAlert(finalIsShowAlert);
                                        message.setShowNewAlert(finalIsShowNewAlert);
                                        message.setShowOpenContact(true);
                                        message.setRecommendId(finalRecommendId);
                                        message.setRecommendPic(finalRecommendPic);
                                        message.setRecommendName(finalRecommendName);
                                        message.setEduType(eduType);
                                        message.setAlertMessage(finalAlertMessage);
                                        message.setShowSkilled(true);
                                        EventBus.getDefault().post(message);

                                        // NEW_TASK starts the main screen as a new task, and this
                                        // screen then finishes.
                                        Intent intent3 = new Intent(mContext, MainActivity.class);
                                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent3);
                                        binding.progress.setVisibility(View.GONE);
                                        binding.rlLogin.setEnabled(true);
                                        finish();
                                    }

                                    @Override
                                    public void onFaile(String msg) {
                                        // The user stays on this screen even though sign-in has
                                        // already succeeded and Global holds the new key; only the
                                        // button and progress view are reset.
                                        super.onFaile(msg);
                                        binding.progress.setVisibility(View.GONE);
                                        binding.rlLogin.setEnabled(true);
                                    }
                                });
                                // 先清除推送别名，再绑定为当前用户
                                JPushInterface.setAlias(mContext, "", new TagAliasCallback() {
                                    @Override
                                    public void gotResult(int i, String s, Set<String> set) {

                                    }
                                });

                                // Binds the push alias to the IM name; the results of both alias
                                // calls are ignored.
                                JPushInterface.setAlias(mContext, im_namelogin, new TagAliasCallback() {
                                    @Override
                                    public void gotResult(int i, String s, Set<String> set) {

                                    }
                                });

                            }

                            @Override
                            public void onFaile(String msg) {
                                // Sign-in failure shows the server message and lets the user
                                // submit again.
                                super.onFaile(msg);
                                binding.progress.setVisibility(View.GONE);
                                binding.rlLogin.setEnabled(true);
                                ToastUtils.showShortToast(mContext,msg);
                            }
                        });

                    }

                    @Override
                    public void onFaile(String msg) {
                        // Verification failure shows the server message; no sign-in is attempted.
                        super.onFaile(msg);
                        ToastUtils.showShortToast(msg);
                         binding.progress.setVisibility(View.GONE);
                         binding.rlLogin.setEnabled(true);
                    }
                });
                break;
            case R.id.tv_no_card:
                // Staff users go to the non-mainland form with only the key and staff flag; other
                // users go only when education data exists and carry the same extras this screen
                // received.
                if (staff){
                    Intent intent1 = new Intent(this, NotMainLandUserActivity.class);
                    intent1.putExtra("secretkey",secretkey);
                    intent1.putExtra("staff",true);
                    startActivity(intent1);
                }else {
                    if (serializableMap!=null) {
                        Intent intent = new Intent(this, NotMainLandUserActivity.class);
                        intent.putExtra("secretkey",secretkey);
                        Bundle bundle=new Bundle();
                        bundle.putString("classId",classId);
                        bundle.putParcelable("eduMap",serializableMap);
                        bundle.putInt("eduType", eduType);
                        bundle.putString("alumnus_id", alumnusId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                break;

            default:
        }
    }

    @Override
    public void onBackPressed() {
        // With back disabled, a toast asks the user to finish filling in the form.
        if (!isShowBack) {
            ToastUtils.showShortToast("请完成当前填写");
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Get uri related to a local path.
     *
     * @param ctx       Context to use.
     * @param localPath Absolute path of the image file
     * @return Media Uri or null.
     */
    public static Uri getMediaUriFromPath(Context ctx, String localPath) {
        // Lookup matches only on display name, so the first media row with the same file name is
        // used, and null is returned when none matches.
        Uri mediaUri = null;
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String where = MediaStore.Images.Media.DISPLAY_NAME + "= ?";

        // Takes the text after the last slash, e.g. "/sdcard/DCIM/a.jpg" gives "a.jpg"; a path
        // without a slash is used whole, since lastIndexOf returns -1.
        String fileName = localPath.substring(localPath.lastIndexOf("/") + 1);

        Cursor cursor = ctx.getContentResolver().query(contentUri,
                null,
                where,
                new String[]{fileName},
                null);

        // moveToFirst is false on an empty result, leaving mediaUri null.
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));

            mediaUri = ContentUris.withAppendedId(contentUri, id);
        }
        cursor.close();
        return mediaUri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            /*
            选择头像
             */
            case CHOOSE_IMG:
                // Picked media take precedence and only the first item is cropped; otherwise the
                // camera photo path is used, and only when the result is RESULT_OK.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    gotoClipActivity(selectList.get(0).getPath());
                    return;
                }
                if (!TextUtils.isEmpty(ImageSelectUtil.mCameraPhotoPath) && resultCode == RESULT_OK) {
                    gotoClipActivity(ImageSelectUtil.mCameraPhotoPath);
                }
                break;

            /*
            返回结果 真实头像
             */
            case CROP_PHOTO:
                // A crop result without data or without a URI is ignored; otherwise the URI is
                // turned into a file path and uploaded with type 0.
                if (data != null) {
                    Uri resultUri = data.getData();
                    if (null == resultUri) {
                        return;
                    }
                    upload(0, ImageSelectUtil.getRealFilePathFromUri(resultUri, this));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 打开截图界面
     *
     * @param path
     */
    public void gotoClipActivity(String path) {
        // A null path opens nothing, so the crop result never arrives.
        if (path == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageCircleCoverActivity.class);
        intent.putExtra("path", path);
        // The cropped image returns through onActivityResult under CROP_PHOTO.
        startActivityForResult(intent, CROP_PHOTO);
    }

    private void upload(int type, String path) {

        // The dialog shows for the whole upload; both callbacks switch to the UI thread before
        // touching views or the dialog.
        showProgressDialog();
        UploadAccess.imageUpLoad(path, new Response<FileUpload>() {
            @Override
            public void onSuccess(FileUpload response) {
                super.onSuccess(response);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        // The ID is replaced only on success, so a failed upload keeps any earlier
                        // avatar; the thumbnail is loaded by appending "&type=tiny" to the ID.
                        avatorId = response.fileID;
                        ImageUtil.loadImageWithView(CompleteBasicInfoActivity.this, response.fileID + "&type=tiny", binding.imgMe);
                    }
                });
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure only a toast is shown, and the user can tap the avatar to try
                        // again.
                        dismissProgressDialog();
                        ToastUtils.showShortToast("上传失败，请稍候重试");
                    }
                });

            }
        });
    }
}
