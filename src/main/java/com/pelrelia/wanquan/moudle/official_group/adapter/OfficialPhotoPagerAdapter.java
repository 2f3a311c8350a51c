/*
 * Shows a swipeable gallery of photo beans, one page per entry. instantiateItem inflates a page,
 * loads a small resized thumbnail and then the full image through Glide with ImageUrlLoader, and
 * hides the progress bar and background once the full image is ready. While animTo is set through
 * setHasAnim, new pages play a centre-in animation until the first full image finishes loading. A
 * tap on the image closes a hosting OfficialPhotoPagerActivity. A long press asks that activity to
 * show its report popup for the page's position.
 */
package com.pelrelia.wanquan.moudle.official_group.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.AlumnusPhotoBean;
import com.pelrelia.wanquan.moudle.official_group.activity.OfficialPhotoPagerActivity;
import com.pelrelia.wanquan.utils.glide_progress.ImageUrlLoader;
import com.pelrelia.wanquan.utils.glide_progress.InputStreamReadCallback;
import com.pelrelia.wanquan.widget.photo.TouchImageView;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.ArrayList;

/**
 * .@description: 公益组织详情相册页的图片
 */
public class OfficialPhotoPagerAdapter extends PagerAdapter implements InputStreamReadCallback {
    private Context mContext;
    private ArrayList<AlumnusPhotoBean> pagerPhotoListBeans;
    /**
     * Loaded once in the constructor and shared by every page, so each page that starts animating
     * while animTo is true runs this same instance.
     */
    private AnimationSet animationSet;
    /**
     * When true, pages created from now on animate on creation. It is cleared inside the first
     * successful full-image load, so only pages created before that load finishes animate.
     */
    private boolean animTo;

    public OfficialPhotoPagerAdapter(Context context, ArrayList<AlumnusPhotoBean> pagerPhotoListBeans) {
        this.mContext = context;
        this.pagerPhotoListBeans = pagerPhotoListBeans;
        animationSet = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.center_in);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager can be attached before setData supplies
        // photos.
        return pagerPhotoListBeans == null ? 0 : pagerPhotoListBeans.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.picker_item_pager, container, false);
        final TouchImageView ivPager = itemView.findViewById(R.id.iv_pager);
        final ProgressBar progressBar = itemView.findViewById(R.id.progress_bar);
        final View vBg = itemView.findViewById(R.id.v_bg);
        String url = pagerPhotoListBeans.get(position).getUrl();
        Uri uri = url.startsWith("http") ? Uri.parse(url) : Uri.fromFile(new File(url));
        // The shared animation only runs while the flag is still set, that is, before any page's
        // full image has loaded.
        if (animTo) {
            ivPager.startAnimation(animationSet);
        }
        // The thumbnail uses the raw url string with a resize query appended. It skips the memory
        // cache and keeps the source on disk, like the main request.
        DrawableRequestBuilder<String> thumbnail = Glide.with(mContext)
                .load(url + "?x-oss-process=image/resize,w_100")
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE);
        // The main request reads its stream through ImageUrlLoader, which gets this adapter as its
        // InputStreamReadCallback, so read progress is delivered to onRead. The error drawable
        // replaces the image if loading fails.
        Glide.with(mContext).using(new ImageUrlLoader(this))
                .load(new GlideUrl(String.valueOf(uri)))
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .thumbnail(thumbnail)
                .placeholder(R.color.bgColor_overlay)
                .skipMemoryCache(true)
                .error(R.drawable.ic_photo_default)
                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, which shows the error
                        // drawable. The progress bar and background stay visible because only
                        // onResourceReady hides them.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The main request has its own listener, so it runs for the full image
                        // only; the thumbnail does not hide the loading indicators.
                        progressBar.setVisibility(View.GONE);
                        vBg.setVisibility(View.GONE);
                        // Clearing the shared flag here stops pages instantiated later from
                        // animating.
                        if (animTo) {
                            animTo = false;
                        }
                        // Returning false lets Glide go on to deliver the drawable to the target
                        // below.
                        return false;
                    }
                })
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        ivPager.setImageDrawable(resource);
                    }
                });

        ivPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isFinishing check stops repeated taps from calling onBackPressed again while
                // the activity is already closing.
                if (mContext instanceof OfficialPhotoPagerActivity && !((Activity) mContext).isFinishing()) {
                    ((Activity) mContext).onBackPressed();
                }
            }
        });

        ivPager.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position captured when the page was created tells the activity which photo
                // the report popup refers to.
                if (mContext instanceof OfficialPhotoPagerActivity) {
                    ((OfficialPhotoPagerActivity) mContext).showReportPopupWindow(position);
                }
                return false;
            }
        });

        // The inflated view itself is returned as the page key. isViewFromObject compares it by
        // identity, and destroyItem removes it by casting the key back to a View.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Only pages instantiated after this call are affected; pages that already exist are not
     * re-animated.
     */
    public void setHasAnim(boolean animTo) {
        this.animTo = animTo;
    }

    /**
     * The count is recalculated, but PagerAdapter's default item position is "unchanged", so pages
     * that already exist keep their current images.
     */
    public void setData(ArrayList<AlumnusPhotoBean> pagerPhotoListBeans) {
        this.pagerPhotoListBeans = pagerPhotoListBeans;
        notifyDataSetChanged();
    }

    @Override
    public void onRead(int current, long total) {

    }
}
