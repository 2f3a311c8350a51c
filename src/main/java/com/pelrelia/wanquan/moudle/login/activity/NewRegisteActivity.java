/*
 * Second step for a number that is not yet registered: the user enters the SMS code and a
 * password. Depending on the "type" extra, the screen either registers the number or binds it
 * using the session secretkey in Global. A 60 second countdown starts on entry, because the
 * previous screen has already requested a code, and starts again after each successful resend.
 * Each submission sends the cellphone, the SMS code and the getMd5 form of the password. On
 * success, Global stores the phone and both password forms, and SelectSituationActivity opens with
 * the returned secretkey.
 */
package com.pelrelia.wanquan.moudle.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.RegistBean;
import com.pelrelia.wanquan.bean.UserCommitBean;
import com.pelrelia.wanquan.bean.WXLoginInfo;
import com.pelrelia.wanquan.databinding.ActivityNewRegisteBinding;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.MyMd5Util;
import com.pelrelia.wanquan.utils.ToastUtils;

import java.util.HashMap;

public class NewRegisteActivity extends BaseActivity {

    private int type;
    private ActivityNewRegisteBinding binding;
    /**
     * Runs 60 seconds with one-second ticks. The same instance is restarted on every resend and is
     * cancelled in onDestroy so that no ticks reach the views afterwards.
     */
    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
    /**
     * The full number including the country code, as built by NewLoginActivity. Every request here
     * uses it.
     */
    private String phone;

    public static void skipTo(Activity activity, int type, String phone) {
        Intent intent = new Intent(activity, NewRegisteActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_registe);
        type = getIntent().getIntExtra("type", NewLoginActivity.TYPE_LOGIN);
        phone = getIntent().getStringExtra("phone");
        setClick(binding.tvGetCode, binding.rlLogin, binding.imgShowPass, binding.tvBack);

        // The display text uses the separate country and local parts that NewLoginActivity stored
        // in Global, not phone.
        binding.tvTint.setText("短信验证码已发送至" + Global.getTemp_country_code() + " " + Global.getTemp_phone_without_country());
        //开始获取验证码倒计时
        myCountDownTimer.start();
        ToastUtils.showShortToast("验证码已发送");

    }

