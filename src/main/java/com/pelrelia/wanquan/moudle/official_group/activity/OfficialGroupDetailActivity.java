/*
 * Hosts one OfficialGroupFragment for the group passed as alumnus_id, drawing under a transparent
 * status bar. The fragment receives the id together with isShowBack set to true in its arguments
 * and is placed into R.id.container in a single replace transaction.
 */
package com.pelrelia.wanquan.moudle.official_group.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.databinding.ActivityOfficialGroupDetailBinding;
import com.pelrelia.wanquan.moudle.official_group.fragment.OfficialGroupFragment;
import com.jaeger.library.StatusBarUtil;

public class OfficialGroupDetailActivity extends BaseActivity {

    private ActivityOfficialGroupDetailBinding binding;
    private String alumnus_id;
    private FragmentManager fm;
    private FragmentTransaction ft;

    /**
     * The id is the only extra and is read back in onCreate to build the fragment's arguments.
     */
    public static void skipTo(Context context, String alumnus_id) {
        Intent intent = new Intent(context, OfficialGroupDetailActivity.class);
        intent.putExtra("alumnus_id", alumnus_id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_group_detail);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        alumnus_id = getIntent().getStringExtra("alumnus_id");
        OfficialGroupFragment groupFragment = new OfficialGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("alumnus_id", alumnus_id);
        // The flag travels in the arguments so the hosted fragment is told to show a back control
        // on this screen.
        bundle.putBoolean("isShowBack", true);
        groupFragment.setArguments(bundle);
        // replace swaps out whatever the container already holds, so one fragment is shown even
        // when onCreate runs again after the activity is recreated.
        ft.replace(R.id.container, groupFragment);
        ft.commit();
    }
}
