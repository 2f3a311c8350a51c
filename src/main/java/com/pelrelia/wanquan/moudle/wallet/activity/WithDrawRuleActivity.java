/*
 * Static page showing the withdrawal rules under a title bar whose back text reads the withdrawal
 * screen's title, and any registered click closes it.
 */
package com.pelrelia.wanquan.moudle.wallet.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityWithDrawRuleBinding;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

public class WithDrawRuleActivity extends BaseActivity {

    private TitleDisplay mDisplay;
    private ActivityWithDrawRuleBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_with_draw_rule);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            // Same status-bar rule as the other wallet screens: alpha 100 only on API 21 and 22
            // off Meizu and Xiaomi devices.
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setArrowText("提现");
        mDisplay.setTitle("提现说明");
        binding.titleBar.setDisplay(mDisplay);
        setClick(binding.titleBar.titleArrowText);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the back text is passed to setClick, so the view id is not checked before
        // finishing.
        finish();
    }
}
