/*
 * Shows a static page about improving credit under a title bar. Its back text "我的信用" closes the
 * screen and returns to the credit page.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityMeImproveCreditBinding;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

public class MeImproveCreditActivity extends BaseActivity {
    private ActivityMeImproveCreditBinding binding;
    private TitleDisplay mDisplay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_me_improve_credit);
        // Same status-bar rule as the other screens: alpha 100 on API 21–22 except the two device
        // checks, and 0 elsewhere.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        }
        mDisplay=new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setArrowText("我的信用");
        mDisplay.setTitle("提升信用");
        binding.titleBar.setDisplay(mDisplay);
        // Only the back text is registered, so the single case in onClick is the only action.
        setClick(binding.titleBar.titleArrowText);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.title_arrow_text:
                finish();
                break;

        }
    }
}
