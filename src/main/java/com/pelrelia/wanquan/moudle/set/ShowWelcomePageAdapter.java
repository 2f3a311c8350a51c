/*
 * Supplies the three welcome pages to a ViewPager; each one is a WelcomeFragment created from its
 * page index.
 */
package com.pelrelia.wanquan.moudle.set;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 启动欢迎页页面适配器
 */
public class ShowWelcomePageAdapter extends FragmentPagerAdapter {
    public ShowWelcomePageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position outside 0 to 2; the count of 3 keeps the pager from asking
        // for one.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = WelcomeFragment.getInstance(position);
                break;
            case 1:
                fragment = WelcomeFragment.getInstance(position);
                break;
            case 2:
                fragment = WelcomeFragment.getInstance(position);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem.
        return 3;
    }
}
