/*
 * Shows three tabbed pages: users this user follows, users who follow this user, and a
 * SelectionFragment in collection mode. initViewPager builds the tabs, fragments and adapter, then
 * keeps three underline views and a reminder badge in step with paging. A flag in the
 * MessageCenter singleton drives the badge. The badge and that flag are both cleared once the
 * second page is reached. Both leaving paths post a BackPressBean on the EventBus.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityConcernBinding;
import com.pelrelia.wanquan.moudle.group.BackPressBean;
import com.pelrelia.wanquan.moudle.mine.fragment.ConcernListFragment;
import com.pelrelia.wanquan.moudle.need.adapter.FragmentAdapter;
import com.pelrelia.wanquan.moudle.selection.fragment.SelectionFragment;
import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConcernActivity extends BaseActivity {

    private ActivityConcernBinding binding;
    private TitleDisplay mDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_concern);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build
                .VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        //创建标题栏显示信息
        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("关注与收藏");
        //对控件设置显示内容
        binding.titleBar.setDisplay(mDisplay);
        // Only the back arrow is wired here, and onClick finishes the activity for it.
        setClick(binding.titleBar.titleArrowText);
        initViewPager();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_arrow_text:
                finish();
                break;
        }
    }


    private void initViewPager() {
        // The badge reflects the flag at open time. After that, only the page listener below hides
        // it.
        if(MessageCenter.getInstance().isHaveConcernMessage()){
            binding.remind.setVisibility(View.VISIBLE);
        }else{
            binding.remind.setVisibility(View.GONE);
        }
        List<String> titles = new ArrayList<>();
        titles.add("我关注");
        titles.add("关注我");
        titles.add("收藏");
        // Tabs are added from the same titles list that the adapter receives, so fragment order
        // must follow titles order.
        binding.tabs.addTab(binding.tabs.newTab().setText(titles.get(0)));
        binding.tabs.addTab(binding.tabs.newTab().setText(titles.get(1)));
        binding.tabs.addTab(binding.tabs.newTab().setText(titles.get(2)));
        List<Fragment> fragments = new ArrayList<>();
        ConcernListFragment fragment1 = new ConcernListFragment();
        Bundle bundle1 = new Bundle();
        // TYPE_ME_CONCERN goes with titles[0] and TYPE_CONCERN_ME with titles[1]. The third page
        // is a SelectionFragment in collection mode.
        bundle1.putInt("type", ConcernListFragment.TYPE_ME_CONCERN);
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);
        ConcernListFragment fragment2 = new ConcernListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", ConcernListFragment.TYPE_CONCERN_ME);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);
        SelectionFragment fragment3 = new SelectionFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", SelectionFragment.TYPE_COLLECTION);
        fragment3.setArguments(bundle3);
        fragments.add(fragment3);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setCurrentItem(0);
        binding.tabs.setupWithViewPager(binding.viewpager);
        binding.tabs.setTabsFromPagerAdapter(adapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Rounds the swipe to the nearer page so the right underline shows mid-drag. From
                // page 0 at offset 0.6 it picks case 1, and at offset 0.4 it stays on case 0.
                switch (positionOffset > 0.5f ? position + 1 : position) {
                    case 0:
                        binding.view1.setVisibility(View.VISIBLE);
                        binding.view2.setVisibility(View.INVISIBLE);
                        binding.view3.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        binding.view1.setVisibility(View.INVISIBLE);
                        binding.view2.setVisibility(View.VISIBLE);
                        binding.view3.setVisibility(View.INVISIBLE);
                        // The badge clears only when page 1 has settled with zero offset. A drag
                        // from page 0 past halfway underlines page 1 but keeps the badge.
                        if (positionOffset == 0) {
                            binding.remind.setVisibility(View.GONE);
                            MessageCenter.getInstance().setHaveConcernMessage(false);
                        }
                        break;
                    case 2:
                        binding.view1.setVisibility(View.INVISIBLE);
                        binding.view2.setVisibility(View.INVISIBLE);
                        binding.view3.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
               // Also catches a tab tap or fling that lands on page 1. Both this and
               // onPageScrolled set the same GONE state and false flag.
               if(position==1){
                   binding.remind.setVisibility(View.GONE);
                   MessageCenter.getInstance().setHaveConcernMessage(false);
               }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super.onBackPressed. If that finishes the activity, onDestroy later posts a
        // second BackPressBean.
        EventBus.getDefault().post(new BackPressBean());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts on every teardown, not only after a back press, so closing through the arrow also
        // notifies subscribers.
        EventBus.getDefault().post(new BackPressBean());
    }
}
