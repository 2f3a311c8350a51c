/*
 * Signs a participant into an event from the organiser's side and shows the result. skipTo passes
 * the participant, event and enrolment ids, and onCreate reads them and at once calls
 * activitySign, which posts them to userSignIn. When the server asks for a sign-in code, either
 * callback shows a code field whose submit button stores the typed code and calls activitySign
 * again, now adding sys_user_code. On a completed sign-in the participant's details are shown and
 * the button reopens the QR scanner to sign in the next person.
 */
package com.pelrelia.wanquan.moudle.my_active.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.SignResultBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivitySignOwnerBinding;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.TimeUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.zxing.android.CaptureActivity;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

/**
 * 签到结果及签到码验证界面
 */

public class SignOwnerActivity extends BaseActivity {
    private ActivitySignOwnerBinding binding;
    private TitleDisplay mDisplay;
    private String user_id;
    private String enter_id;
    private String activity_id;
    /**
     * Sign-in code typed by the organiser; null on the first request, so sys_user_code is left
     * out, then kept and resent on every later attempt.
     */
    private String code;

    /**
     * The contend_id argument is stored under "activity_id", which onCreate reads back; the
     * argument order is uid, content id, enrolment id.
     */
    public static void skipTo(Context context, String uid, String contend_id, String enter_id) {
        Intent intent = new Intent(context, SignOwnerActivity.class);
        intent.putExtra("activity_id", contend_id);
        intent.putExtra("user_id", uid);
        intent.putExtra("enter_id", enter_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_owner);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(SignOwnerActivity.this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(SignOwnerActivity.this, getResources().getColor(R.color.white), 0);
        }

        user_id = getIntent().getStringExtra("user_id");
        enter_id = getIntent().getStringExtra("enter_id");
        activity_id = getIntent().getStringExtra("activity_id");

        // The title text is set later by whichever callback runs, and the title bar only receives
        // mDisplay at that point.
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);

        // Sign-in is attempted as soon as the screen opens, with no user action; the first call
        // carries no code.
        activitySign();

        setClick(binding.titleBar.titleArrowText);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.title_arrow_text) {
            finish();
        }
    }

    private void activitySign() {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("activity_enter_id", enter_id);
        map.put("activity_content_id", activity_id);
        map.put("uid", user_id);
        // TextUtils.isEmpty treats null and "" alike, so the code key is added only after a
        // non-empty entry.
        if (!TextUtils.isEmpty(code)) {
            map.put("sys_user_code", code);
        }
        UserAccess.userSignIn(map, new Response<SignResultBean>() {
            @Override
            public void onSuccess(SignResultBean bean) {
                super.onSuccess(bean);
                // A success reply can still ask for a code; this branch only switches to the code
                // form and rebinds the button, leaving the title bar and event text as they were.
                if (bean.isNeed_code()) {
                    //需要签到验证码
                    binding.llFailTop.setVisibility(View.VISIBLE);
                    binding.etCode.setVisibility(View.VISIBLE);
                    binding.llSuccessTop.setVisibility(View.GONE);
                    binding.llSuccessBottom.setVisibility(View.GONE);

                    binding.tvSubmit.setText("提交");
                    binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Blank input shows a toast and sends nothing; otherwise the entry
                            // becomes code and the same request is repeated with it.
                            if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                                ToastUtils.showShortToast("请输入活动签到码");
                            } else {
                                code = binding.etCode.getText().toString();
                                activitySign();
                            }
                        }
                    });
                } else {
                    mDisplay.setTitle("签到信息");
                    binding.titleBar.setDisplay(mDisplay);

                    binding.tvTitle1.setText(bean.getTitle());
                    binding.tvTime1.setText("时间：" + TimeUtils.getActiveStartTime(bean.getStart_time(), bean.getEnd_time()) + " 至 " + TimeUtils.getActiveEndTime(bean.getEnd_time(), bean.getStart_time()));
                    binding.tvAddr1.setText("地点：" + bean.getAddress());

                    // Maps the sex codes "0", "1" and "2" to the unknown, male and female labels.
                    String sexStr = null;
                    switch (bean.getSex()) {
                        case "0":
                            sexStr = "未知";
                            break;
                        case "1":
                            sexStr = "男";
                            break;
                        case "2":
                            sexStr = "女";
                            break;
                    }
                    String classStr = "";
                    if (!TextUtils.isEmpty(bean.getClassName())) {
                        // The class line carries its own trailing newline, so when the class name
                        // is empty the line is dropped without leaving a blank row.
                        classStr = "班级：" + bean.getClassName() + "\n";
                    }
                    binding.tvUserInfo.setText("姓名：" + bean.getUsername() + "\n电话：" + bean.getPhone() + "\n" + classStr + "性别：" + sexStr);
                    binding.llFailTop.setVisibility(View.GONE);
                    binding.etCode.setVisibility(View.GONE);

                    binding.llSuccessTop.setVisibility(View.VISIBLE);
                    binding.llSuccessBottom.setVisibility(View.VISIBLE);
                    binding.tvSubmit.setText("继续签到");
                    // Replaces the submit listener; each branch installs its own, so the button
                    // acts on the latest reply.
                    binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the QR scanner so the next participant can be scanned.
                            CaptureActivity.skipTo(SignOwnerActivity.this);
                        }
                    });
                }
            }

            @Override
            public void onFaile(SignResultBean bean) {
                super.onFaile(bean);
                if (bean.isNeed_code()) {
                    // Unlike the success path, this branch sets the title and fills the event
                    // title, time and address above the code field.
                    mDisplay.setTitle("签到验证码");
                    binding.titleBar.setDisplay(mDisplay);
                    binding.tvTitle.setText(bean.getTitle());
                    binding.tvTime.setText("时间：" + TimeUtils.getActiveStartTime(bean.getStart_time(), bean.getEnd_time()) + " 至 " + TimeUtils.getActiveEndTime(bean.getEnd_time(), bean.getStart_time()));
                    binding.tvAddr.setText("地点：" + bean.getAddress());

                    binding.llFailTop.setVisibility(View.VISIBLE);
                    binding.etCode.setVisibility(View.VISIBLE);

                    binding.llSuccessTop.setVisibility(View.GONE);
                    binding.llSuccessBottom.setVisibility(View.GONE);

                    binding.tvSubmit.setText("提交");
                    binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                                ToastUtils.showShortToast("请输入活动签到码");
                            } else {
                                code = binding.etCode.getText().toString();
                                activitySign();
                            }
                        }
                    });

                    // A need_code_status of "fail" adds the wrong-code toast, and the form stays
                    // up for another try.
                    if (bean.getNeed_code_status().equals("fail")) {
                        ToastUtils.showShortToast("您的活动签到码有误，请再次确认后输入");
                    }
                }
            }
        });
    }

}
