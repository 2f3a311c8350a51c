/*
 * Hosts a two-tab pager of group lists, with joined groups first and recommended groups second.
 * onCreate colours the status bar, routes back, add and search clicks to onClick, and reads the
 * isrecommend extra. It then builds the pager, which needs that flag already set to choose the
 * opening page. The add button shows an alert or opens group creation, depending on the user's
 * role.
 */
package com.pelrelia.wanquan.moudle.selection.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.databinding.ActivityMeJionAndRecommendGroupBinding;
import com.pelrelia.wanquan.moudle.group.activity.CreateGroupActivity;
import com.pelrelia.wanquan.moudle.group.activity.SearchGroupActivity;
import com.pelrelia.wanquan.moudle.need.adapter.FragmentAdapter;
import com.pelrelia.wanquan.moudle.selection.fragment.MeJoinGroupFragment;
import com.pelrelia.wanquan.moudle.selection.fragment.RecommendGroupFragment;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class AllGroupActivity extends BaseActivity {

    private ActivityMeJionAndRecommendGroupBinding binding;
    private boolean isRecommend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_me_jion_and_recommend_group);
        // The white status bar gets translucency 100 only on API 21 and 22, and only when neither
        // DeviceUtils vendor check matches; every other device gets 0.
        if (Build.VERSION.SDK_INT >= 21 && 23 >Build.VERSION.SDK_INT && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()){
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),100);
        }else{
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white),0);
        }
        setClick(binding.imgBack,binding.imgAdd,binding.etSearch);

        isRecommend = getIntent().getBooleanExtra("isrecommend",false);

        initViewpager();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.et_search:
                startActivity(new Intent(AllGroupActivity.this, SearchGroupActivity.class));
                break;
            case R.id.img_add:
                // Users whose role id equals Global.WX_USER get the CommonAlertDialog alert
                // instead of the creation screen.
                if (Global.getRoleId().equals(Global.WX_USER)){
                    CommonAlertDialog.creatWXUserAlert(AllGroupActivity.this);
                }else{
                    startActivity(new Intent(AllGroupActivity.this, CreateGroupActivity.class));
                }
                break;
        }
    }


    /**
     * Titles and fragments share index order, so FragmentAdapter pairs title 0 with
     * MeJoinGroupFragment and title 1 with RecommendGroupFragment.
     */
    private void initViewpager(){

        List<String> title = new ArrayList<>();
        title.add("已加入");
        title.add("推荐");

        binding.tabs.addTab(binding.tabs.newTab().setText(title.get(0)));
        binding.tabs.addTab(binding.tabs.newTab().setText(title.get(1)));

        List<Fragment> list = new ArrayList<>();
        MeJoinGroupFragment meJoinGroupFragment = new MeJoinGroupFragment();
        RecommendGroupFragment recommendGroupFragment = new RecommendGroupFragment();
        list.add(meJoinGroupFragment);
        list.add(recommendGroupFragment);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), list, title);
        binding.viewpager.setAdapter(adapter);
        // The pager opens on page 1 (recommended) when the extra is true and on page 0 otherwise.
        // This is set before the tabs are linked, so the selected tab follows the current page.
        if (isRecommend){
            binding.viewpager.setCurrentItem(1);
        }else{
            binding.viewpager.setCurrentItem(0);
        }
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the two
        // tabs added by hand above.
        binding.tabs.setupWithViewPager(binding.viewpager);
        binding.tabs.setTabsFromPagerAdapter(adapter);
    }

}
