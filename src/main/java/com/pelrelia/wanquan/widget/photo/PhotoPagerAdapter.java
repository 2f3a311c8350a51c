package com.pelrelia.wanquan.widget.photo;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.glide_progress.ImageUrlLoader;
import com.pelrelia.wanquan.utils.glide_progress.InputStreamReadCallback;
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
import java.util.List;

/**
 * Builds one page per Photo for the viewer's pager, each with a zoomable image, a progress spinner
 * and a background view. Every page loads its image through Glide with an ImageUrlLoader built
 * from this adapter. The photo's placeholder URL serves as a thumbnail until the full image
 * arrives, and the spinner and background hide once it does. A tap closes the hosting
 * PhotoActivity, and a long press asks it to show the save menu for that position. The animTo
 * flag, set through setHasAnim, makes pages created while it is true play the center_in animation;
 * the first finished load clears it.
 */
public class PhotoPagerAdapter extends PagerAdapter implements InputStreamReadCallback {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<Photo> mPhotos = new ArrayList<>();
    private AnimationSet animationSet;
    /**
     * Read each time a page is instantiated and cleared by the first successful load, so only
     * pages created before that load animate.
     */
    private boolean animTo;//默认无动画效果

    public PhotoPagerAdapter(Context context, List<Photo> photos) {
        mContext = context;
        // Keeps the caller's list itself, so getCount follows that list's size.
        mPhotos = photos;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Requires the context to be a PhotoActivity; any other context fails the cast.
        WindowManager.LayoutParams lp = ((PhotoActivity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((PhotoActivity) mContext).getWindow().setAttributes(lp);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(com.pelrelia.wanquan.R.layout.picker_item_pager, container, false);
        final TouchImageView imageView = (TouchImageView) itemView.findViewById(com.pelrelia.wanquan.R.id.iv_pager);
        final ProgressBar progressBar = (ProgressBar) itemView.findViewById(com.pelrelia.wanquan.R.id.progress_bar);
        final View vBg=itemView.findViewById(com.pelrelia.wanquan.R.id.v_bg);
        // Loaded again for each page; the field only ever holds the most recent one.
        animationSet = (AnimationSet) AnimationUtils.loadAnimation(mContext, com.pelrelia.wanquan.R.anim.center_in);
        Photo photo = mPhotos.get(position);
        Uri uri = photo.getPath().startsWith("http") ? Uri.parse(photo.getPath()) : Uri.fromFile(new File(photo.getPath()));
        if (animTo) {
            imageView.startAnimation(animationSet);
        }

        // Loads the placeholder URL with no memory caching and source-only disk caching; Glide
        // shows it until the main request finishes.
        DrawableRequestBuilder<String> thumbnailRequest = Glide
                .with(mContext)
                .load(photo.getPlaceHolder())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE);
        // The loader receives this adapter as its read callback. dontTransform and dontAnimate
        // hand the drawable over unchanged, and the error drawable replaces the image if the load
        // fails.
        Glide.with(mContext).using(new ImageUrlLoader(this))
                .load(new GlideUrl(String.valueOf(uri)))
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .thumbnail(thumbnailRequest)
                .placeholder(com.pelrelia.wanquan.R.color.bgColor_overlay)
                .skipMemoryCache(true)
                .error(com.pelrelia.wanquan.R.drawable.ic_photo_default)
                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to apply the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Hides the spinner and background on success only; after a failure both
                        // stay visible over the error drawable.
                        progressBar.setVisibility(View.GONE);
                        vBg.setVisibility(View.GONE);
                        if (animTo) {//判断有动画的
                            animTo = false;
                        }
                        // The returned false lets Glide deliver the resource to the target below,
                        // which actually sets it.
                        return false;//返回false 让图片显示
                    }
                })
                .into(new SimpleTarget<GlideDrawable>() {
                    // Sets the drawable by hand because the target is a SimpleTarget rather than
                    // one bound to the TouchImageView.
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        LogUtils.e("********* position " + position + "  tag 2");
                        imageView.setImageDrawable(resource);
                    }
                });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The finishing check keeps a second tap during the exit fade from calling
                // onBackPressed again.
                if (mContext instanceof PhotoActivity && !((Activity) mContext).isFinishing()) {
                    ((Activity) mContext).onBackPressed();
                }
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Passes this page's position, so the menu saves the pressed image even if
                // currentIndex differs.
                if (mContext instanceof PhotoActivity) {
                    ((PhotoActivity) mContext).showReportPopupWindow(position);
                }

                return false;
            }
        });

        // The page view itself is the key object, which is why isViewFromObject compares by
        // identity.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public int getCount() {
        return mPhotos.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        LogUtils.e("********* position   setPrimaryItem");
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        LogUtils.e("********* position   isViewFromObject");
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LogUtils.e("********* position " + position + "  destroyItem");
        // Removes the same view that instantiateItem added and returned.
        container.removeView((View) object);
    }

    /**
     * The loader reports progress here, but nothing is done with it.
     */
    @Override
    public void onRead(int n, long total) {
    }

    /**
     * Must be called before pages are instantiated to have any effect.
     */
    public void setHasAnim(boolean hasAnim) {
        this.animTo = hasAnim;
    }

    /***
     * 返回POSITION_NONE，调用notifyDataSetChanged()时所有页面都会重新创建
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
