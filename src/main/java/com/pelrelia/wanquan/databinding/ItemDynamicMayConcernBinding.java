/*
 * Gives typed access to the views of the item_dynamic_may_concern layout: a LinearLayout row, an
 * image and a RecyclerView. Callers get an instance from one of the inflate overloads, which all
 * end in a single DataBindingUtil.inflate call with this layout's id. They can also call bind on a
 * view tree that is already inflated. A concrete subclass finds the views and passes them in
 * through the protected constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding for item_dynamic_may_concern. It exposes 3 views with an id as public fields and
 * declares no variables.
 */
public abstract class ItemDynamicMayConcernBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgChangeRecommend;
    @NonNull
    public final LinearLayout llChange;
    @NonNull
    public final RecyclerView rv;

    /**
     * Called only by a subclass with views it has already found. Each view is stored once in a
     * final field, so these fields never change for the life of the binding.
     */
    protected ItemDynamicMayConcernBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgChangeRecommend
            , LinearLayout llChange
            , RecyclerView rv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgChangeRecommend = imgChangeRecommend;
        this.llChange = llChange;
        this.rv = rv;
    }

    @NonNull
    public static ItemDynamicMayConcernBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicMayConcernBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicMayConcernBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns the root detached. Because the
        // LayoutInflater has no parent, it does not apply the root's own layout parameters.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemDynamicMayConcernBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemDynamicMayConcernBinding) DataBindingUtil.<ItemDynamicMayConcernBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_dynamic_may_concern, root, attachToRoot, component);
    }

    /**
     * Uses DataBindingUtil's default component, like the other short overloads.
     */
    public static ItemDynamicMayConcernBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDynamicMayConcernBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_dynamic_may_concern layout.
        return (ItemDynamicMayConcernBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_dynamic_may_concern);
    }
}
