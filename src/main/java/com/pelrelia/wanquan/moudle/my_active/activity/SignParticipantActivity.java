/*
 * Shows a participant's sign-in pass for one event: title, time, address, name and a QR code for
 * the organiser to scan. skipTo passes the event's content id, onCreate sets the title and calls
 * getSignData, and the reply fills the views and sets the status line. When a SignInSuccessMessage
 * for the same event arrives, the status switches to signed in with the current time, and an
 * ActivityListRefreshMessage is posted so that MyActiveActivity reloads its list.
 */
package com.pelrelia.wanquan.moudle.my_active.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.UserSignInfo;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivitySignParticipantBinding;
import com.pelrelia.wanquan.message.ActivityListRefreshMessage;
import com.pelrelia.wanquan.message.SignInSuccessMessage;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.TimeUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.zxing.encode.CodeCreator;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 参与者的签到凭证界面
 */

public class SignParticipantActivity extends BaseActivity {
    private ActivitySignParticipantBinding binding;
    private TitleDisplay mDisplay;
    private String content_id;

    /**
     * Only the event id is passed; the pass data itself is fetched by getSignData.
     */
    public static void skipTo(Context context, String contend_id) {
        Intent intent = new Intent(context, SignParticipantActivity.class);
        intent.putExtra("content_id", contend_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_participant);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(SignParticipantActivity.this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(SignParticipantActivity.this, getResources().getColor(R.color.white), 0);
        }

        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("签到凭证");
        mDisplay.setShowArrowText(true);
        binding.titleBar.setDisplay(mDisplay);

        content_id = getIntent().getStringExtra("content_id");

        setClick(binding.titleBar.titleArrowText);

        getSignData();
    }

    /**
     * Messages for other events are ignored; the check compares the message's activity id with
     * content_id from the launch intent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SignInSuccessMessage message) {
        if (message.getActivity_id().equals(content_id)) {
            // Uses the device's current time; no new request is made, so the time shown comes from
            // the phone rather than the server.
            binding.tvStatus.setText("您于" + TimeUtils.getStrTime1("" + System.currentTimeMillis()) + "签到成功！");
            binding.tvStatus.setTextColor(getResources().getColor(R.color.text_red));
            EventBus.getDefault().post(new ActivityListRefreshMessage());
        }
    }

    private void getSignData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("content_id", content_id);
        UserAccess.userSignInfo(map, new Response<UserSignInfo>() {
            @Override
            public void onSuccess(UserSignInfo bean) {
                super.onSuccess(bean);
                binding.tvTitle.setText(bean.getTitle());
                binding.tvTime.setText("时间：" + TimeUtils.getActiveStartTime(bean.getStart_time(), bean.getEnd_time()) + " 至 " + TimeUtils.getActiveEndTime(bean.getEnd_time(), bean.getStart_time()));
                binding.tvAddr.setText("地点：" + bean.getAddress());
                binding.tvUserName.setText(bean.getUsername() + "(" + bean.getPhone() + ")");
                try {
                    // The QR payload is the JSON form of qr_code_parameter, drawn 150 dp square;
                    // if encoding throws, the image stays empty, but the text fields above are
                    // already set and the status below still updates.
                    Bitmap qrBitmap = CodeCreator.createQRCode(new Gson().toJson(bean.getQr_code_parameter()),
                            UiUtils.dip2px(150), UiUtils.dip2px(150), null);
                    binding.imgCode.setImageBitmap(qrBitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                // Status 1 shows the pending label and 3 shows the server's sign-in time; any
                // other value leaves tvStatus as the layout set it.
                if (bean.getStatus() == 1) {
                    binding.tvStatus.setText("待签到");
                    binding.tvStatus.setTextColor(getResources().getColor(R.color.price_purple));
                } else if (bean.getStatus() == 3) {
                    binding.tvStatus.setText("您于" + TimeUtils.getStrTime1(bean.getSignin_time()) + "签到成功！");
                    binding.tvStatus.setTextColor(getResources().getColor(R.color.text_red));
                }
            }

            @Override
            public void onFaile(String msg) {
                // A failure only calls the base handler, so the screen keeps its layout defaults.
                super.onFaile(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.title_arrow_text) {
            finish();
        }
    }

}
