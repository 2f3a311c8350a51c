/*
 * The builder-style setters only store settings. start creates a new pager adapter over the
 * current image list, rebuilds the dot row and posts a self-repeating task on a main-thread
 * Handler. Each selected page recolours the dots through the pager's page listener. The task is
 * cancelled when the view leaves the window and posted again when it returns, provided start has
 * run; every post removes the earlier one first, so at most one is pending.
 */
package com.pelrelia.wanquan.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.widget.banner.listener.OnBannerListener;
import com.pelrelia.wanquan.widget.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：a ViewPager of images that moves on by itself every 3 s, with a row of dots marking the
 * current page. Set the loader, the images and the style, then call start().
 */
public class Banner extends FrameLayout {

    /** Banner styles: no indicator, or a row of dots. */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator positions along the bottom edge. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    /**
     * Delay between automatic page moves, in milliseconds.
     */
    private static final long DELAY_TIME = 3000;

    private ViewPager viewPager;
    private LinearLayout indicator;
    private int bannerStyle = CIRCLE_INDICATOR;
    private int indicatorGravity = CENTER;
    private ImageLoader imageLoader;
    /**
     * Entries are passed unchanged to the ImageLoader, so their type is whatever the loader
     * accepts.
     */
    private List<Object> imageUrls = new ArrayList<>();
    private OnBannerListener listener;
    /**
     * Main looper so the task touches the pager on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Moves one page forward and posts itself again. The modulo wraps the last page to the first;
     * for example, with 3 images, item 2 goes to 0. With one image or none, the task stops by not
     * reposting.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (imageUrls.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageUrls.size(), true);
                handler.postDelayed(task, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int padding = dp(10);
        indicator.setPadding(padding, padding, padding, padding);
        // Centred at first; initIndicator resets the gravity from indicatorGravity on each start.
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        this.indicatorGravity = type;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        // Copies the list, so later changes to the caller's list show only after another setImages
        // and start. A null list throws NullPointerException here.
        this.imageUrls = new ArrayList<Object>(imageUrls);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds the pages and dots from the current settings and starts the automatic paging. It may
     * be called again after new images are set.
     */
    public Banner start() {
        // Removing the pending task first keeps repeated start calls from running two timers,
        // which would move the pager twice per period.
        handler.removeCallbacks(task);
        // A new adapter on each start makes the pager drop its old pages and read the new count.
        viewPager.setAdapter(new BannerPagerAdapter());
        initIndicator();
        if (imageUrls.size() > 1) {
            handler.postDelayed(task, DELAY_TIME);
        }
        return this;
    }

    private void initIndicator() {
        indicator.removeAllViews();
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        // Any value other than LEFT or RIGHT, including unknown ones, centres the dots.
        if (indicatorGravity == LEFT) {
            lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
        } else if (indicatorGravity == RIGHT) {
            lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        } else {
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        indicator.setLayoutParams(lp);
        // A single image needs no dots.
        if (bannerStyle != CIRCLE_INDICATOR || imageUrls.size() <= 1) {
            indicator.setVisibility(GONE);
            return;
        }
        indicator.setVisibility(VISIBLE);
        int size = dp(6);
        // One 6 dp dot per image with 3 dp on each side; the dots have no background until
        // selectIndicator colours them.
        for (int i = 0; i < imageUrls.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            indicator.addView(dot, params);
        }
        // Colours the dots for the page already shown, since onPageSelected fires only on a later
        // change.
        selectIndicator(viewPager.getCurrentItem());
    }

    // 当前页的圆点为白色，其余半透明
    private void selectIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // Builds a new oval for each dot on every call; a position with no matching dot leaves
            // all dots half transparent.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackgroundDrawable(dot);
        }
    }

    /**
     * Paging stops while the banner is off screen, for example a recycled list row, and resumes
     * when it comes back.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(task);
        // getAdapter is null until start has run, so attaching alone never starts paging.
        if (viewPager.getAdapter() != null && imageUrls.size() > 1) {
            handler.postDelayed(task, DELAY_TIME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(task);
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel; for example, 6 dp at density 2.75 is 16.5 + 0.5, giving 17
        // px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity is the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), imageUrls.get(position), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes each page the pager discards, so the container holds only the pages it
            // keeps.
            container.removeView((View) object);
        }
    }
}
