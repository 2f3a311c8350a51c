/*
 * Abstract holder for the activity_include_fragment_layout layout that exposes a FrameLayout and
 * an included title-bar binding as public final fields. Its static factories inflate or bind that
 * layout through DataBindingUtil. A concrete subclass resolves the views and passes them to the
 * protected constructor. Every overload without a DataBindingComponent falls back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityIncludeFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    protected ActivityIncludeFragmentLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , IncludeMainColorTitleBarBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleBar = titleBar;
        // Registers the title bar as a contained binding, so its rebind requests are routed
        // through this binding rather than scheduled on their own.
        setContainedBinding(this.titleBar);
    }
    @NonNull
    public static ActivityIncludeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIncludeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (ActivityIncludeFragmentLayoutBinding)DataBindingUtil.<ActivityIncludeFragmentLayoutBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.activity_include_fragment_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIncludeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIncludeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return (ActivityIncludeFragmentLayoutBinding)DataBindingUtil.<ActivityIncludeFragmentLayoutBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.activity_include_fragment_layout, null, false, component);
    }
    /**
     * The view must be the root of an activity_include_fragment_layout tree; the result of bind is
     * cast to this type.
     */
    public static ActivityIncludeFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIncludeFragmentLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        return (ActivityIncludeFragmentLayoutBinding)bind(component, view, com.pelrelia.wanquan.R.layout.activity_include_fragment_layout);
    }
}
