/*
 * Collects a password for a phone number chosen on an earlier screen and, depending on the type
 * extra, either signs in or binds the phone through wxBindPhone. skipTo packs the extras that
 * onCreate reads, onCreate sets the title and button text, and onClick checks the input, shows
 * progress and dispatches to login or bindWX. login chains a sign-in request with a user-info
 * request, fills Global with the results, starts MainActivity and posts events, while bindWX
 * either finishes setup or forwards to SelectSituationActivity. Each request path ends by hiding
 * the progress view and re-enabling the button.
 */
package com.pelrelia.wanquan.moudle.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.LoginInfo;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bean.WXLoginInfo;
import com.pelrelia.wanquan.databinding.ActivityWritePassBinding;
import com.pelrelia.wanquan.message.LoginAllAlertMessage;
import com.pelrelia.wanquan.message.LoginUpdateBean;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.location.LocationStatical;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.MyMd5Util;
import com.pelrelia.wanquan.utils.ToastUtils;

import java.util.HashMap;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:填写密码
 */
public class WritePassActivity extends BaseActivity {

    private ActivityWritePassBinding binding;

    /**
     * Compared only against NewLoginActivity.TYPE_LOGIN; any other value takes the bind path.
     */
    private int type;//0代表登录，1代表绑定
    private String phone;
    private String countryCode;

    /**
     * Tracks whether etPass currently shows plain text; it starts false to match a masked field,
     * and ib_show flips it after each swap.
     */
    private boolean isShowPassWord = false;

