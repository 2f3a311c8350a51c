/*
 * Exposes three FrameLayouts from fragment_welcome, flPage0, flPage1 and flPage2, as final fields
 * fixed at construction. A subclass that maps the layout passes them in. Callers obtain an
 * instance only through the static inflate and bind factories. All of these end in DataBindingUtil
 * or the library bind keyed by R.layout.fragment_welcome and use the default binding component
 * when none is given.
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

import com.pelrelia.wanquan.R;

/**
 * Base type for fragment_welcome: the three guide page frames, of which the fragment shows one.
 */
public abstract class FragmentWelcomeBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final FrameLayout flPage0;

    @NonNull
    public final FrameLayout flPage1;

    @NonNull
    public final FrameLayout flPage2;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected FragmentWelcomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flPage0
            , FrameLayout flPage1
            , FrameLayout flPage2
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPage0 = flPage0;
        // All three arguments share one type, so a subclass that swapped two would compile while a
        // field pointed at the wrong page.
        this.flPage1 = flPage1;
        this.flPage2 = flPage2;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the returned view stays
        // detached.
        return (FragmentWelcomeBinding) DataBindingUtil.<FragmentWelcomeBinding>inflate(inflater, R.layout.fragment_welcome, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent, so layout params on the XML root are not generated.
        return (FragmentWelcomeBinding) DataBindingUtil.<FragmentWelcomeBinding>inflate(inflater, R.layout.fragment_welcome, null, false, bindingComponent);
    }

    public static FragmentWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated fragment_welcome layout.
     */
    public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes R.layout.fragment_welcome resolves to a subclass of this type.
        return (FragmentWelcomeBinding) bind(bindingComponent, view, R.layout.fragment_welcome);
    }
}
