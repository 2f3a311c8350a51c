/*
 * Collects user feedback, a title and a body, and posts it to the server. Callers start it through
 * actionStart with a type value and a target id. onCreate reads both from the intent and keeps
 * them for sendData. Tapping publish sends the current text with that type and id. Success shows a
 * thank-you toast and closes the screen; failure shows the server message and keeps the typed
 * text.
 */
package com.pelrelia.wanquan.moudle.set;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityOptitionBinding;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

/**
 * @description: 意见反馈
 */
public class OptitionActivity extends BaseActivity {

    /**
     * Intent extra keys that actionStart writes and onCreate reads back.
     */
    public final static String TYPE = "TYPE" ;
    public final static String TARGET_ID = "TARGET_ID" ;

    /**
     * Values that callers pass as the type extra. onCreate does not check the value, so whatever
     * string arrives is sent to createAdvice as is.
     */
    public final static String WANQUAN = "TYPE_MOMENT" ;
    public final static String GROUP = "TYPE_GROUP_TOPIC" ;
    public final static String SETTING = "TYPE_ADVICE" ;
    public final static String CHOICEST = "TYPE_CHOICEST_ARTICLE" ;

    /**
     * Further type values in the same role as the constants above; nothing in this class reads
     * them directly.
     */
    public final static String TYPE_NEED = "TYPE_NEED" ;
    public final static String TYPE_GROUP_NEED = "TYPE_GROUP_NEED" ;

    private ActivityOptitionBinding binding;
    private TitleDisplay mDisplay;

    /**
     * Both are null when the activity is started without the matching extras, since getStringExtra
     * returns null for a missing key. They are then passed to createAdvice unchanged.
     */
    private String mType;
    private String targetId;

    public static void actionStart(Activity activity , String type , String targetId){
        Intent intent = new Intent(activity , OptitionActivity.class);
        intent.putExtra(TYPE , type);
        intent.putExtra(TARGET_ID , targetId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this , R.layout.activity_optition);
        // Same status bar rule as the about screen: a nonzero third argument is used only on API
        // 21–22 devices that pass neither vendor check.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (Build.VERSION_CODES.M > Build.VERSION.SDK_INT)) {
            if (DeviceUtils.isMeizu()) {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            } else if (DeviceUtils.isXiaomi()) {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            } else  {
                StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
            }

        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }

        mType = getIntent().getStringExtra(TYPE);
        targetId =  getIntent().getStringExtra(TARGET_ID);
        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("意见反馈");
        mDisplay.setArrowText("返回");
        binding.titleBar.setDisplay(mDisplay);
        setClick(binding.titleBar.titleArrowText , binding.btPublish);
    }

    private void sendData() {
        // The fields are read when publish is tapped, so each tap sends them as they are at that
        // moment. An empty field is sent as an empty string.
        String title =  binding.etTitle.getText().toString()  ;
        String content =  binding.etContent.getText().toString() ;
        UserAccess.createAdvice(Global.getSecretkey(), title, content, mType , targetId , new Response<PostResultBean>() {
            @Override
            public void onSuccess(PostResultBean bean) {
                super.onSuccess(bean);
                ToastUtils.showShortToast("已经有人工跟进您的反馈，万圈力争做得更好！");
                // The screen closes only after success, so a failed send leaves it open with the
                // text intact for another try.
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
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.bt_publish:
                sendData();
                break;
        }
    }
}
