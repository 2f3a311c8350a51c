/*
 * Gives typed access to the item_my_donate layout: five TextViews and one plain View. The static
 * factories either inflate the layout or attach to an existing root of it. Each inflate overload
 * ends in the four-argument one, which supplies the layout id. The shorter overloads fill in a
 * null parent, no attaching, or the default component from DataBindingUtil. The bind overloads
 * likewise end in the base class lookup for that layout id, and each factory returns a subclass
 * whose constructor has already found the views.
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
 * Binding for item_my_donate. It exposes 6 views with an id as public fields and declares no
 * variables.
 */
public abstract class ItemMyDonateBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAlumnusName;
    @NonNull
    public final TextView tvDonationTime;
    @NonNull
    public final TextView tvDonationType;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvProjectName;
    /**
     * Typed as View rather than TextView, so code that touches it can only use plain View members.
     */
    @NonNull
    public final View vBottomLine;

    /**
     * The subclass supplies the views already found; they are stored once in final fields and
     * localFieldCount is forwarded unchanged.
     */
    protected ItemMyDonateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvAlumnusName
            , TextView tvDonationTime
            , TextView tvDonationType
            , TextView tvMoney
            , TextView tvProjectName
            , View vBottomLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvAlumnusName = tvAlumnusName;
        this.tvDonationTime = tvDonationTime;
        this.tvDonationType = tvDonationType;
        this.tvMoney = tvMoney;
        this.tvProjectName = tvProjectName;
        this.vBottomLine = vBottomLine;
    }

    @NonNull
    public static ItemMyDonateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with no attaching gives a detached root, so the caller must add it to a
     * container itself.
     */
    @NonNull
    public static ItemMyDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    /**
     * The cast depends on DataBindingUtil creating the binding class registered for
     * item_my_donate, which is this type or a subclass.
     */
    @NonNull
    public static ItemMyDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemMyDonateBinding) DataBindingUtil.<ItemMyDonateBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_my_donate, root, attachToRoot, component);
    }

    public static ItemMyDonateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed on as given, null included; the default is substituted only by the
     * one-argument bind.
     */
    public static ItemMyDonateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_my_donate layout.
        return (ItemMyDonateBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_my_donate);
    }
}
