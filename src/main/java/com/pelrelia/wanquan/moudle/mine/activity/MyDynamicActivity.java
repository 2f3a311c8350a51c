/*
 * Hosts a single SelectionFragment and passes on the type, user id and user name that skipTo puts
 * in the launching Intent. It tints the status bar white before adding the fragment. It posts a
 * BackPressBean on the default EventBus both when the user backs out and when the activity is
 * destroyed.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.PopupWindow;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.databinding.ActivityMyDynamicBinding;
import com.pelrelia.wanquan.moudle.group.BackPressBean;
import com.pelrelia.wanquan.moudle.selection.fragment.SelectionFragment;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class MyDynamicActivity extends BaseActivity {

    private ActivityMyDynamicBinding binding;
    private FragmentManager fm;
    private FragmentTransaction ft;
    private PopupWindow popupWindow;

    public static void skipTo(Context context, String userId, String userName, int type) {
        Intent intent = new Intent(context, MyDynamicActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_dynamic);
        // On API 21 and 22, except on devices DeviceUtils reports as Meizu or Xiaomi, the white
        // status bar gets an alpha of 100. Every other case uses alpha 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION_CODES.M > Build.VERSION.SDK_INT &&
                !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }


        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        SelectionFragment selectionFragment = new SelectionFragment();
        Bundle bundle = new Bundle();
        // A missing type extra falls back to 0, and missing string extras are passed on as null.
        bundle.putInt("type", getIntent().getIntExtra("type", 0));
        bundle.putString("userId", getIntent().getStringExtra("userId"));
        bundle.putString("userName", getIntent().getStringExtra("userName"));
        selectionFragment.setArguments(bundle);
        ft.replace(R.id.container, selectionFragment);
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // onDestroy posts the same event, so a back press that finishes the activity posts
        // BackPressBean twice.
        EventBus.getDefault().post(new BackPressBean());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new BackPressBean());
    }
}
