/*
 * Gives typed handles to the four views of layout_new_big_title_bar, with flTitlebar as the root
 * FrameLayout. It exposes static inflate and bind methods that go through DataBindingUtil to
 * create the concrete subclass. The subclass maps the view tree and hands the views to the
 * protected constructor, which stores them in final fields.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.layout_new_big_title_bar. It holds one final field per view with an id; the
 * layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class LayoutNewBigTitleBarBinding extends ViewDataBinding {
    /**
     * The root of the layout. The subclass fills it from slot 0, so it is the same view getRoot()
     * returns.
     */
    @NonNull
    public final FrameLayout flTitlebar;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;

    /**
     * tvMore comes before tvTitle because the parameters follow field-name order. The subclass
     * passes slot 3 and then slot 2 to match, and since both are TextViews a swap would still
     * compile.
     */
    protected LayoutNewBigTitleBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout flTitlebar
            , ImageView imgBack
            , TextView tvMore
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flTitlebar = flTitlebar;
        this.imgBack = imgBack;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutNewBigTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNewBigTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutNewBigTitleBarBinding>inflate(inflater, R.layout.layout_new_big_title_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutNewBigTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNewBigTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutNewBigTitleBarBinding>inflate(inflater, R.layout.layout_new_big_title_bar, null, false, bindingComponent);
    }

    public static LayoutNewBigTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNewBigTitleBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated layout_new_big_title_bar layout.
        return (LayoutNewBigTitleBarBinding) bind(bindingComponent, view, R.layout.layout_new_big_title_bar);
    }
}
