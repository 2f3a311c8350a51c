/*
 * A RecyclerView that registers its own scroll listener when it is built, and each time scrolling
 * settles it checks three things: loading is enabled, a listener is attached and the list is at
 * its end. When all hold, it calls loadMore. The end check compares the layout manager's last
 * visible position with the adapter's last index. Other layout managers fall back to whether the
 * view can still scroll down. Loading starts disabled, so nothing fires until setLoadEnable(true).
 */
package com.pelrelia.wanquan.widget.flip;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

/**
 * 上拉加载更多的RecyclerView：when a scroll stops with the last item in view, and loading is
 * enabled, the listener's loadMore is called. Callers detach the listener while a page is in
 * flight and turn loading off once the last page has come.
 */
public class FlipRecycleView extends RecyclerView {

    private FlipListener listener;
    private boolean loadEnable = false;

    public FlipRecycleView(Context context) {
        this(context, null);
    }

    public FlipRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlipRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state is checked, so a fling triggers at most one check, when it
                // stops, rather than one per scroll frame.
                if (newState == SCROLL_STATE_IDLE && loadEnable && listener != null && isAtEnd()) {
                    listener.loadMore();
                }
            }
        });
    }

    private boolean isAtEnd() {
        LayoutManager layoutManager = getLayoutManager();
        Adapter adapter = getAdapter();
        // An empty list, or one with no layout manager or adapter, never counts as at its end, so
        // no load fires for it.
        if (layoutManager == null || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Each span reports its own last visible position, and the largest is taken. A -1 from
            // a span with nothing visible stays below the starting 0.
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = 0;
            for (int position : last) {
                lastVisible = Math.max(lastVisible, position);
            }
        } else {
            // Any other layout manager counts as at its end when the view cannot scroll further
            // down (direction 1).
            return !canScrollVertically(1);
        }
        // With 20 items, a last visible position of 19 gives true and 18 gives false.
        return lastVisible >= adapter.getItemCount() - 1;
    }

    /**
     * null detaches the listener, so no loadMore fires.
     */
    public void setListener(FlipListener listener) {
        this.listener = listener;
    }

    public void setLoadEnable(boolean loadEnable) {
        this.loadEnable = loadEnable;
    }

    public boolean getLoadEnable() {
        return loadEnable;
    }
}
