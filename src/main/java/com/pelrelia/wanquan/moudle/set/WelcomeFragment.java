/*
 * One page of the welcome guide. getInstance stores the page index in both a field and the
 * arguments, onCreate reads it back from the arguments, and onViewCreated makes one of three page
 * layouts visible to match that index.
 */
package com.pelrelia.wanquan.moudle.set;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseFragment;
import com.pelrelia.wanquan.databinding.FragmentWelcomeBinding;
import com.jaeger.library.StatusBarUtil;

/**
 * 引导页图片Fragment
 */
public class WelcomeFragment extends BaseFragment {
    /**
     * Set through getInstance and kept in the fragment arguments, so a fragment the system
     * recreates reads it back in onCreate.
     */
    private int position;
    private FragmentWelcomeBinding binding;
    private FrameLayout mFrameLayout0, mFrameLayout1, mFrameLayout2;

    /**
     * Factory used instead of a constructor so the index is kept in the arguments.
     */
    public static WelcomeFragment getInstance(int position) {
        WelcomeFragment welcomeFragment = new WelcomeFragment();
        welcomeFragment.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        welcomeFragment.setArguments(args);
        return welcomeFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the current field value when the key is missing.
            position = getArguments().getInt("position", position);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, container, false);
        // Makes the status bar translucent with alpha 0 so the page content shows beneath it.
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFrameLayout0 = (FrameLayout) view.findViewById(R.id.fl_page0);
        mFrameLayout1 = (FrameLayout) view.findViewById(R.id.fl_page1);
        mFrameLayout2 = (FrameLayout) view.findViewById(R.id.fl_page2);
        // Any index other than 0 or 1 shows the third layout; for example, index 5 shows fl_page2.
        if (position ==0){
            //第一页
            mFrameLayout0.setVisibility(View.VISIBLE);
        }else if (position == 1){
            mFrameLayout1.setVisibility(View.VISIBLE);
        }else {
            mFrameLayout2.setVisibility(View.VISIBLE);
        }
    }
}
