/*
 * Holds typed references to the two id-bearing TextViews of item_officia_donate_success_head,
 * tvProjectText and tvTip, and creates bindings for that layout. The inflate overloads chain to
 * the four-argument one, which passes the layout id to DataBindingUtil. The bind overloads chain
 * to the two-argument one. The object returned is the concrete subclass, which supplies both views
 * to the constructor.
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
import android.widget.TextView;

/**
 * Binding for item_officia_donate_success_head. It exposes 2 views with an id as public fields and
 * declares no variables.
 */
public abstract class ItemOfficiaDonateSuccessHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvProjectText;
    @NonNull
    public final TextView tvTip;

    /**
     * Both views are TextViews, so the caller must pass them in parameter order; swapped arguments
     * would still compile.
     */
    protected ItemOfficiaDonateSuccessHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvProjectText
            , TextView tvTip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvProjectText = tvProjectText;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ItemOfficiaDonateSuccessHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated view to root; false uses root only to build layout
     * params.
     */
    @NonNull
    public static ItemOfficiaDonateSuccessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ItemOfficiaDonateSuccessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemOfficiaDonateSuccessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemOfficiaDonateSuccessHeadBinding) DataBindingUtil.<ItemOfficiaDonateSuccessHeadBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_officia_donate_success_head, root, attachToRoot, component);
    }

    /**
     * Uses the default component, which is null unless set through DataBindingUtil.
     */
    public static ItemOfficiaDonateSuccessHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every bind call ends here and hands the layout id to ViewDataBinding's bind.
     */
    public static ItemOfficiaDonateSuccessHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_officia_donate_success_head layout.
        return (ItemOfficiaDonateSuccessHeadBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_officia_donate_success_head);
    }
}
