/*
 * Exposes two views of include_loading_anim as final fields: the ImageView gif and the
 * LinearLayout ll. The shown subclass takes ll from slot 0, so ll is the layout root. Callers
 * obtain instances only through the static inflate and bind factories. Each resolves to
 * DataBindingUtil or the library bind keyed by R.layout.include_loading_anim and falls back to the
 * default binding component when none is passed.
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
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;

/**
 * Base type for include_loading_anim: the loading overlay and its animated image.
 */
public abstract class IncludeLoadingAnimBinding extends ViewDataBinding {
    @NonNull
    public final ImageView gif;

    /**
     * This is the layout root, so hiding or showing it covers the whole included block.
     */
    @NonNull
    public final LinearLayout ll;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected IncludeLoadingAnimBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView gif
            , LinearLayout ll
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        // gif comes from slot 1 and ll from slot 0, the reverse of their argument order.
        this.gif = gif;
        this.ll = ll;
    }

    @NonNull
    public static IncludeLoadingAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLoadingAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the view is built with root's layout params but not added.
        return (IncludeLoadingAnimBinding) DataBindingUtil.<IncludeLoadingAnimBinding>inflate(inflater, R.layout.include_loading_anim, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeLoadingAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeLoadingAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must place the returned root view.
        return (IncludeLoadingAnimBinding) DataBindingUtil.<IncludeLoadingAnimBinding>inflate(inflater, R.layout.include_loading_anim, null, false, bindingComponent);
    }

    public static IncludeLoadingAnimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated include_loading_anim layout.
     */
    public static IncludeLoadingAnimBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeLoadingAnimBinding) bind(bindingComponent, view, R.layout.include_loading_anim);
    }
}
