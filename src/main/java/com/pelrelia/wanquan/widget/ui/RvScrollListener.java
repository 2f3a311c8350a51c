/*
 * Adds up the RecyclerView's vertical scroll offset and turns it into a 0–255 alpha that fades in
 * a white title bar background and black title text as the list scrolls down. Each constructor
 * supplies a different set of views, and setSystemBarAlpha null-checks every view, so only the
 * views that were passed in are changed. With the second constructor, the back icon and "more"
 * text also switch between two looks, depending on whether alpha has left zero.
 */
package com.pelrelia.wanquan.widget.ui;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.utils.LogUtils;

/**
 * 随着RecyclerView滑动改变标题栏透明度
 */
public class RvScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Sum of every dy passed to onScrolled, so it matches the real offset only if the listener has
     * seen all scrolling from the top.
     */
    private int mDistance=0;
    private TextView tvTitle;
    private View vLine;
    private FrameLayout frBar;
    private ImageView imgBack;
    private TextView tvMore;
    private int maxDistance;

    public RvScrollListener(int maxDistance, TextView tvTitle, View vLine) {
        this.maxDistance = maxDistance;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }
    public RvScrollListener(int maxDistance, TextView tvTitle, FrameLayout frBar, ImageView imgBack, TextView tvMore) {
        this.maxDistance = maxDistance;
        this.tvTitle = tvTitle;
        this.frBar = frBar;
        this.imgBack = imgBack;
        this.tvMore = tvMore;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        mDistance += dy;
        // The offset is mapped linearly onto 0–255: with maxDistance 300 and mDistance 150, 0.5 ×
        // 255 = 127.5, which the int cast truncates to 127. Scrolling past maxDistance gives
        // values above 255, which are clamped later.
        int toolbarAlpha = (int) (mDistance * 1.0f / maxDistance * 255.0f);
        setSystemBarAlpha(toolbarAlpha);
    }

    public void setSystemBarAlpha(int alpha) {
        LogUtils.e("alpha==================",""+alpha);
        // Values above 255 are clamped here and skip the icon branch, so the icons keep
        // whatever state was set while alpha was between 1 and 255.
        if (alpha > 255) {
            alpha = 255;
        } else if (imgBack!=null&&tvMore!=null){
            if (alpha <= 255&&alpha>0){
                imgBack.setImageResource(R.mipmap.fanhui_black);
                tvMore.setTextColor(Color.argb(255, 0, 0, 0));
            }
            else if (alpha<=0) {
                imgBack.setImageResource(R.mipmap.fanhui);
                tvMore.setTextColor(Color.argb(255, 255, 255, 255));
            }
        }
        // A negative offset is clamped to 0 only here, after the icon branch has already treated
        // it as the "alpha <= 0" case.
        if (alpha < 0) {
            alpha = 0;
        }
        if (frBar!=null) {
            frBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        }
        if (tvTitle!=null){
            tvTitle.setTextColor(Color.argb(alpha, 0, 0, 0));
        }
        if (vLine!=null){
            // The divider shows only at full opacity. The visibility checks skip redundant
            // setVisibility calls on each scroll event.
            if (alpha == 255){
                if (vLine.getVisibility()==View.GONE){
                    vLine.setVisibility(View.VISIBLE);
                }
            }else{
                if (vLine.getVisibility()==View.VISIBLE){
                    vLine.setVisibility(View.GONE);
                }
            }
        }

    }
}
