/*
 * Declares the binding type for the fragment_home_message layout together with factories that
 * inflate it or wrap an inflated copy. The inflate overloads go through DataBindingUtil, with or
 * without a parent. The bind overloads map an existing tree, and overloads without a component
 * supply the default one. No view fields exist because the layout has no views with ids.
 * FragmentHomeMessageBindingImpl creates the actual instance.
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

import com.pelrelia.wanquan.R;

/**
 * Base type for fragment_home_message. The layout has no views with ids.
 */
public abstract class FragmentHomeMessageBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the count of observed fields; the Impl passes 0.
     */
    protected FragmentHomeMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component, null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding class DataBindingUtil returns, so the cast holds.
        return (FragmentHomeMessageBinding) DataBindingUtil.<FragmentHomeMessageBinding>inflate(inflater, R.layout.fragment_home_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent: the tree is not attached and the root's layout_ attributes are not applied.
        return (FragmentHomeMessageBinding) DataBindingUtil.<FragmentHomeMessageBinding>inflate(inflater, R.layout.fragment_home_message, null, false, bindingComponent);
    }

    public static FragmentHomeMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated fragment_home_message layout.
     */
    public static FragmentHomeMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Maps views already in the tree rather than inflating new ones.
        return (FragmentHomeMessageBinding) bind(bindingComponent, view, R.layout.fragment_home_message);
    }
}
