/*
 * Hosts an ExpandConversationListFragment under a title bar whose finish button closes the screen.
 * skipTo packs an order id, a user name, two name flags and a picture string into the intent.
 * onCreate reads them back and copies them into static fields of EaseConversationListFragment and
 * ExpandConversationListFragment before adding the fragment. Those values are therefore shared by
 * every instance, and a later launch overwrites them.
 */
package com.pelrelia.wanquan.moudle.group.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityIncludeFragmentLayoutBinding;
import com.pelrelia.wanquan.moudle.chat.fragment.EaseConversationListFragment;
import com.pelrelia.wanquan.moudle.chat.fragment.ExpandConversationListFragment;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

public class ExpandConversationListActivity extends BaseActivity {
    private TitleDisplay mDisplay;
    private ActivityIncludeFragmentLayoutBinding binding;
    private String orderId;
    private boolean isTureName;
    private boolean isBidTureName;
    private String fromPic;

    /**
     * The extra keys written here are the ones onCreate reads; a caller building its own intent
     * must use the same keys.
     */
    public static void skipTo(Context context, String orderId, String userName, boolean isTureName, boolean isBidTureName, String fromPic) {
        Intent intent = new Intent(context, ExpandConversationListActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("userName", userName);
        intent.putExtra("isTureName", isTureName);
        intent.putExtra("isBidTureName", isBidTureName);
        intent.putExtra("fromPic", fromPic);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_include_fragment_layout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && (!DeviceUtils.isMeizu()) && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        mDisplay = new TitleDisplay();
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("即时会话");
        mDisplay.setShowTitleFinish(true);
        binding.titleBar.setDisplay(mDisplay);
        setClick(binding.titleBar.titleFinish);
        orderId = getIntent().getStringExtra("orderId");
        // Both flags default to true when the extra is missing; the string extras come back null.
        isTureName = getIntent().getBooleanExtra("isTureName", true);
        isBidTureName = getIntent().getBooleanExtra("isBidTureName", true);
        fromPic = getIntent().getStringExtra("fromPic");
        String userName = getIntent().getStringExtra("userName");
        // These static assignments happen before the fragment is added, so the fragment is
        // attached only after this launch's values are in place.
        EaseConversationListFragment.orderId = this.orderId;
        ExpandConversationListFragment.isTureName = this.isTureName;
        ExpandConversationListFragment.userName = userName;
        ExpandConversationListFragment.isBidTureName = this.isBidTureName;
        ExpandConversationListFragment.fromPic = this.fromPic;
        // getInstance() returns one shared fragment. While an earlier screen still holds it, this
        // screen gets a fragment of its own.
        ExpandConversationListFragment fragment = ExpandConversationListFragment.getInstance();
        if (fragment.isAdded()) {
            fragment = new ExpandConversationListFragment();
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A newly begun transaction holds no operations, so isEmpty() is true here and the
        // fragment is added to R.id.container and committed.
        if (fragmentTransaction.isEmpty()) {
            fragmentTransaction.add(R.id.container, fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title finish view, registered in onCreate, is handled; it closes the screen
        // without calling super.onClick.
        switch (v.getId()) {
            case R.id.title_finish:
                finish();
                break;
        }
    }
}
