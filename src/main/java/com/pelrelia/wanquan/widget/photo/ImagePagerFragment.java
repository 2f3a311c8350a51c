package com.pelrelia.wanquan.widget.photo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.ViewPager;

import java.util.ArrayList;

/**
 * 大图浏览的翻页部分。PhotoActivity declares it in its layout and hands it the photos; each page is
 * built by PhotoPagerAdapter.
 */
public class ImagePagerFragment extends Fragment {

    private ViewPager mViewPager;
    private PhotoPagerAdapter mPagerAdapter;
    private ArrayList<Photo> mPhotos = new ArrayList<>();
    private int mCurrentItem = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_pager, container, false);
        mViewPager = (ViewPager) view.findViewById(R.id.vp_photos);
        mPagerAdapter = new PhotoPagerAdapter(getActivity(), mPhotos);
        // The first page shown plays the entrance animation.
        mPagerAdapter.setHasAnim(true);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(mCurrentItem);
        mViewPager.setOffscreenPageLimit(2);
        return view;
    }

    /**
     * The list is copied into the adapter's list, so the caller's list is not changed later.
     * currentItem selects the page shown first.
     */
    public void setPhotos(ArrayList<Photo> photos, int currentItem) {
        mPhotos.clear();
        if (photos != null) {
            mPhotos.addAll(photos);
        }
        mCurrentItem = currentItem;
        if (mViewPager != null) {
            mPagerAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(currentItem);
        }
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }
}
