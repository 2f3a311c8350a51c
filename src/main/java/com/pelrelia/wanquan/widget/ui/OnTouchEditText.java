package com.pelrelia.wanquan.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText that keeps its own text scrolling inside a scrolling parent: while a touch on it can
 * scroll the text vertically, the parent is told not to take the gesture.
 */
public class OnTouchEditText extends EditText {

    public OnTouchEditText(Context context) {
        super(context);
    }

    public OnTouchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnTouchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
        if (getParent() != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && canScroll) {
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(event);
    }
}
