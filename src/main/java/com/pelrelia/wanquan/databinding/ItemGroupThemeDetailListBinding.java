/*
 * Gives typed access to the single RecyclerView with an id in item_group_theme_detail_list and
 * provides ways to create the binding. The inflate overloads fill in missing arguments and meet in
 * the four-argument one, which asks DataBindingUtil to inflate the layout and build the concrete
 * subclass. bind instead wraps a view that already came from this layout.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for item_group_theme_detail_list. It exposes 1 view with an id as public fields and
 * declares no variables.
 */
public abstract class ItemGroupThemeDetailListBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view with id rv_list.
     */
    @NonNull
    public final RecyclerView rvList;

    /**
     * Only subclasses call this, passing the found RecyclerView and the number of observable
     * fields for the library to track.
     */
    protected ItemGroupThemeDetailListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView rvList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static ItemGroupThemeDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new root is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemGroupThemeDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupThemeDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    /**
     * All overloads end here. The cast narrows DataBindingUtil's generic result to this type.
     */
    @NonNull
    public static ItemGroupThemeDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemGroupThemeDetailListBinding) DataBindingUtil.<ItemGroupThemeDetailListBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_group_theme_detail_list, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static ItemGroupThemeDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupThemeDetailListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_group_theme_detail_list layout.
        return (ItemGroupThemeDetailListBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_group_theme_detail_list);
    }
}
