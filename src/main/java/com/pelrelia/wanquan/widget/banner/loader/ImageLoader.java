package com.pelrelia.wanquan.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Tells the Banner how to show one of its images. The Banner makes a plain ImageView per page
 * and passes it here with the page's entry from setImages.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
