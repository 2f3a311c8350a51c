/*
 * Gives callers typed access to the three id-bearing views of the item_group_member layout, and
 * the concrete subclass supplies those views when it is built. Each inflate overload chains into
 * the four-argument one, filling in the default DataBindingComponent, a null parent and
 * attachToRoot false for any argument left out. The bind overloads wrap a view that was already
 * inflated from this layout.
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

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_group_member. It exposes 3 views with an id as public fields and declares no
 * variables.
 */
public abstract class ItemGroupMemberBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView idItemImage;
    @NonNull
    public final TextView tvMemberName;
    @NonNull
    public final TextView tvTitle;

    /**
     * The ViewDataBinding constructor runs first so the base state exists, and then each view goes
     * into a final field that stays fixed for the life of the binding. localFieldCount tells the
     * base class how many observed fields to track.
     */
    protected ItemGroupMemberBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RoundedImageView idItemImage
            , TextView tvMemberName
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.idItemImage = idItemImage;
        this.tvMemberName = tvMemberName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and, through the two-argument overload, no parent, so the new
        // view is not attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and attachToRoot false mean the caller must add getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the binding subclass registered for item_group_member, which is
        // why the cast to this type holds.
        return (ItemGroupMemberBinding) DataBindingUtil.<ItemGroupMemberBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_group_member, root, attachToRoot, component);
    }

    public static ItemGroupMemberBinding bind(@NonNull View view) {
        // Falls back to the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_group_member layout.
        return (ItemGroupMemberBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_group_member);
    }
}
