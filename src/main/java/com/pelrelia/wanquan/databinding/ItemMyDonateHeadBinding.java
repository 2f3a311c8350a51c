/*
 * Gives typed access to three TextViews of the item_my_donate_head layout. The static factories
 * inflate that layout or bind an existing root of it. Each inflate overload reaches the
 * four-argument version, which passes the layout id to DataBindingUtil. The shorter overloads fill
 * in a null parent, no attaching, or the default component. The bind pair goes through the base
 * class lookup for the same id, and each path yields a subclass instance with the views already in
 * place.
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
 * Binding for item_my_donate_head. It exposes 3 views with an id as public fields and declares no
 * variables.
 */
public abstract class ItemMyDonateHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDonateText;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNumber;

    /**
     * The views are found by the subclass before this runs; they are only stored, and
     * localFieldCount goes unchanged to the base class.
     */
    protected ItemMyDonateHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvDonateText
            , TextView tvMoney
            , TextView tvNumber
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvDonateText = tvDonateText;
        this.tvMoney = tvMoney;
        this.tvNumber = tvNumber;
    }

    @NonNull
    public static ItemMyDonateHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyDonateHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and no attaching, the root comes back unattached and gets no container
     * layout params.
     */
    @NonNull
    public static ItemMyDonateHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    /**
     * The cast is valid only if DataBindingUtil creates the class registered for
     * item_my_donate_head, which is this type or a subclass.
     */
    @NonNull
    public static ItemMyDonateHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemMyDonateHeadBinding) DataBindingUtil.<ItemMyDonateHeadBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_my_donate_head, root, attachToRoot, component);
    }

    public static ItemMyDonateHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null is forwarded as the component unchanged; only the one-argument overload uses the
     * default.
     */
    public static ItemMyDonateHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_my_donate_head layout.
        return (ItemMyDonateHeadBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_my_donate_head);
    }
}
