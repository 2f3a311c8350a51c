/*
 * Lets a user view and edit a circle's introduction text and save it to the server. onCreate reads
 * the circle id ("gid") and the current text ("str") from the launching intent. It sets up the
 * title bar with back and save actions, then either fills the editor or shows an icon hint.
 * onClick closes the screen on back, or on save sends the text through MessageAccess.updateGroup.
 * On success the screen finishes and posts a GroupUpdate event so subscribers can reload.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityGroupIntroduceBinding;
import com.pelrelia.wanquan.message.GroupUpdate;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 圈介绍
 */

public class GroupIntroduceActivity extends BaseActivity {

    private ActivityGroupIntroduceBinding binding;

    private TitleDisplay mDisplay;

    /**
     * Initial introduction passed in under the "str" extra; when it is null or empty the editor
     * shows the hint instead.
     */
    private String intro;
    /**
     * Circle id from the "gid" extra, sent unchanged as the "gid" field of the update request.
     */
    private String gid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_introduce);
        // On Android 5.0–5.1, outside Meizu and Xiaomi devices, the white status bar gets alpha
        // 100; every other case uses alpha 0.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }

        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setShowComplete(true);
        mDisplay.setTitle("圈介绍");
        mDisplay.setArrowText("返回");
        mDisplay.setComplete("保存");
        binding.titleBar.setDisplay(mDisplay);
        gid = getIntent().getStringExtra("gid");
        intro = getIntent().getStringExtra("str");
        //设置提示词
        SpannableString ss = new SpannableString("a 快快来介绍一下此圈，让更多的人了解并加入，\n      结识更多的伙伴~");//定义hint的值
        // The leading "a" is only a placeholder: the ImageSpan covering index 0 to 1 draws an icon
        // in its place.
        ss.setSpan(new ImageSpan(this, R.mipmap.wodeyoushi), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Everything after the icon, from index 1 to the end of the string, is sized to 13 dp
        // converted to pixels, so the hint has a fixed size whatever the edit text's own size is.
        ss.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(13)), 1, "a 快快来介绍一下此圈，让更多的人了解并加入，\n      结识更多的伙伴~".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小

        // Hint and text are exclusive: an existing introduction is shown as editable text, and the
        // hint appears only once that text is cleared.
        if (TextUtils.isEmpty(intro)) {
            binding.etIntroduce.setHint(ss);
        } else {
            binding.etIntroduce.setText(intro);
        }
        setClick(binding.titleBar.titleArrowText, binding.titleBar.titleComplete);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_arrow_text:
                this.finish();
                break;
            case R.id.title_complete:
                String descrip = binding.etIntroduce.getText().toString();
                // Empty input sends nothing; the toast asks for a description and the screen stays
                // open.
                if (TextUtils.isEmpty(descrip)) {
                    ToastUtils.showShortToast("填写详细的圈介绍能吸引更多的群友哦");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    // The request carries the session secret key, the circle id and the new
                    // description.
                    map.put("secretkey", Global.getSecretkey());
                    map.put("gid", gid);
                    map.put("description", descrip);

                    MessageAccess.updateGroup(map, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse entity) {
                            super.onSuccess(entity);
                            ToastUtils.showShortToast("修改成功");
                            // Subscribers such as GroupMemberActivity.onMessageEvent reload their
                            // data when the GroupUpdate posted next is delivered to them.
                            GroupIntroduceActivity.this.finish();
                            EventBus.getDefault().post(new GroupUpdate());
                        }

                        @Override
                        public void onFaile(String msg) {
                            super.onFaile(msg);
                            // On failure the server's message is shown and the screen stays open
                            // with the edited text, so the user can save again.
                            ToastUtils.showShortToast(msg);
                        }
                    });
                }
                break;
        }
    }

}
