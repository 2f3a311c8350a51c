package com.pelrelia.wanquan.widget.banner.listener;

/**
 * A tap on a banner page; position indexes the list given to setImages.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
