/*
 * Gives typed access to the views of the item_my_activity layout. The static factories either
 * inflate that layout or attach to a root that is already inflated, and each returns a subclass
 * instance whose constructor has already found the views. Each inflate overload ends in the
 * four-argument one, filling in a null parent, no attaching, or the default component from
 * DataBindingUtil where the caller gave none. Both bind overloads end in the base class lookup
 * keyed by the same layout id.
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
import android.widget.TextView;

/**
 * Binding for item_my_activity. It exposes 5 views with an id as public fields and declares no
 * variables.
 */
public abstract class ItemMyActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final TextView tvActiveStatus;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive already found by the subclass, so the constructor only stores them in final
     * fields and passes localFieldCount straight to the base class.
     */
    protected ItemMyActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgStatus
            , TextView tvActiveStatus
            , TextView tvAddr
            , TextView tvTime
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgStatus = imgStatus;
        this.tvActiveStatus = tvActiveStatus;
        this.tvAddr = tvAddr;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with a null parent and attachToRoot false returns a detached root, so the layout
     * params of the root element are not applied by any container.
     */
    @NonNull
    public static ItemMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    /**
     * The cast holds only if DataBindingUtil builds the binding class registered for
     * item_my_activity, which is this type or one of its subclasses.
     */
    @NonNull
    public static ItemMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemMyActivityBinding) DataBindingUtil.<ItemMyActivityBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_my_activity, root, attachToRoot, component);
    }

    public static ItemMyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through unchanged, including null; only the one-argument overload
     * substitutes the default.
     */
    public static ItemMyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_my_activity layout.
        return (ItemMyActivityBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_my_activity);
    }
}
