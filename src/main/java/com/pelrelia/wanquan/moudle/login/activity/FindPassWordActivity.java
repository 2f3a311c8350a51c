/*
 * Resets a password with an SMS code. The phone number is the country-code text followed by the
 * entered number; a code is requested for it, and the new password is then sent MD5-hashed
 * together with that code. With isShowPhone set (see skipTo), the number comes from the user's
 * profile and the field is locked, and a successful reset also logs out. Otherwise the number and
 * country code are prefilled from Global's temporary values. The country list is loaded into list
 * in onCreate and shown in a bottom dialog; a chosen CountryCodeDetailBean event updates the code
 * text and closes the dialog.
 */
package com.pelrelia.wanquan.moudle.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.UserCommitBean;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityFindPassWord2Binding;
import com.pelrelia.wanquan.message.CountryCodeBean;
import com.pelrelia.wanquan.message.CountryCodeDetailBean;
import com.pelrelia.wanquan.moudle.login.LoginOutController;
import com.pelrelia.wanquan.moudle.login.adapter.PhoneCodeAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.MyMd5Util;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.jaeger.library.StatusBarUtil;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindPassWordActivity extends BaseActivity {
    private TitleDisplay mDisplay;
    private ActivityFindPassWord2Binding binding;
    /**
     * Each of these two flags is cleared when its button's request starts and set again when it
     * finishes or fails validation, so each button has at most one request pending.
     */
    private boolean isCanSend = true;
    private boolean isCanGetCode = true;
    /**
     * True while the new password is shown as plain text; ib_show flips it.
     */
    private boolean isShowPassWord = false;
    private static final String STATUS_REGISTERED = "1"; //已注册
    private static final String STATUS_UNREGISTERED = "2";//未注册
    /**
     * Filled asynchronously by getCountryCode, and stays empty until that response arrives or if
     * it fails.
     */
    private List<CountryCodeDetailBean> list;
    private boolean isShowPhone;
    private PhoneCodeAdapter adapter;
    private LinearLayoutManager manager;
    private RecyclerView recyclerView;
    private AlertDialog dialog;
    private View view1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_pass_word2);
        // The status bar becomes white with translucency 100 on Android 5.x devices other than
        // Meizu and Xiaomi, and with 0 everywhere else.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                Build.VERSION_CODES.M > Build.VERSION.SDK_INT &&
                !DeviceUtils.isMeizu() &&
                !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(FindPassWordActivity.this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(FindPassWordActivity.this, getResources().getColor(R.color.white), 0);
        }
        isShowPhone=getIntent().getBooleanExtra("isShowPhone",false);
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setTitle("重置密码");
        mDisplay.setArrowText("返回");
        binding.titleBar.setDisplay(mDisplay);
      if( isShowPhone){
          // Fetches the profile asynchronously. On failure it unlocks the field and shows the
          // country code so the user can type a number.
          UserAccess.getUserBasicInfo(Global.getUserID(), new Response<UserPageBean>() {
              @Override
              public void onSuccess(UserPageBean response) {
                  super.onSuccess(response);
                  binding.etPhone.setText(response.getCellphone());
              }

              @Override
              public void onFaile(String msg) {
                  super.onFaile(msg);
                  binding.etPhone.setEnabled(true);
                  binding.tvCountryCode.setVisibility(View.VISIBLE);
              }
          });
          // Runs before the response arrives, so the field is disabled while loading and stays
          // disabled after success. The hidden country-code view's text is still prepended in
          // getPassCode and sendPassWord.
          binding.etPhone.setEnabled(false);
          binding.tvCountryCode.setVisibility(View.GONE);
      }else{
            binding.etPhone.setText(Global.getTemp_phone_without_country());
            binding.tvCountryCode.setText(Global.getTemp_country_code());
            binding.tvCountryCode.setVisibility(View.VISIBLE);
      }
        getCountryCode();
        setClick(binding.titleBar.titleArrowText, binding.tvGetCode, binding.btReset, binding.imgShowPass,binding.tvCountryCode);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.tv_get_code:
                if (isCanGetCode) {
                    isCanGetCode = false;
                    getPassCode();
                }
                break;
            case R.id.bt_reset:
                if (isCanSend) {
                    isCanSend = false;
                    sendPassWord();
                }
                break;
            case R.id.img_showPass:
                ib_show();
                break;
            case R.id.tv_country_code:
                creatPhoneCodeDialog(this);
                break;
            default:
                break;
        }
    }

    /**
     * 60-second countdown ticking every second, started only after a code is sent; it is cancelled
     * in onDestroy so ticks stop writing to binding once the activity is gone.
     */
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);

    @Override
    protected void onDestroy() {
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * The only check is that the number field is not empty. The request uses the code text plus
     * the number, e.g. "+44" and "7700900000" become "+447700900000". isCanGetCode is reset in
     * both callbacks, and the countdown starts only on success.
     */
    private void getPassCode() {
        String phoneNumber = binding.tvCountryCode.getText().toString().trim() + binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtils.showShortToast(FindPassWordActivity.this, "请输入正确的手机号码");
            isCanGetCode = true;
            return;
        }
        UserAccess.getUserPwdSmsCode(phoneNumber, new Response<UserCommitBean>() {
            @Override
            public void onSuccess(UserCommitBean response) {
                super.onSuccess(response);
                ToastUtils.showShortToast(FindPassWordActivity.this, "验证码已发送");
                isCanGetCode = true;
                myCountDownTimer.start();
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                ToastUtils.showShortToast(FindPassWordActivity.this, msg);
                isCanGetCode = true;
            }
        });

    }

    /**
     * Hashes the new password with MyMd5Util, and only the hash is sent. Empty fields are checked
     * in the order number, code, password, and only the first missing one is reported. isCanSend
     * is set back to true on every exit path.
     */
    private void sendPassWord() {
        String phoneNumber = String.valueOf(binding.tvCountryCode.getText().toString().trim() + binding.etPhone.getText().toString().trim());
        String passCode = String.valueOf(binding.etPasscode.getText());
        String newPassWord = String.valueOf(binding.etNewPassword.getText());
        String pass = MyMd5Util.getMd5(newPassWord);
        if (StringUtils.isEmpty(binding.etPhone.getText().toString().trim()) || StringUtils.isEmpty(passCode) || StringUtils.isEmpty(newPassWord)) {
            isCanSend = true;
            if (StringUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                ToastUtils.showShortToast(FindPassWordActivity.this, "请输入手机号码");
            } else if (StringUtils.isEmpty(passCode)) {
                ToastUtils.showShortToast(FindPassWordActivity.this, "请输入验证码");
            } else if (StringUtils.isEmpty(newPassWord)) {
                ToastUtils.showShortToast(FindPassWordActivity.this, "请输入新密码");
            }
        } else {
            UserAccess.setUserPwd(phoneNumber, pass, passCode, new Response<UserCommitBean>() {
                @Override
                public void onSuccess(UserCommitBean response) {
                    super.onSuccess(response);
                    ToastUtils.showShortToast(FindPassWordActivity.this, "重置密码成功");
                    if(isShowPhone){
                        // In the profile-backed mode the user is logged out before this screen
                        // finishes.
                        LoginOutController.logout(FindPassWordActivity.this);
                    }
                    finish();
                    isCanSend = true;
                }

                @Override
                public void onFaile(String msg) {
                    super.onFaile(msg);
                    ToastUtils.showShortToast(FindPassWordActivity.this, msg);
                    isCanSend = true;
                }
            });
        }

    }

    /**
     * Switches the new-password field between plain and masked text and swaps the eye icon to
     * match, then flips isShowPassWord.
     */
    private void ib_show() {
        if (!isShowPassWord) {
            binding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            binding.imgShowPass.setImageResource(R.mipmap.xianshimima);
        } else {
            binding.etNewPassword.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            binding.imgShowPass.setImageResource(R.mipmap.weixianshimima);
        }
        isShowPassWord = !isShowPassWord;

    }

    private class MyCountDownTimer extends CountDownTimer {
        /**
         *
         * @param millisInFuture
         *            The number of millis in the future from the call to
         *            {@link #start()} until the countdown is done and
         *            {@link #onFinish()} is called.
         * @param countDownInterval
         *            The interval along the way to receive
         *            {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick. Because isCanGetCode is already true again after success, this is
            // what stops a new code request during the countdown.
            binding.tvGetCode.setClickable(false); //设置不能点击
            // Integer division truncates, e.g. 59980 ms left shows 59.
            binding.tvGetCode.setText(millisUntilFinished / 1000 + "秒重试");//设置倒计时时间
        }

        @Override
        public void onFinish() {
            binding.tvGetCode.setText("获取验证码");
            binding.tvGetCode.setClickable(true);//重新获得点击
        }
    }

    /**
     * Flattens the grouped country codes into one list, with each entry marked setFindPass(true).
     * Only the first entry of each group gets the group's first_spell as its letter. On failure
     * list stays empty.
     */
    private void getCountryCode() {
        list = new ArrayList<>();
        UserAccess.countryCodeList(new Response<CountryCodeBean>() {
            @Override
            public void onSuccess(CountryCodeBean response) {
                super.onSuccess(response);
                // Example: group A with two entries and group B with one give three items, with
                // letters set on items 0 and 2.
                for (int i = 0; i < response.getCountry_code_list().size(); i++) {
                    for (int j = 0; j < response.getCountry_code_list().get(i).getList().size(); j++) {
                        CountryCodeDetailBean detailBean = new CountryCodeDetailBean();
                        detailBean.setCountry(response.getCountry_code_list().get(i).getList().get(j).getCountry());
                        detailBean.setCode(response.getCountry_code_list().get(i).getList().get(j).getCode());
                        detailBean.setFindPass(true);
                        if (j == 0) {
                            detailBean.setLetter(response.getCountry_code_list().get(i).getFirst_spell());
                        }
                        list.add(detailBean);
                    }
                }

            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
            }
        });

    }

    /**
     * Builds a new dialog over the current list each time it is called, and keeps it in dialog so
     * onMessageEvent can close it. Items are counted at 55dp each, and the height is capped at
     * 400dp: 8 items (440dp) give 400dp, while 7 items (385dp) wrap their content.
     */
    private void creatPhoneCodeDialog(Activity activity) {
        view1 = LayoutInflater
                .from(activity).inflate(R.layout.alert_dialog_phone_number, null);
        recyclerView = (RecyclerView) view1.findViewById(R.id.rv);
        adapter = new PhoneCodeAdapter(this, EducationInfoActivity.TYPE_PHONE_CODE);
        manager = new LinearLayoutManager(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        adapter.setList(list);
        ImageView view = (ImageView) view1.findViewById(R.id.img_delete);
        dialog = new android.support.v7.app.AlertDialog.Builder(
                activity, R.style.reward_dialog).create();
        dialog.setView(view1, 0, 0, 0, 0);
        dialog.setCancelable(true);
        dialog.show();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (adapter.getItemCount() * UiUtils.dip2px(55) > UiUtils.dip2px(400)) {
            attributes.height = UiUtils.dip2px(400);
        } else {
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        attributes.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setWindowAnimations(R.style.anim_popup_dir);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Starts the screen, with ishowPhone choosing between the profile-backed and the prefilled
     * phone mode.
     */
    public static void skipTo(Context context, boolean ishowPhone) {
        Intent intent = new Intent(context, FindPassWordActivity.class);
        intent.putExtra("isShowPhone",ishowPhone);
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread when a country is chosen; the code is shown with a "+" prefix.
     * dialog is null if no dialog has been opened yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountryCodeDetailBean detailBean) {
        binding.tvCountryCode.setText("+" + detailBean.getCode());
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
