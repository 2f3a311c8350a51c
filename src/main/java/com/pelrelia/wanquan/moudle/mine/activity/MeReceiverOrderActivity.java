/*
 * Hosts MeReceiverOrderFragment, which shows the needs the user has taken on, under a title bar
 * whose back text closes the screen. onCreate sets the status bar and title, then places the
 * fragment into the me_receiverorder container.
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
import com.pelrelia.wanquan.databinding.ActivityMeReceiverOrderBinding;
import com.pelrelia.wanquan.moudle.mine.fragment.MeReceiverOrderFragment;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

public class MeReceiverOrderActivity extends BaseActivity {
    private MeReceiverOrderFragment receiverOrder;
    private ActivityMeReceiverOrderBinding binding;
    private TitleDisplay mDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_me_receiver_order);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        }
        mDisplay=new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setShowArrowText(true);
        mDisplay.setArrowText("我的");
        mDisplay.setTitle("我接的需求");
        binding.titleBar.setDisplay(mDisplay);
        // Adds the fragment after the layout is inflated, because the replace targets a container
        // inside that layout.
        initDatas();

        setClick(binding.titleBar.titleArrowText);
    }

    private void initDatas() {
        // A new fragment instance is created on every onCreate.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        receiverOrder=new MeReceiverOrderFragment();

        // replace removes any fragment already in the container before adding this one, so only
        // one list is shown.
        fragmentTransaction.replace(R.id.me_receiverorder,receiverOrder);
        // commit schedules the transaction rather than running it immediately.
        fragmentTransaction.commit();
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
