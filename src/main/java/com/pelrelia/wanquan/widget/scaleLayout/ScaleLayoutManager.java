package com.pelrelia.wanquan.widget.scaleLayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 横向缩放画廊：items sit in one row, itemSpace px apart, the first one centred at the start.
 * The item at the centre is full size; the further an item is from the centre, the smaller
 * (down to MIN_SCALE) and the fainter (down to the minimum alpha) it is drawn. All items are
 * taken to be as wide as the first.
 */
public class ScaleLayoutManager extends RecyclerView.LayoutManager {

    private static final float MIN_SCALE = 0.8f;

    private int itemSpace;
    private float minAlpha = 1f;
    private int offset = 0;
    private int itemWidth = 0;
    private int itemHeight = 0;

    public ScaleLayoutManager(Context context, int itemSpace) {
        this.itemSpace = itemSpace;
    }

    /**
     * Alpha of an item one step or more from the centre; kept within 0 and 1, so 1 or more means
     * no fading.
     */
    public void setMinAlpha(float minAlpha) {
        this.minAlpha = Math.max(0f, Math.min(1f, minAlpha));
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Lets a list with a wrap_content height take the height of its items.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        if (itemWidth == 0) {
            View first = recycler.getViewForPosition(0);
            addView(first);
            measureChildWithMargins(first, 0, 0);
            itemWidth = getDecoratedMeasuredWidth(first);
            itemHeight = getDecoratedMeasuredHeight(first);
            removeAndRecycleView(first, recycler);
        }
        offset = Math.min(offset, getMaxOffset(state.getItemCount()));
        fill(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(offset + dx, getMaxOffset(state.getItemCount())));
        int consumed = target - offset;
        offset = target;
        fill(recycler, state);
        return consumed;
    }

    private int getMaxOffset(int count) {
        return Math.max(0, (count - 1) * (itemWidth + itemSpace));
    }

    // 摆放可见的子项并按离中心的距离缩放
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth();
        int center = width / 2;
        int step = itemWidth + itemSpace;
        if (step <= 0) {
            return;
        }
        int top = getPaddingTop();
        for (int i = 0; i < state.getItemCount(); i++) {
            int left = center - itemWidth / 2 + i * step - offset;
            if (left + itemWidth < 0 || left > width) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight);
            float distance = Math.min(1f, Math.abs(left + itemWidth / 2f - center) / step);
            float scale = 1f - (1f - MIN_SCALE) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(1f - (1f - minAlpha) * distance);
        }
        // 回收移出屏幕的子项
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }
}
