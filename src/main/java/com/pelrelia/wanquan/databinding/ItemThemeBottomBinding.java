/*
 * Supplies static factories for R.layout.item_theme_bottom. The binding carries no view fields, so
 * callers reach views only through getRoot(). Every overload ends in DataBindingUtil with this
 * layout id, which yields the concrete subclass.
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
 * Binding for R.layout.item_theme_bottom. It holds one final field per view with an id; the layout
 * binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemThemeBottomBinding extends ViewDataBinding {

    /**
     * Takes only the base arguments, because the layout has no id'd views to store.
     */
    protected ItemThemeBottomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemThemeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemThemeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; when false, root only
        // shapes the layout parameters.
        return DataBindingUtil.<ItemThemeBottomBinding>inflate(inflater, R.layout.item_theme_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemThemeBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemThemeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent, so no layout parameters from a container are applied at inflation.
        return DataBindingUtil.<ItemThemeBottomBinding>inflate(inflater, R.layout.item_theme_bottom, null, false, bindingComponent);
    }

    public static ItemThemeBottomBinding bind(@NonNull View view) {
        // Wraps a view tree that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemThemeBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_theme_bottom layout.
        return (ItemThemeBottomBinding) bind(bindingComponent, view, R.layout.item_theme_bottom);
    }
}
