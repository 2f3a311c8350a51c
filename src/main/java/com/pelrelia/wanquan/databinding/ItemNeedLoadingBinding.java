/*
 * Exposes the two id-bearing views of item_need_loading, the llLoading container and the tvLoading
 * text, and creates bindings for that layout. Each inflate overload ends in the four-argument one,
 * which gives the layout id to DataBindingUtil. Each bind overload ends in the two-argument one.
 * The returned object is the concrete subclass, whose constructor fills the fields here.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for item_need_loading. It exposes 2 views with an id as public fields and declares no
 * variables.
 */
public abstract class ItemNeedLoadingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final TextView tvLoading;

    /**
     * Takes the views from the slots mapped by the subclass and keeps them in final fields, so
     * they stay fixed for the binding's life.
     */
    protected ItemNeedLoadingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout llLoading
            , TextView tvLoading
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llLoading = llLoading;
        this.tvLoading = tvLoading;
    }

    @NonNull
    public static ItemNeedLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNeedLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNeedLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    /**
     * All other inflate overloads end here; root may be null, in which case attachToRoot has no
     * effect.
     */
    @NonNull
    public static ItemNeedLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemNeedLoadingBinding) DataBindingUtil.<ItemNeedLoadingBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_need_loading, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was inflated elsewhere, using the default component.
     */
    public static ItemNeedLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNeedLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_need_loading layout.
        return (ItemNeedLoadingBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_need_loading);
    }
}
