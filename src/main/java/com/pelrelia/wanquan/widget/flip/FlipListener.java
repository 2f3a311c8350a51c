package com.pelrelia.wanquan.widget.flip;

/**
 * Asked for the next page when a FlipRecycleView is scrolled to its end.
 */
public interface FlipListener {
    void loadMore();
}
