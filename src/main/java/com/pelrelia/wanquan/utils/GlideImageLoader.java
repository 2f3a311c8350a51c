package com.pelrelia.wanquan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载：each banner path is a full image URL, loaded with Glide and cropped to fill.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(String.valueOf(path))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.ic_photo_default)
                .error(R.drawable.ic_photo_default)
                .centerCrop()
                .into(imageView);
    }
}
