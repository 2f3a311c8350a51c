/*
 * Gives typed access to the item_group_need_transmit layout: six id-bearing views plus two child
 * bindings for included layouts. The constructor links each child to this binding with
 * setContainedBinding as soon as the child is stored. The inflate and bind factories chain every
 * overload into the four-argument inflate or the two-argument bind.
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
 * Binding for item_group_need_transmit. It exposes 6 views with an id and the included
 * IncludeDynamicBarBinding and IncludeGroupTitleBinding as public fields and declares no
 * variables.
 */
public abstract class ItemGroupNeedTransmitBinding extends ViewDataBinding {
    /**
     * Holds the included child binding, not a view. Its views are reached through that binding's
     * own fields or its getRoot().
     */
    @NonNull
    public final IncludeDynamicBarBinding circleBar;
    @NonNull
    public final IncludeGroupTitleBinding groupTitle;
    @NonNull
    public final ImageView imgHongbao;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFwContent;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNeedUser;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are in alphabetical field-name order, so the included bindings sit first and the
     * subclass must pass each slot in exactly this position.
     */
    protected ItemGroupNeedTransmitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , IncludeDynamicBarBinding circleBar
            , IncludeGroupTitleBinding groupTitle
            , ImageView imgHongbao
            , TextView tvContent
            , TextView tvFwContent
            , TextView tvMoney
            , TextView tvNeedUser
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.circleBar = circleBar;
        // Marks this binding as the container of circleBar, so rebind requests from the child are
        // handled through this binding rather than scheduled on their own.
        setContainedBinding(this.circleBar);
        this.groupTitle = groupTitle;
        // groupTitle gets the same container link right after it is stored.
        setContainedBinding(this.groupTitle);
        this.imgHongbao = imgHongbao;
        this.tvContent = tvContent;
        this.tvFwContent = tvFwContent;
        this.tvMoney = tvMoney;
        this.tvNeedUser = tvNeedUser;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemGroupNeedTransmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupNeedTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupNeedTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the caller attaches getRoot() itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemGroupNeedTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil returns the binding subclass registered for item_group_need_transmit, so
        // the cast holds.
        return (ItemGroupNeedTransmitBinding) DataBindingUtil.<ItemGroupNeedTransmitBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_group_need_transmit, root, attachToRoot, component);
    }

    public static ItemGroupNeedTransmitBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupNeedTransmitBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_group_need_transmit layout.
        return (ItemGroupNeedTransmitBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_group_need_transmit);
    }
}
