/*
 * Gives typed access to item_group_header, whose only id'd view is the root LinearLayout ll. All
 * inflate overloads end in one DataBindingUtil.inflate call with this layout's id, and bind
 * attaches to a root that was already inflated.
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

/**
 * Binding for item_group_header. It exposes 1 view with an id as public fields and declares no
 * variables.
 */
public abstract class ItemGroupHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ll;

    /**
     * The root view itself is passed as ll and kept in a final field. The subclass passes 0 for
     * localFieldCount.
     */
    protected ItemGroupHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout ll
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ll = ll;
    }

    /**
     * Shortest form: no parent and the default component, reached through the component overload.
     */
    @NonNull
    public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the root comes back detached and without
        // layout parameters from a parent.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemGroupHeaderBinding) DataBindingUtil.<ItemGroupHeaderBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_group_header, root, attachToRoot, component);
    }

    public static ItemGroupHeaderBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_group_header layout.
        return (ItemGroupHeaderBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_group_header);
    }
}
