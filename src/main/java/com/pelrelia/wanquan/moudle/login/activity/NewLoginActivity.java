/*
 * Runs the phone-number entry screen, which serves both login and phone verification for binding,
 * chosen by the "type" extra. Tapping the login row asks the server whether the country code plus
 * number already exists. An existing number goes to WritePassActivity, and a new one triggers an
 * SMS code request, bind or register by type, before NewRegisteActivity opens. A WeChat
 * authorization request starts from the WeChat button, and a WXLoginMessage event logs in, fills
 * Global and opens MainActivity. The country codes are fetched in onCreate into a flat list that
 * the picker dialog shows, and a picked CountryCodeDetailBean event updates the code label.
 */
package com.pelrelia.wanquan.moudle.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.AlreadRegistBean;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.UserCommitBean;
import com.pelrelia.wanquan.bean.WXLoginInfo;
import com.pelrelia.wanquan.databinding.ActivityNewLoginBinding;
import com.pelrelia.wanquan.message.CountryCodeBean;
import com.pelrelia.wanquan.message.CountryCodeDetailBean;
import com.pelrelia.wanquan.message.LoginAllAlertMessage;
import com.pelrelia.wanquan.message.LoginUpdateBean;
import com.pelrelia.wanquan.message.WXLoginMessage;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.location.LocationStatical;
import com.pelrelia.wanquan.moudle.login.adapter.PhoneCodeAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewLoginActivity extends BaseActivity {

    /**
     * Values for the "type" extra. TYPE_LOGIN shows the WeChat option with 登录 wording, while
     * TYPE_BIND hides it and routes unknown numbers to the bind SMS request. Both values are
     * passed unchanged to WritePassActivity and NewRegisteActivity.
     */
    public static final int TYPE_LOGIN = 0;
    public static final int TYPE_BIND = 1;

    private int type;
    private ActivityNewLoginBinding binding;

    /**
     * Full number as sent to the server: the country code label text followed by the typed digits,
     * so "+86" and "1234567" give "+861234567". It is set on each login tap and read again by
     * getRegistCode.
     */
    private String phoneNum;
    private View view1;
    private RecyclerView recyclerView;
    private PhoneCodeAdapter adapter;
    private AlertDialog dialog;
    /**
     * Flattened country codes, filled asynchronously by getCountryCode. Until that request
     * succeeds the list is empty, so a picker opened earlier shows no rows.
     */
    private List<CountryCodeDetailBean> list;
    private LinearLayoutManager manager;

    /**
     * Stores the mode under "type", which onCreate reads back with TYPE_LOGIN as the default when
     * the extra is absent.
     */
    public static void skipTo(Activity activity, int type) {
        Intent intent = new Intent(activity, NewLoginActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_login);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        type = getIntent().getIntExtra("type", TYPE_LOGIN);
        // These are the views whose ids the onClick switch below handles.
        setClick(binding.tvWxLogin, binding.tvCountryCode, binding.imgClose, binding.rlLogin);

        if (type == TYPE_LOGIN) {
            binding.tvWxLogin.setVisibility(View.VISIBLE);
            binding.llWx.setVisibility(View.VISIBLE);
            binding.tvLogin.setText("登录");
            binding.tvTitle.setText("欢迎回来");
        } else {
            binding.tvWxLogin.setVisibility(View.GONE);
            binding.llWx.setVisibility(View.GONE);
            binding.tvLogin.setText("验证");
            binding.tvTitle.setText("手机验证");
        }

        // The saved number is prefilled only in login mode and only when both the country part and
        // the local part are stored. In bind mode the field starts empty.
        if (!TextUtils.isEmpty(Global.getPhone_country()) && !TextUtils.isEmpty(Global.getPhone_without_country()) && type == TYPE_LOGIN) {
            binding.et.setText(Global.getPhone_without_country());
            binding.tvCountryCode.setText(Global.getPhone_country());
        }

        // Loading here means the picker usually has data by the first tap. The request runs again
        // on every onCreate, and each run replaces the list with a fresh one.
        getCountryCode();
    }

    /**
     * Runs on the main thread and exchanges the event's authorization code through
     * UserAccess.wxLogin. The callback overrides only onSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXLoginMessage o) {
        UserAccess.wxLogin(o.getCode(), new Response<WXLoginInfo>() {

            @Override
            public void onSuccess(WXLoginInfo data) {
                super.onSuccess(data);
                LogUtils.e("wxlogres", "successlogin");
                // Session key, expiry and chat credentials go into Global first, and then chat
                // login uses the same IM name and password.
                Global.setSecretkey(data.getSecretkey());
                Global.setTokenValidity(data.getExpiredtime());
                Global.setUserID(data.getIm_namelogin());
                Global.setEmPwd(data.getIm_password());
                ChatSystemWrapper.loginIn(data.getIm_namelogin(), data.getIm_password());

                LocationStatical.sendLocation("3");

                Global.setUserName(data.getNickname());
                Global.setWXUserName(data.getNickname());
                Global.setWXUserPic(data.getHeadimg());
                Global.setPhoneNumber(data.getCellphone());
                Global.setIdCardStatus(data.getIdcard_status());
                Global.setRoleId(data.getRole_id());
                // Posted only after every Global field above is set, so subscribers that react to
                // it read the new user's values.
                EventBus.getDefault().post(new LoginUpdateBean());
                String imgIcon = null;
                String alertMessage = null;
                String recommendName = null;
                String recommendId = null;
                boolean isShowAlert = false;
                boolean isShowNewAlert = false;
                // These defaults mean no popup: both flags false, nulls, and eduType 0. They
                // change only when a group match exists and the matching join has not already
                // succeeded.
                int eduType = 0;
                //登录成功,通过接口返回参数判断是否需要同窗群加入弹框或者兴趣组加入弹框
                if (data.isJoin_alumnus_group_match()) {
                    //有匹配组
                    if (data.getJoin_alumnus_type() == 1 && !data.isJoin_new_alumnus_success()) {//新同窗邀请
                        recommendId = data.getJoin_new_alumnus_id();
                        recommendName = data.getJoin_new_alumnus_name();
                        imgIcon = data.getJoin_new_alumnus_pic();
                        alertMessage = data.getJoin_new_alumnus_message();
                        isShowNewAlert = true;
                        eduType = EducationInfoActivity.TYPE_NEW_ALUMNUS;
                    } else if (data.getJoin_alumnus_type() == 2 && !data.isJoin_alumnus_group_success()) {//兴趣组推荐
                        recommendId = data.getJoin_alumnus_recommend_group_id();
                        recommendName = data.getJoin_alumnus_recommend_group_name();
                        imgIcon = data.getJoin_alumnus_recommend_group_pic();
                        alertMessage = data.getJoin_alumnus_group_message();
                        isShowAlert = true;
                    }
                }
                // The message is built even when both flags stay false, so its receiver decides
                // from the flags alone. For example, join type 2 with the group join not yet
                // successful gives isShowAlert true, isShowNewAlert false and eduType 0, and any
                // type other than 1 or 2 keeps every default.
                LoginAllAlertMessage message = new LoginAllAlertMessage();
                message.setShowAlert(isShowAlert);
                message.setShowNewAlert(isShowNewAlert);
                message.setRecommendId(recommendId);
                message.setRecommendPic(imgIcon);
                message.setRecommendName(recommendName);
                message.setEduType(eduType);
                message.setAlertMessage(alertMessage);

                // MainActivity starts with isShowSkilled set to true, and the alert message is
                // posted after that start. This screen then finishes with the fade/slide
                // transition.
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("isShowSkilled", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                EventBus.getDefault().post(message);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out);
            }
        });
    }

    /**
     * Handles a picked country code. Events flagged isFindPass are ignored here. The label gets a
     * "+" prefix, so code 86 shows "+86", which then forms the front of phoneNum, and the picker
     * closes if one was built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountryCodeDetailBean o) {
        if (!o.isFindPass()) {
            binding.tvCountryCode.setText("+" + o.getCode());
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.tv_country_code:
                creatPhoneCodeDialog();
                break;
            case R.id.tv_wx_Login:
                // A new API object is created and registered with Global.APP_ID on every tap. The
                // authorization request is sent only when the app reports itself installed;
                // otherwise only a toast appears.
                IWXAPI msgApi = WXAPIFactory.createWXAPI(this, Global.APP_ID);
                msgApi.registerApp(Global.APP_ID);
                if (msgApi.isWXAppInstalled()) {
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_login";
                    msgApi.sendReq(req);
                } else {
                    ToastUtils.showShortToast("目前您的微信版本过低或未安装微信，需要安装微信才能使用");
                }
                break;
            case R.id.rl_login:
                // Only emptiness is checked, so the number's format is left to the server.
                if (TextUtils.isEmpty(binding.et.getText())) {
                    ToastUtils.showShortToast("请输入手机号");
                    return;
                }
                phoneNum = binding.tvCountryCode.getText().toString() + binding.et.getText().toString();

                // The spinner shows and the button is disabled to stop repeat taps while requests
                // run. Every path below re-enables it, and for a new number that happens in the
                // SMS request's callback.
                binding.progress.setVisibility(View.VISIBLE);
                binding.rlLogin.setEnabled(false);
                //先去请求获取用户是否已经注册
                UserAccess.existphone(phoneNum, new Response<AlreadRegistBean>() {
                    @Override
                    public void onSuccess(AlreadRegistBean data) {
                        super.onSuccess(data);
                        // The split parts are kept in Global so that NewRegisteActivity can
                        // display where the code was sent.
                        Global.setTemp_country_code(binding.tvCountryCode.getText().toString());
                        Global.setTemp_phone_without_country(binding.et.getText().toString());
                        if (data.isExist()) {
                            //条状登录界面输入密码
                            binding.progress.setVisibility(View.GONE);
                            binding.rlLogin.setEnabled(true);
                            // WritePassActivity receives the mode, the local digits and the
                            // country code as separate values, not the joined phoneNum.
                            WritePassActivity.skipTo(NewLoginActivity.this, type, binding.et.getText().toString(), binding.tvCountryCode.getText().toString());
                        } else {

                            //条状注册界面输入验证码密码
                            if (type == TYPE_BIND) {
                                //去绑定手机号
                                getBindCode();
                            } else {
                                //去注册
                                getRegistCode();
                            }
                        }
                    }

                    @Override
                    public void onFaile(String errorMsg) {
                        super.onFaile(errorMsg);

                        binding.progress.setVisibility(View.GONE);
                        binding.rlLogin.setEnabled(true);
                        ToastUtils.showShortToast(errorMsg);
                    }
                });
                break;
        }
    }

    /**
     * Rebuilds phoneNum from the views as they are now before requesting the bind code. It then
     * opens NewRegisteActivity with that number, and the button is restored on both outcomes.
     */
    private void getBindCode() {
        phoneNum = binding.tvCountryCode.getText().toString() + binding.et.getText().toString();
        UserAccess.sendBindPhoneSmscode(phoneNum, new Response<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse data) {
                super.onSuccess(data);
                binding.progress.setVisibility(View.GONE);
                binding.rlLogin.setEnabled(true);
                NewRegisteActivity.skipTo(NewLoginActivity.this, type, phoneNum);
            }

            @Override
            public void onFaile(String errorMsg) {
                super.onFaile(errorMsg);
                binding.progress.setVisibility(View.GONE);
                binding.rlLogin.setEnabled(true);
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }

    /**
     * Uses the phoneNum stored by the login tap, so it must run after onClick has set it. On
     * success it opens NewRegisteActivity, and on failure it shows the server's message.
     */
    private void getRegistCode() {
        UserAccess.getUserRegisterScode(phoneNum, new Response<UserCommitBean>() {
            @Override
            public void onSuccess(UserCommitBean data) {
                super.onSuccess(data);
                binding.progress.setVisibility(View.GONE);
                binding.rlLogin.setEnabled(true);
                NewRegisteActivity.skipTo(NewLoginActivity.this, type, phoneNum);
            }

            @Override
            public void onFaile(String errorMsg) {
                super.onFaile(errorMsg);
                binding.progress.setVisibility(View.GONE);
                binding.rlLogin.setEnabled(true);
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }

    /**
     * Flattens the server's grouped list into list. Each group's entries are appended in order,
     * and only a group's first entry carries its first_spell letter. For example, a group A with
     * two entries and a group B with one give three beans with letters "A", none and "B". On
     * failure nothing is added.
     */
    private void getCountryCode() {
        list = new ArrayList<>();
        UserAccess.countryCodeList(new Response<CountryCodeBean>() {
            @Override
            public void onSuccess(CountryCodeBean data) {
                super.onSuccess(data);
                int length = data.getCountry_code_list().size();
                for (int i = 0; i < length; i++) {
                    int len = data.getCountry_code_list().get(i).getList().size();
                    for (int j = 0; j < len; j++) {
                        CountryCodeDetailBean bean = new CountryCodeDetailBean();
                        bean.setCountry(data.getCountry_code_list().get(i).getList().get(j).getCountry());
                        bean.setCode(data.getCountry_code_list().get(i).getList().get(j).getCode());
                        if (j == 0) {//每组第一个加入首字母
                            bean.setLetter(data.getCountry_code_list().get(i).getFirst_spell());
                        }
                        list.add(bean);
                    }
                }
            }

            @Override
            public void onFaile(String errorMsg) {
                super.onFaile(errorMsg);
            }
        });
    }


    /**
     * Builds a new bottom-anchored picker on every call and keeps it in dialog so that the code
     * event can dismiss it. Height assumes 55dp per row with a 400dp cap: 8 rows give 440dp, which
     * exceeds the cap, so the height is 400dp, while 7 rows give 385dp and the dialog wraps its
     * content.
     */
    private void creatPhoneCodeDialog() {

        view1 = LayoutInflater.from(this).inflate(R.layout.alert_dialog_phone_number, null);
        recyclerView = view1.findViewById(R.id.rv);
        adapter = new PhoneCodeAdapter(this, EducationInfoActivity.TYPE_PHONE_CODE);
        manager = new LinearLayoutManager(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        adapter.setList(list);
        ImageView imgDelete = view1.findViewById(R.id.img_delete);
        dialog = new AlertDialog.Builder(this, R.style.reward_dialog).create();
        dialog.setView(view1, 0, 0, 0, 0);
        dialog.setCancelable(true);
        dialog.show();
        // Window attributes are changed after show(), once the window exists, to set full width,
        // the computed height and bottom gravity.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (adapter.getItemCount() * UiUtils.dip2px(55) > UiUtils.dip2px(400)) {
            layoutParams.height = UiUtils.dip2px(400);
        } else {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setWindowAnimations(R.style.anim_popup_dir);
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
