/*
 * Gives activity_select_situation_1 a binding type with no view fields, obtained either by
 * inflating that layout or by attaching to a view already inflated from it. Each overload called
 * without a component falls back to DataBindingUtil.getDefaultComponent(). The forms without a
 * parent inflate with a null root and attachToRoot false. Every result is cast to this type, so
 * each layout id and its returned class must stay paired.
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
 * Base type for activity_select_situation_1. The layout has no views with ids.
 */
public abstract class ActivitySelectSituation1Binding extends ViewDataBinding {
    /**
     * Only the component, the root and the local field count reach ViewDataBinding, because there
     * are no views to store.
     */
    protected ActivitySelectSituation1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySelectSituation1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectSituation1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root is used only to supply layout params; with true, the
        // inflated layout is also added to it.
        return (ActivitySelectSituation1Binding) DataBindingUtil.<ActivitySelectSituation1Binding>inflate(inflater, R.layout.activity_select_situation_1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectSituation1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectSituation1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return (ActivitySelectSituation1Binding) DataBindingUtil.<ActivitySelectSituation1Binding>inflate(inflater, R.layout.activity_select_situation_1, null, false, bindingComponent);
    }

    public static ActivitySelectSituation1Binding bind(@NonNull View view) {
        // Uses the default component and then looks up the binding for this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_select_situation_1 layout.
     */
    public static ActivitySelectSituation1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind resolves the binding class registered for this layout id and
        // applies it to view.
        return (ActivitySelectSituation1Binding) bind(bindingComponent, view, R.layout.activity_select_situation_1);
    }
}