    @Override
    protected void onDestroy() {
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Flipped after each ib_show call. While it is true the next tap applies the hidden
     * transformation, and while it is false the next tap shows plain text.
     */
    private boolean isShowPassWord = true; //判断是否显示密码

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // The resend view is clickable again only after the countdown finishes, because every
            // tick sets it unclickable.
            case R.id.tv_get_code:
                if (type == NewLoginActivity.TYPE_BIND) {
                    //去绑定手机号
                    getBindCode();
                } else {
                    //去注册
                    getRegistCode();
                }

                break;
            case R.id.img_showPass:
                ib_show();
                break;
            case R.id.rl_login:
                // The code is checked before the password, and either one being empty stops the
                // submission before the spinner appears.
                if (TextUtils.isEmpty(binding.etCode.getText())) {
                    ToastUtils.showShortToast("请输入验证码");
                    return;
                } else if (TextUtils.isEmpty(binding.etPass.getText())) {
                    ToastUtils.showShortToast("请输入密码");
                    return;
                }
                binding.progress.setVisibility(View.VISIBLE);
                binding.rlLogin.setEnabled(false);
                if (type == NewLoginActivity.TYPE_BIND) {
                    //微信用户绑定手机号
                    wxBindPhone();
                } else {
                    registe();
                }
                break;
        }
    }


    // 按钮响应事件
    private void ib_show() {
        if (!isShowPassWord) {
            // 以明文显示密码
            binding.etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.imgShowPass.setImageResource(R.mipmap.xianshimima);
        } else {
            // 隐藏密码
            binding.etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.imgShowPass.setImageResource(R.mipmap.weixianshimima);
        }
        // 改变密码可见标识
        isShowPassWord = !isShowPassWord;
    }

    /**
     * Each tick disables the resend view and shows the remaining whole seconds with the label 重试.
     * onFinish restores the 获取验证码 label and hides the seconds.
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * millisInFuture   从开始调用start()到倒计时完成和onFinish()被调用的毫秒数
         * countDownInterval 接收onTick(long)回调的间隔时间
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvGetCode.setClickable(false);
            // Integer division truncates, so 59999 ms shows "59秒".
            binding.tvTime.setText(millisUntilFinished / 1000 + "秒");
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvGetCode.setText("重试");
        }

        @Override
        public void onFinish() {
            binding.tvGetCode.setText("获取验证码");
            binding.tvGetCode.setClickable(true);
            binding.tvTime.setVisibility(View.GONE);
        }
    }


    /**
     * Requests a new bind code for phone. On success it refreshes the hint, shows a toast and
     * restarts the countdown, while a failure only shows the server's message.
     */
    private void getBindCode() {
        UserAccess.sendBindPhoneSmscode(phone, new Response<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse data) {
                super.onSuccess(data);
                binding.tvTint.setText("短信验证码已发送至" + Global.getTemp_country_code() + " " + Global.getTemp_phone_without_country());
                ToastUtils.showShortToast(NewRegisteActivity.this, "验证码已发送");
                //开始获取验证码倒计时
                myCountDownTimer.start();
            }

            @Override
            public void onFaile(String errorMsg) {
                super.onFaile(errorMsg);
                ToastUtils.showShortToast(NewRegisteActivity.this, errorMsg);
            }
        });
    }


    /**
     * Same flow as getBindCode, but it uses the registration SMS endpoint and its own toast texts.
     */
    private void getRegistCode() {
        UserAccess.getUserRegisterScode(phone, new Response<UserCommitBean>() {
            @Override
            public void onSuccess(UserCommitBean data) {
                super.onSuccess(data);
                binding.tvTint.setText("短信验证码已发送至" + Global.getTemp_country_code() + " " + Global.getTemp_phone_without_country());
                ToastUtils.showShortToast("已发送短信,请及时查看");
                //开始获取验证码倒计时
                myCountDownTimer.start();
            }

            @Override
            public void onFaile(String errorMsg) {
                super.onFaile(errorMsg);
                ToastUtils.showShortToast("短信发送失败," + errorMsg);
            }
        });
    }

    /**
     * Sends the session secretkey from Global together with the number, the code and the getMd5
     * password. On success Global keeps the raw text as the login password and the getMd5 value as
     * the chat password, and this screen remains in the back stack.
     */
    private void wxBindPhone() {
        final String pwd = MyMd5Util.getMd5(binding.etPass.getText().toString());
        HashMap<String, String> map = new HashMap<>();
        map.put("cellphone", phone);
        map.put("secretkey", Global.getSecretkey());
        map.put("password", pwd);
        map.put("smscode", binding.etCode.getText().toString());
        UserAccess.wxBindPhone(map, new Response<WXLoginInfo>() {

            @Override
            public void onSuccess(WXLoginInfo data) {
                super.onSuccess(data);
                binding.progress.setVisibility(View.GONE);
                binding.rlLogin.setEnabled(true);
                Global.setPhoneNumber(phone);
                Global.setLoginPwd(binding.etPass.getText().toString());
                Global.setEmPwd(pwd);
                Intent intent = new Intent(mContext, SelectSituationActivity.class);
                intent.putExtra("secretkey", data.getSecretkey());
                startActivity(intent);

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

    private void registe() {

        final String pwd = MyMd5Util.getMd5(binding.etPass.getText().toString());
        HashMap<String, String> map = new HashMap<>();
        map.put("cellphone", phone);
        map.put("smscode", binding.etCode.getText().toString());
        map.put("password", pwd);
        // The invite code is always sent empty from this screen.
        map.put("invite_code", "");
        UserAccess.phoneRegister(map, new Response<RegistBean>() {
            @Override
            public void onSuccess(RegistBean data) {
                super.onSuccess(data);
                //进去选择情况界面
                Global.setPhoneNumber(phone);
                Global.setLoginPwd(binding.etPass.getText().toString());
                Global.setEmPwd(pwd);
                Intent intent = new Intent(mContext, SelectSituationActivity.class);
                intent.putExtra("secretkey", data.getSecretkey());
                startActivity(intent);
                // The button is restored only after the next activity has been started.
                binding.progress.setVisibility(View.GONE);
                binding.rlLogin.setEnabled(true);
            }

            @Override
            public void onFaile(String errorMsg) {
                super.onFaile(errorMsg);
                ToastUtils.showShortToast(errorMsg);
                binding.progress.setVisibility(View.GONE);
                binding.rlLogin.setEnabled(true);
            }
        });
    }

}
