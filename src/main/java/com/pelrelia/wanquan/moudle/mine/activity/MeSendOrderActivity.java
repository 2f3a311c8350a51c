/*
 * Hosts a MeSendOrderFragment under a configured title bar. onCreate must inflate the binding
 * first, since the status-bar setup, title configuration and fragment transaction all need the
 * inflated views; then it registers the title's arrow text, whose tap closes the screen through
 * onClick.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityMeSendOrderBinding;
import com.pelrelia.wanquan.moudle.mine.fragment.MeSendOrderFragment;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

public class MeSendOrderActivity extends BaseActivity{


    private ActivityMeSendOrderBinding binding;
    private MeSendOrderFragment sendorder;

    private TitleDisplay mDisplay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_me_send_order);

        // On API 21 and 22, unless DeviceUtils reports a Meizu or Xiaomi device, the white status
        // bar gets alpha 100 (tinted); otherwise it gets alpha 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP&& Build.VERSION.SDK_INT < Build.VERSION_CODES.M&& !DeviceUtils.isMeizu()&&!DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this,getResources().getColor(R.color.white),100);
        }else{
            StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        }
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setArrowText("我的");

        mDisplay.setTitle("我发的需求");

        binding.titleBar.setDisplay(mDisplay);

        initDatas();
        setClick(binding.titleBar.titleArrowText);
    }

    private void initDatas() {
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        sendorder=new MeSendOrderFragment();
        // Replace, not add, drops anything already in the container, so a restored fragment after
        // recreation is swapped for this new one.
        transaction.replace(R.id.me_sendorder,sendorder);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
            // The super handler always runs first; only the arrow-text id also finishes the
            // activity.
            super.onClick(v);
        switch (v.getId()) {
            case R.id.title_arrow_text:
                finish();
                break;
        }
    }
}
