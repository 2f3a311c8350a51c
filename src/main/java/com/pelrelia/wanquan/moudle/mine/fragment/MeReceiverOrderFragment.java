package com.pelrelia.wanquan.moudle.mine.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ReceiverOrderBean;
import com.pelrelia.wanquan.databinding.FragmentMeReceiverorderBinding;
import com.pelrelia.wanquan.moudle.need.adapter.FragmentAdapter;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的 - 我接的单
 */

public class MeReceiverOrderFragment extends BaseFragment {
    /**
     * Inflated in onCreateView; the request callbacks and the page listener read it after that.
     */
    private FragmentMeReceiverorderBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me_receiverorder, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MessageCenter is bound before the requests start, so the layout's red dots can reflect
        // the ids those requests add.
        binding.setMessage(MessageCenter.getInstance());
        getReceiveData();
        initViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 获取数据，记录红点
     */
    private void getReceiveData() {
        HashMap<String, String> params0 = new HashMap<>();
        params0.put("secretkey", Global.getSecretkey());
        params0.put("start_id", "0");
        // Only the first 100 needs starting from id 0 are requested, so any ids beyond that page
        // are not recorded.
        params0.put("count", "100");
        params0.put("type", "BIDDING");
        NeedAccess.getMyReceiveNeed(params0, new Response<ReceiverOrderBean>() {
            @Override
            public void onSuccess(ReceiverOrderBean data) {
                super.onSuccess(data);
                // The ids are handed to MessageCenter only when the response reports success. A
                // failure only reaches super.onFaile and changes no state.
                if (data.isSuccess()) {
                    List<String> list = new ArrayList<String>();
                    // Collects the id of each need in response order. For example, needs with ids
                    // "7" and "9" give ["7","9"] for addreceiveWaitingId.
                    for (int i = 0; i < data.getNeeds().size(); i++) {
                        list.add(data.getNeeds().get(i).getId());
                    }
                    MessageCenter.getInstance().addreceiveWaitingId(list);
                }
            }

            @Override
            public void onFaile(String errorMsg) {
                super.onFaile(errorMsg);
            }
        });

        HashMap<String, String> params = new HashMap<>();
        params.put("secretkey", Global.getSecretkey());
        params.put("start_id", "0");
        params.put("count", "100");
        // Same request as above but with type BIDDED_DOING, and the ids go to the proceeding set.
        params.put("type", "BIDDED_DOING");
        NeedAccess.getMyReceiveNeed(params, new Response<ReceiverOrderBean>() {
            @Override
            public void onSuccess(ReceiverOrderBean data) {
                super.onSuccess(data);
                if (data.isSuccess()) {
                    List<String> list = new ArrayList<String>();
                    for (int i = 0; i < data.getNeeds().size(); i++) {
                        list.add(data.getNeeds().get(i).getId());
                    }
                    MessageCenter.getInstance().addreceiveProceedId(list);
                }
            }

            @Override
            public void onFaile(String errorMsg) {
                super.onFaile(errorMsg);
            }
        });
    }


    /**
     * Builds the three tabs and their pages, which line up by index: 0 is waiting, 1 is
     * proceeding, 2 is finished.
     */
    private void initViewPager() {
        TabLayout tab = (TabLayout) binding.getRoot().findViewById(R.id.tabs);
        // In the design library, a TabLayout's first child is the LinearLayout strip that holds
        // the tab views, so dividers are drawn between the tabs.
        LinearLayout linearLayout = (LinearLayout) tab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tablayout_divider_vertical));
        // Divider padding trims the vertical dividers at the strip's top and bottom.
        linearLayout.setDividerPadding(UiUtils.dip2px(15));
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("已抢单");
        tabTitles.add("进行中");
        tabTitles.add("已完成");
        tab.addTab(tab.newTab().setText(tabTitles.get(0)));
        tab.addTab(tab.newTab().setText(tabTitles.get(1)));
        tab.addTab(tab.newTab().setText(tabTitles.get(2)));
        // Each page gets its list type only through its "type" argument, so the order of this list
        // must match tabTitles.
        List<Fragment> fragmentList = new ArrayList<>();
        ReceiverWaitingFragment fragment = new ReceiverWaitingFragment();
        Bundle b = new Bundle();
        b.putInt("type", ReceiverWaitingFragment.TYPE_WAITING);
        fragment.setArguments(b);
        fragmentList.add(fragment);
        ReceiverWaitingFragment fragment1 = new ReceiverWaitingFragment();
        Bundle b1 = new Bundle();
        b1.putInt("type", ReceiverWaitingFragment.TYPE_PROCEEDING);
        fragment1.setArguments(b1);
        fragmentList.add(fragment1);
        ReceiverWaitingFragment fragment2 = new ReceiverWaitingFragment();
        Bundle b2 = new Bundle();
        b2.putInt("type", ReceiverWaitingFragment.TYPE_FINISHED);
        fragment2.setArguments(b2);
        fragmentList.add(fragment2);
        // The adapter gets the same titles list, so the tab labels can come from the adapter once
        // it is linked to the pager.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragmentList, tabTitles);
        binding.viewpager.setAdapter(fragmentAdapter);
        binding.viewpager.setCurrentItem(0);
        // Links tab clicks and page swipes in both directions.
        tab.setupWithViewPager(binding.viewpager);
        tab.setTabsFromPagerAdapter(fragmentAdapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page. A swipe from 0 toward 1 keeps position 0
                // until page 1 settles, while a swipe back from 1 shows position 0 as soon as the
                // drag starts. The underline follows that index, with exactly one of view1 to
                // view3 visible.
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
