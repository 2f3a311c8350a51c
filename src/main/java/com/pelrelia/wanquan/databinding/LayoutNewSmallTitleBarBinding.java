/*
 * Gives typed handles to three views of layout_new_small_title_bar: the finish image, the title
 * text and a plain View named vLine. It exposes static inflate and bind methods that go through
 * DataBindingUtil to create the concrete subclass. The root is not among the fields and is
 * reachable only through getRoot().
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.layout_new_small_title_bar. It holds one final field per view with an id;
 * the layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class LayoutNewSmallTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView titleFinish;
    @NonNull
    public final TextView titleTitle;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vLine;

    /**
     * Parameter order follows field-name order, and the subclass passes slots 1, 2 and 3 in that
     * same order.
     */
    protected LayoutNewSmallTitleBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView titleFinish
            , TextView titleTitle
            , View vLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleFinish = titleFinish;
        this.titleTitle = titleTitle;
        this.vLine = vLine;
    }

    @NonNull
    public static LayoutNewSmallTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNewSmallTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutNewSmallTitleBarBinding>inflate(inflater, R.layout.layout_new_small_title_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutNewSmallTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNewSmallTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutNewSmallTitleBarBinding>inflate(inflater, R.layout.layout_new_small_title_bar, null, false, bindingComponent);
    }

    public static LayoutNewSmallTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNewSmallTitleBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated layout_new_small_title_bar layout.
        return (LayoutNewSmallTitleBarBinding) bind(bindingComponent, view, R.layout.layout_new_small_title_bar);
    }
}