    /**
     * Starts this screen with the extras onCreate reads; the key strings here must match the ones
     * read there.
     */
    public static void skipTo(Activity mContext, int type, String phone, String countryCode) {
        Intent intent = new Intent(mContext, WritePassActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        intent.putExtra("countryCode", countryCode);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_write_pass);

        // A missing type extra falls back to TYPE_LOGIN, so the screen defaults to sign-in.
        type = getIntent().getIntExtra("type", NewLoginActivity.TYPE_LOGIN);
        phone = getIntent().getStringExtra("phone");
        countryCode = getIntent().getStringExtra("countryCode");

        // Registers the four views whose ids the switch in onClick handles.
        setClick(binding.rlLogin, binding.tvForget, binding.imgShowPass, binding.tvBack);

        // Title and button text follow type; any non-login type gets the bind wording.
        if (type == NewLoginActivity.TYPE_LOGIN) {
            binding.tvTitle.setText("输入密码登录万圈");
            binding.tvSure.setText("登录");
        } else {
            binding.tvTitle.setText("输入密码绑定手机");
            binding.tvSure.setText("绑定");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_login:
                String password = binding.etPass.getText().toString();
                // An empty field only shows a toast; no request is sent and the button stays
                // enabled.
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShortToast("请输入密码");
                } else {

                    // Disabling the button before the request stops repeated taps from sending
                    // duplicate requests; each request path turns it back on when it ends.
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.rlLogin.setEnabled(false);

                    // Same type test as onCreate, so the request sent matches the label the user
                    // saw.
                    if (type == NewLoginActivity.TYPE_LOGIN) {
                        login(password);
                    } else {
                        bindWX(password);
                    }

                }
                break;
            case R.id.tv_forget:
                FindPassWordActivity.skipTo(this, false);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.img_showPass:
                ib_show();
                break;

        }
    }

    /**
     * Switches etPass between plain and masked text and swaps the icon to match; the first tap,
     * with isShowPassWord false, shows the text and leaves the flag true.
     */
    private void ib_show() {
        if (!isShowPassWord) {
            binding.etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.imgShowPass.setImageResource(R.mipmap.xianshimima);
        } else {
            binding.etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.imgShowPass.setImageResource(R.mipmap.weixianshimima);
        }
        isShowPassWord = !isShowPassWord;
    }

    /**
     * Signs in with the joined phone and hashed password, then on success saves the returned key
     * and IM credentials to Global, logs in to chat, and asks for the user's basic info before
     * leaving for MainActivity.
     */
    private void login(String password) {

        HashMap map = new HashMap();
        // Country code and number are joined with no separator, e.g. countryCode "86" and phone
        // "1380000" give "861380000".
        map.put("cellphone", countryCode + phone);
        // Only the getMd5 result goes into the request; the plain text is kept separately for
        // Global below.
        map.put("password", MyMd5Util.getMd5(password));
        map.put("version", Global.getVersionCode());
        map.put("device", Global.getDeviceName());

        UserAccess.signIn(map, new Response<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo data) {
                super.onSuccess(data);
                // The progress view and disabled button stay as they are here, because the screen
                // still waits for getUserBasicInfo; its callbacks restore them.
                dismissProgressDialog();
                Global.setSecretkey(data.secretkey);
                Global.setTokenValidity(data.expiredtime);
                String im_namelogin = data.im_namelogin;
                Global.setUserID(im_namelogin);

                String im_password = data.im_password;
                // Overwritten by the cellphone from getUserBasicInfo if that request succeeds.
                Global.setPhoneNumber(countryCode+phone);
                //保存国家区号
                Global.setPhone_country(countryCode);
                Global.setPhone_without_country(phone);
                Global.setEmPwd(im_password);
                Global.setLoginPwd(password);
                ChatSystemWrapper.loginIn(im_namelogin, im_password);
                LocationStatical.sendLocation("3");
                String alertMessage = null;
                String recommendId = null;
                String recommendName = null;
                String recommendPic = null;
                // Default alert state: no alert, null recommendation fields and eduType 0, kept
                // when the account matches neither case below.
                int eduType = 0;
                boolean isShowMustAlert = false;
                boolean isShowNearbyAlert = false;
                // Picks at most one alert: type 1 with no new-alumnus success shows the nearby
                // alert with TYPE_NEW_ALUMNUS, and type 2 with no group success shows the must
                // alert; type 2 with group success already true leaves both flags false.
                if (data.isJoin_alumnus_group_match()) {
                    if (data.getJoin_alumnus_type() == 1 && !data.isJoin_new_alumnus_success()) {
                        recommendId = data.getJoin_new_alumnus_id();
                        recommendName = data.getJoin_new_alumnus_name();
                        recommendPic = data.getJoin_new_alumnus_pic();
                        alertMessage = data.getJoin_new_alumnus_message();
                        isShowNearbyAlert = true;
                        eduType = EducationInfoActivity.TYPE_NEW_ALUMNUS;
                    }
                    else if (data.getJoin_alumnus_type() == 2 && !data.isJoin_alumnus_group_success()) {
                        isShowMustAlert = true;
                        recommendId = data.getJoin_alumnus_recommend_group_id();
                        recommendName = data.getJoin_alumnus_recommend_group_name();
                        recommendPic = data.getJoin_alumnus_recommend_group_pic();
                        alertMessage = data.getJoin_alumnus_group_message();
                    }
                }
                // Final copies are needed because the locals above are reassigned, so the
                // anonymous callback below cannot capture them directly.
                final String finalAlertMessage = alertMessage;
                final String finalRecommendId = recommendId;
                final String finalRecommendName = recommendName;
                final String finalRecommendPic = recommendPic;
                final int finalEduType = eduType;
                final boolean finalShowMustAlert = isShowMustAlert;
                final boolean finalShowNearbyAlert = isShowNearbyAlert;

                // Second request, keyed by the IM login name from sign-in; only its success leaves
                // this screen.
                UserAccess.getUserBasicInfo(im_namelogin, new Response<UserPageBean>() {
                    @Override
                    public void onSuccess(UserPageBean data2) {
                        super.onSuccess(data2);
                        Global.setUserPic(data2.getPic_truename());
                        Global.setUserName(data2.getTrue_name());
                        Global.setIdCardStatus(data2.getIdcard_status());
                        Global.setPhoneNumber(data2.getCellphone());
                        Global.setRoleId(data2.getRole_id());
                        Global.setFlowerUserPic(data2.getPic_flowername());
                        Global.setCredit_score(data2.getCredit_score());
                        Global.setLoginSuccessPhone(data2.getCellphone());
                        Global.setLoginSuccessPwd(password);
                        // Listeners hear of the new login before MainActivity starts, and the
                        // alert event is posted only after the launch.
                        EventBus.getDefault().post(new LoginUpdateBean());
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.putExtra("isShowSkilled", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                        LoginAllAlertMessage allAlert = new LoginAllAlertMessage();
                        allAlert.setShowAlert(finalShowMustAlert);
                        allAlert.setShowNewAlert(finalShowNearbyAlert);
                        allAlert.setRecommendId(finalRecommendId);
                        allAlert.setRecommendPic(finalRecommendPic);
                        allAlert.setRecommendName(finalRecommendName);
                        allAlert.setEduType(finalEduType);
                        allAlert.setAlertMessage(finalAlertMessage);
                        EventBus.getDefault().post(allAlert);

                        binding.progress.setVisibility(View.GONE);
                        binding.rlLogin.setEnabled(true);
                        // Closes the password screen once MainActivity is started, with a fade-in
                        // and slide-out transition.
                        finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.slide_out);
                    }

                    @Override
                    public void onFaile(String msg) {
                        super.onFaile(msg);
                        binding.progress.setVisibility(View.GONE);
                        binding.rlLogin.setEnabled(true);
                    }
                });

                JPushInterface.setAlias(mContext, "", new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String alias, Set<String> set) {

                    }
                });

                // Registers the IM login name as this device's push alias; the callback ignores
                // the result.
                JPushInterface.setAlias(mContext, im_namelogin, new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String alias, Set<String> set) {

                    }
                });

            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                ToastUtils.showShortToast(mContext, msg);
                binding.progress.setVisibility(View.GONE);
                binding.rlLogin.setEnabled(true);
            }
        });
    }

    /**
     * Sends phone, the secretkey already held in Global and the hashed password; status "1"
     * completes login and opens MainActivity, and any other status hands the returned secretkey to
     * SelectSituationActivity.
     */
    private void bindWX(final String pass) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cellphone", phone);
        params.put("secretkey", Global.getSecretkey());
        params.put("password", MyMd5Util.getMd5(pass));

        UserAccess.wxBindPhone(params, new Response<WXLoginInfo>() {
            @Override
            public void onSuccess(WXLoginInfo wxLoginInfo) {
                super.onSuccess(wxLoginInfo);
                // Password and joined phone number are saved whatever status comes back.
                Global.setLoginPwd(pass);
                Global.setPhoneNumber(countryCode+phone);
                if (wxLoginInfo.getStatus().equals("1")) {

                    Global.setSecretkey(wxLoginInfo.getSecretkey());
                    Global.setTokenValidity(wxLoginInfo.getExpiredtime());
                    Global.setUserID(wxLoginInfo.getIm_namelogin());
                    Global.setEmPwd(wxLoginInfo.getIm_password());
                    ChatSystemWrapper.loginIn(wxLoginInfo.getIm_namelogin(), wxLoginInfo.getIm_password());
                    // The role id is set here directly rather than read from a user-info request
                    // as login does.
                    Global.setRoleId("100");

                    LoginUpdateBean bean = new LoginUpdateBean();
                    // Sets the bind-alert flag on the same update event that login posts without
                    // it.
                    bean.setShowBindAlert(true);
                    EventBus.getDefault().post(bean);
                    MainActivity.skipTo(WritePassActivity.this);
                } else {
                    Intent intent = new Intent(mContext, SelectSituationActivity.class);
                    intent.putExtra("secretkey", wxLoginInfo.getSecretkey());
                    startActivity(intent);
                }
                // Both status branches restore the button, and finish is not called in either, so
                // this screen stays in the back stack.
                binding.progress.setVisibility(View.GONE);
                binding.rlLogin.setEnabled(true);
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                ToastUtils.showShortToast(msg);
                binding.progress.setVisibility(View.GONE);
                binding.rlLogin.setEnabled(true);
            }
        });
    }
}
