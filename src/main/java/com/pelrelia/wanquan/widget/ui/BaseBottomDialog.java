/*
 * Shows a subclass's layout as a dialog docked to the bottom of the screen. onCreate sets a
 * titleless style, and onCreateView inflates getLayoutRes and lets bindView fill it in. onStart
 * runs once the dialog window exists and applies full width, bottom gravity, getHeight and
 * getDimAmount to it.
 */
package com.pelrelia.wanquan.widget.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pelrelia.wanquan.R;

/**
 * 底部弹出的对话框：a DialogFragment pinned to the bottom of the screen, full width. Subclasses
 * give the layout and fill it in bindView; getHeight and getDimAmount may be overridden.
 */
public abstract class BaseBottomDialog extends DialogFragment {

    private static final String TAG = "base_bottom_dialog";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is built, which is why it sits in onCreate and not later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Tapping outside the window cancels the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }

    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Any value of 0 or less, including WRAP_CONTENT, wraps the content; 600 gives a window
        // 600 px tall.
        params.height = getHeight() > 0 ? getHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Height in px; WRAP_CONTENT (or any value not above 0) wraps the content.
     */
    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public float getDimAmount() {
        // How much the screen behind the window is darkened, from 0 for none to 1 for fully dark.
        return 0.2f;
    }

    public void show(FragmentManager fragmentManager) {
        // Every subclass is shown under this same fixed tag.
        show(fragmentManager, TAG);
    }
}
