/*
 * Holds typed references to the circle header layout's root RelativeLayout and its header
 * TextView. Its static inflate and bind overloads all end in DataBindingUtil with the
 * item_circle_header layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ItemCircleHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvCircleHeader;

    /**
     * The concrete subclass passes its local field count and the views it located, and both final
     * fields are set only here.
     */
    protected ItemCircleHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout rlRoot
            , TextView tvCircleHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rlRoot = rlRoot;
        this.tvCircleHeader = tvCircleHeader;
    }

    @NonNull
    public static ItemCircleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component argument fall back to DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given: root is null and attachToRoot is false, so the caller has to add the
        // returned view itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemCircleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // All inflate overloads end here with the item_circle_header layout id.
        return (ItemCircleHeaderBinding) DataBindingUtil.<ItemCircleHeaderBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_circle_header, root, attachToRoot, component);
    }

    public static ItemCircleHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCircleHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated; the layout id selects which binding class is
        // built for it.
        return (ItemCircleHeaderBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_circle_header);
    }
}
