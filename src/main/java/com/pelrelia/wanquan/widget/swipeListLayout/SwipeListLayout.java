/*
 * Lays out a row whose content slides left over a menu fixed to its right edge, with the sliding
 * driven by a ViewDragHelper. onFinishInflate takes the two children by index. Layout places the
 * menu and offsets the content according to the stored status. The helper's callbacks clamp drags
 * and, on release, settle the content open or closed. Touch events go through the helper, and
 * computeScroll keeps a settling animation running frame by frame. setStatus records the target
 * before moving, so a later layout pass puts the content where the animation ends.
 */
package com.pelrelia.wanquan.widget.swipeListLayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 侧滑菜单的列表行：two children, the hidden menu first (right-aligned, behind) and the row
 * content second (on top). Dragging the content left uncovers the menu; it settles open when
 * dragged past half of the menu width and closed otherwise.
 */
public class SwipeListLayout extends FrameLayout {

    public enum Status {
        Open, Close
    }

    private View hiddenView;
    private View itemView;
    private int hiddenViewWidth;
    private ViewDragHelper dragHelper;
    /**
     * Read by onLayout, so a relayout keeps the row open or closed as last set.
     */
    private Status status = Status.Close;

    public SwipeListLayout(Context context) {
        this(context, null);
    }

    public SwipeListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the content is captured; the menu never moves.
                return child == itemView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A nonzero range lets the helper treat horizontal moves as drags even over child
                // views that take touches; it is zero while no menu has been measured.
                return hiddenViewWidth;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // 只能向左滑出菜单宽度
                return Math.max(-hiddenViewWidth, Math.min(0, left));
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // The threshold is half the menu width, using integer division: for a 200 px menu,
                // a release at -101 opens and one at -100 closes.
                if (itemView.getLeft() < -hiddenViewWidth / 2) {
                    setStatus(Status.Open, true);
                } else {
                    setStatus(Status.Close, true);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hiddenView = getChildAt(0);
        itemView = getChildAt(1);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the width current before any layout; onLayout reads it again from the latest
        // measure.
        hiddenViewWidth = hiddenView == null ? 0 : hiddenView.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout first places both children at its own positions; the lines below then move
        // them.
        super.onLayout(changed, left, top, right, bottom);
        if (hiddenView == null || itemView == null) {
            return;
        }
        hiddenViewWidth = hiddenView.getMeasuredWidth();
        int width = right - left;
        // Pins the menu to the right edge at its measured size.
        hiddenView.layout(width - hiddenViewWidth, 0, width, hiddenView.getMeasuredHeight());
        // Open shifts the content left by the whole menu width, so a 200 px menu gives an offset
        // of -200.
        int offset = status == Status.Open ? -hiddenViewWidth : 0;
        itemView.layout(offset, 0, offset + itemView.getMeasuredWidth(), itemView.getMeasuredHeight());
    }

    /**
     * Opens or closes the row; smooth animates the content there, otherwise it jumps.
     */
    public void setStatus(Status status, boolean smooth) {
        // Stored even before the content view exists, so the first layout honours it.
        this.status = status;
        if (itemView == null) {
            return;
        }
        int target = status == Status.Open ? -hiddenViewWidth : 0;
        if (smooth) {
            // smoothSlideViewTo reports whether the content still has to move. If it does, a frame
            // is requested, and computeScroll keeps calling continueSettling until the slide
            // stops.
            if (dragHelper.smoothSlideViewTo(itemView, target, 0)) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            // Without animation the content jumps at the next layout, which places it from status.
            requestLayout();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Claiming every event keeps the moves and the release after a down coming to the helper.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
