package com.pelrelia.wanquan.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘弹出收起监听。The keyboard height is the part of the window's root view below the visible
 * frame; more than a quarter of the root height counts as shown. The listener hears only changes
 * of that shown state.
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private View mContentView;
    private boolean mShowFlag = false;
    private KeyBoardListener mKeyBoardListen;

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    public KeyboardChangeListener(Activity activity) {
        if (activity == null) {
            return;
        }
        mContentView = activity.getWindow().getDecorView();
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        int rootHeight = mContentView.getRootView().getHeight();
        Rect r = new Rect();
        mContentView.getWindowVisibleDisplayFrame(r);
        int keyboardHeight = rootHeight - r.bottom;
        boolean isShow = rootHeight > 0 && keyboardHeight > rootHeight / 4;
        if (isShow != mShowFlag) {
            mShowFlag = isShow;
            if (mKeyBoardListen != null) {
                mKeyBoardListen.onKeyboardChange(isShow, isShow ? keyboardHeight : 0);
            }
        }
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListen) {
        this.mKeyBoardListen = keyBoardListen;
    }
}
