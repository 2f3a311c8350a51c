/*
 * Abstract binding type for the item_margin_bottom layout, with static factories that either
 * inflate a new view tree or wrap a view already inflated from that layout. Every overload ends in
 * the four-argument inflate or the two-argument bind. A missing component is filled in with
 * DataBindingUtil.getDefaultComponent(). The object returned is whatever DataBindingUtil builds
 * for this layout id, cast to this type.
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

/**
 * Binding for item_margin_bottom. The layout has no views with ids and declares no variables.
 */
public abstract class ItemMarginBottomBinding extends ViewDataBinding {
    protected ItemMarginBottomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // localFieldCount tells ViewDataBinding how many observable fields to track.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemMarginBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarginBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent but attachToRoot false, the parent only supplies layout params and the
        // caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarginBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent means the root gets no layout params from a container.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemMarginBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only when this layout id resolves to a binding of this type.
        return (ItemMarginBottomBinding) DataBindingUtil.<ItemMarginBottomBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_margin_bottom, root, attachToRoot, component);
    }

    public static ItemMarginBottomBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMarginBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_margin_bottom layout.
        return (ItemMarginBottomBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_margin_bottom);
    }
}
