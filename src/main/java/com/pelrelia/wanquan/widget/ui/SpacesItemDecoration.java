package com.pelrelia.wanquan.widget.ui;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表间距（px）。Three forms:
 * (columnSpace, rowSpace) for a grid: gaps between columns and between rows, none at the edges;
 * (space, firstSpace, lastSpace) for a horizontal list: space between items, firstSpace before
 * the first and lastSpace after the last;
 * (top, left, bottom, right, headSpace, itemSpace) for a vertical list: the four insets on every
 * item, headSpace more above the first item and itemSpace between items.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private static final int GRID = 0;
    private static final int HORIZONTAL = 1;
    private static final int VERTICAL = 2;

    private int type;
    private int columnSpace, rowSpace;
    private int space, firstSpace, lastSpace;
    private int top, left, bottom, right, headSpace, itemSpace;

    public SpacesItemDecoration(int columnSpace, int rowSpace) {
        this.type = GRID;
        this.columnSpace = columnSpace;
        this.rowSpace = rowSpace;
    }

    public SpacesItemDecoration(int space, int firstSpace, int lastSpace) {
        this.type = HORIZONTAL;
        this.space = space;
        this.firstSpace = firstSpace;
        this.lastSpace = lastSpace;
    }

    public SpacesItemDecoration(int top, int left, int bottom, int right, int headSpace, int itemSpace) {
        this.type = VERTICAL;
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.headSpace = headSpace;
        this.itemSpace = itemSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        if (type == GRID) {
            int spanCount = 1;
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            }
            // Each cell gives up the same width, so the columns stay equal.
            int column = position % spanCount;
            outRect.left = column * columnSpace / spanCount;
            outRect.right = columnSpace - (column + 1) * columnSpace / spanCount;
            outRect.top = position >= spanCount ? rowSpace : 0;
        } else if (type == HORIZONTAL) {
            boolean vertical = parent.getLayoutManager() instanceof LinearLayoutManager
                    && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL;
            int before = position == 0 ? firstSpace : 0;
            int after = position == count - 1 ? lastSpace : space;
            if (vertical) {
                outRect.top = before;
                outRect.bottom = after;
            } else {
                outRect.left = before;
                outRect.right = after;
            }
        } else {
            outRect.left = left;
            outRect.right = right;
            outRect.top = top + (position == 0 ? headSpace : 0);
            outRect.bottom = bottom + (position < count - 1 ? itemSpace : 0);
        }
    }
}
