package com.pelrelia.wanquan.moudle.mine.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.databinding.FragmentMeSendorderBinding;
import com.pelrelia.wanquan.moudle.need.adapter.FragmentAdapter;
import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 - 我发布的单
 */

public class MeSendOrderFragment extends BaseFragment {
    /**
     * Inflated in onCreateView; initViewPager and the page listener read it afterwards.
     */
    private FragmentMeSendorderBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me_sendorder, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewPager();
        // The pager is built before MessageCenter is bound. Both steps only touch views, so
        // neither depends on the other.
        binding.setMessage(MessageCenter.getInstance());
    }

    private void initViewPager() {
        ViewPager mViewPager = binding.viewpager;
        // The TabLayout's first child is the LinearLayout strip of tab views, and middle dividers
        // place a separator between adjacent tabs only.
        LinearLayout linearLayout = (LinearLayout) binding.tabs.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tablayout_divider_vertical));
        linearLayout.setDividerPadding(UiUtils.dip2px(15));
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("待选定");
        tabTitles.add("进行中");
        tabTitles.add("已完成");
        binding.tabs.addTab(binding.tabs.newTab().setText(tabTitles.get(0)));
        binding.tabs.addTab(binding.tabs.newTab().setText(tabTitles.get(1)));
        binding.tabs.addTab(binding.tabs.newTab().setText(tabTitles.get(2)));
        // Pages line up by index with tabTitles, and each fragment's list type comes only from its
        // "type" argument.
        List<Fragment> fragmentList = new ArrayList<>();
        SendWaitingListFragment fragment = new SendWaitingListFragment();
        Bundle b = new Bundle();
        b.putInt("type", SendWaitingListFragment.TYPE_WAITING);
        fragment.setArguments(b);
        fragmentList.add(fragment);
        SendWaitingListFragment fragment1 = new SendWaitingListFragment();
        Bundle b1 = new Bundle();
        b1.putInt("type", SendWaitingListFragment.TYPE_PROCEEDING);
        fragment1.setArguments(b1);
        fragmentList.add(fragment1);
        SendWaitingListFragment fragment2 = new SendWaitingListFragment();
        Bundle b2 = new Bundle();
        b2.putInt("type", SendWaitingListFragment.TYPE_FINISHED);
        fragment2.setArguments(b2);
        fragmentList.add(fragment2);
        // The titles list is shared with the adapter so tab labels match the page order.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragmentList, tabTitles);
        mViewPager.setAdapter(fragmentAdapter);
        mViewPager.setCurrentItem(0);
        // Connects tab selection and paging in both directions.
        binding.tabs.setupWithViewPager(mViewPager);
        binding.tabs.setTabsFromPagerAdapter(fragmentAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Uses the leftmost visible page index from onPageScrolled. For example, a drag
                // from page 1 back to 0 switches the underline to view1 as soon as the drag
                // begins.
                switch (position) {
                    case 0:


                        binding.view1.setVisibility(View.VISIBLE);

                        binding.view2.setVisibility(View.INVISIBLE);
                        binding.view3.setVisibility(View.INVISIBLE);
                        break;
                    case 1:

                        binding.view1.setVisibility(View.INVISIBLE);
                        binding.view2.setVisibility(View.VISIBLE);

                        binding.view3.setVisibility(View.INVISIBLE);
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

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
