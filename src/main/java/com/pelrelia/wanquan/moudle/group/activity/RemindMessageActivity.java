/*
 * Shows system messages by placing a RemindMessageFragment in the layout's container, below a
 * title bar whose back text reads "消息". onCreate sets the status bar and title and then commits
 * the fragment transaction. onClick handles only the back text, which finishes the screen.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityRemindMessageBinding;
import com.pelrelia.wanquan.moudle.group.fragment.RemindMessageFragment;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

/**
 * 消息提醒
 */

public class RemindMessageActivity extends BaseActivity {

    private ActivityRemindMessageBinding binding;
    private TitleDisplay mDisplay;
    private FragmentManager fm;
    private FragmentTransaction ft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remind_message);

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
        mDisplay.setTitle("系统消息");
        // The back label reads "消息" instead of "返回"; tapping it still only finishes this activity.
        mDisplay.setArrowText("消息");
        binding.titleBar.setDisplay(mDisplay);

        // The manager and transaction are kept in fields, but this transaction is committed once
        // below; a committed transaction cannot be committed again, so any later fragment change
        // needs a new beginTransaction.
        fm = this.getSupportFragmentManager();
        ft = fm.beginTransaction();


        RemindMessageFragment myFragment = new RemindMessageFragment();
        ft.replace(R.id.container, myFragment);
        ft.commit();
        setClick(binding.titleBar.titleArrowText);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_arrow_text:
                this.finish();
                break;
        }
    }
}
