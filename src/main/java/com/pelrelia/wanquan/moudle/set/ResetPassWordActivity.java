/*
 * Lets a signed-in user change the password by entering the old one and the new one twice. Three
 * eye icons each toggle one field between plain and masked text, and a flag per field tracks which
 * state it is in. On reset, sendPassWord checks that all fields are filled and that the two new
 * entries match. It then sends MD5 digests of the old and new passwords, with the secret key, to
 * the server and closes on success. The forgotten-password link opens FindPassWordActivity
 * instead.
 */
package com.pelrelia.wanquan.moudle.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityResetPassWordBinding;
import com.pelrelia.wanquan.moudle.login.activity.FindPassWordActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.MyMd5Util;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.HashMap;

/**
 * @description: 重置密码
 */
public class ResetPassWordActivity extends BaseActivity {
    private ActivityResetPassWordBinding binding;

    private TitleDisplay mDisplay;
    /**
     * Each flag starts false, so the first tap on an icon switches its field to plain text. Every
     * tap then inverts the flag.
     */
    private boolean isShowOldPass;//是否显示密码
    private boolean isShowNewPass;
    private boolean isShowEnsurePass;

    public static void skipTo(Context context){
        context.startActivity(new Intent(context , ResetPassWordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this , R.layout.activity_reset_pass_word);
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setTitle("修改密码");
        binding.titleBar.setDisplay(mDisplay);
        setClick(binding.titleBar.titleArrowText ,
                binding.imgShowPass ,
                binding.imgShowPass1 ,
                binding.imgShowPass2 ,
                binding.tvForget ,
                binding.btReset);
    }


    /**
     * The three toggle methods share one form: the current flag picks the transformation and the
     * icon, then the flag is inverted, so two taps bring a field back to masked.
     */
    private void ib_old_show() {
        if (!isShowOldPass) {
            //显示密码
            binding.etOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.imgShowPass.setImageResource(R.mipmap.xianshimima);
        } else {
            //隐藏密码
            binding.etOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.imgShowPass.setImageResource(R.mipmap.weixianshimima);
        }
        isShowOldPass = !isShowOldPass;
    }
    private void ib_new_show() {
        if (!isShowNewPass) {
            //显示密码
            binding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.imgShowPass1.setImageResource(R.mipmap.xianshimima);
        } else {
            //隐藏密码
            binding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.imgShowPass1.setImageResource(R.mipmap.weixianshimima);
        }
        isShowNewPass = !isShowNewPass;
    }

    private void ib_ensure_show() {
        if (!isShowEnsurePass) {
            //显示密码
            binding.etEnsurePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.imgShowPass2.setImageResource(R.mipmap.xianshimima);
        } else {
            //隐藏密码
            binding.etEnsurePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.imgShowPass2.setImageResource(R.mipmap.weixianshimima);
        }
        isShowEnsurePass = !isShowEnsurePass;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.img_showPass:
                ib_old_show();
                break;
            case R.id.img_showPass1:
                ib_new_show();
                break;
            case R.id.img_showPass2:
                ib_ensure_show();
                break;
            case R.id.tv_forget:
                FindPassWordActivity.skipTo(this , true);
                break;
            case R.id.bt_reset:
                sendPassWord();
                break;
            case R.id.title_arrow_text:
                finish();
                break;
        }
    }

    private void sendPassWord() {
        String oldPass = String.valueOf(binding.etOldPassword.getText());
        String newPass = String.valueOf(binding.etNewPassword.getText());
        String ensurePass = String.valueOf(binding.etEnsurePassword.getText());
        // Only the first empty field is reported. For example, with the old password filled and
        // the other two empty, the toast asks for the new password and nothing is sent.
        if (StringUtils.isEmpty(oldPass) ||
                StringUtils.isEmpty(newPass) ||
                StringUtils.isEmpty(ensurePass)){
            if (StringUtils.isEmpty(oldPass)){
                ToastUtils.showShortToast("请输入旧密码");
            } else if (StringUtils.isEmpty(newPass)){
                ToastUtils.showShortToast("请输入新密码");
            } else if (StringUtils.isEmpty(ensurePass)){
                ToastUtils.showShortToast("请再次确认密码");
            }
        }else {
            // The comparison is exact and case-sensitive. The confirmation field is used only here
            // and is never sent.
            if (newPass.equals(ensurePass)){
                HashMap<String , String> hashMap = new HashMap<>();
                hashMap.put("secretkey" , Global.getSecretkey());
                // Both passwords are sent as digests from MyMd5Util, never as typed text.
                hashMap.put("old_password" , MyMd5Util.getMd5(oldPass));
                hashMap.put("new_password" , MyMd5Util.getMd5(newPass));
                UserAccess.changepwd2(hashMap, new Response<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse commonResponse) {
                        super.onSuccess(commonResponse);

                        ToastUtils.showShortToast("重置密码成功");
                        // The screen closes only on success. On failure it stays open with the
                        // fields still filled and shows the server message.
                        finish();
                    }

                    @Override
                    public void onFaile(String message) {
                        super.onFaile(message);
                        ToastUtils.showShortToast(message);
                    }
                });
            }else {
                ToastUtils.showShortToast("两次输入的密码不同，请重新输入");
            }
        }
    }
}
