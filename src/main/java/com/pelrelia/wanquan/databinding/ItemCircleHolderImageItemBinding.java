/*
 * Holds typed references to the image item layout's root LinearLayout and its ImageView. Its
 * static inflate and bind overloads all end in DataBindingUtil with the
 * item_circle_holder_image_item layout.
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

public abstract class ItemCircleHolderImageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imDynamicview;
    @NonNull
    public final LinearLayout llDynamiclayout;

    /**
     * The concrete subclass passes its local field count and the views it located, and both final
     * fields are set only here.
     */
    protected ItemCircleHolderImageItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imDynamicview
            , LinearLayout llDynamiclayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imDynamicview = imDynamicview;
        this.llDynamiclayout = llDynamiclayout;
    }

    @NonNull
    public static ItemCircleHolderImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component argument fall back to DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircleHolderImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircleHolderImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given: root is null and attachToRoot is false, so the returned view is not
        // attached and the caller must add it.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemCircleHolderImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // All inflate overloads end here with the item_circle_holder_image_item layout id.
        return (ItemCircleHolderImageItemBinding) DataBindingUtil.<ItemCircleHolderImageItemBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_circle_holder_image_item, root, attachToRoot, component);
    }

    public static ItemCircleHolderImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCircleHolderImageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated; the layout id selects which binding class is
        // built for it.
        return (ItemCircleHolderImageItemBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_circle_holder_image_item);
    }
}
