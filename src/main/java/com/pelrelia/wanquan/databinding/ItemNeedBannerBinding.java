/*
 * Gives typed access to the two id-bearing views of the item_need_banner layout, an ImageView and
 * a LinearLayout, and creates bindings for it. Every inflate overload funnels into the
 * four-argument one, which hands the layout id to DataBindingUtil. Each bind overload funnels into
 * the two-argument one. The library then builds the concrete subclass, whose constructor fills the
 * final view fields.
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

/**
 * Binding for item_need_banner. It exposes 2 views with an id as public fields and declares no
 * variables.
 */
public abstract class ItemNeedBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout ll;

    /**
     * Stores the views that the subclass found while mapping the layout; localFieldCount is the
     * number of observed fields, and the subclass passes 0.
     */
    protected ItemNeedBannerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView img
            , LinearLayout ll
    ) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
        this.ll = ll;
    }

    @NonNull
    public static ItemNeedBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNeedBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the result is not attached and no parent supplies layout
     * params.
     */
    @NonNull
    public static ItemNeedBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemNeedBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemNeedBannerBinding) DataBindingUtil.<ItemNeedBannerBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_need_banner, root, attachToRoot, component);
    }

    /**
     * Uses the default component set through DataBindingUtil, which is null unless one was set.
     */
    public static ItemNeedBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNeedBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_need_banner layout.
        return (ItemNeedBannerBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_need_banner);
    }
}
