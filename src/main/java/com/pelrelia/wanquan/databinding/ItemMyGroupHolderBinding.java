/*
 * Gives typed access to nine views of the item_my_group_holder layout: two RoundedImageViews from
 * the roundedimageview library, a FrameLayout and six TextViews. The static factories inflate that
 * layout or attach to an existing root of it. All inflate overloads reach the four-argument one,
 * which passes the layout id to DataBindingUtil. The shorter overloads supply a null parent, no
 * attaching, or the default component. The bind overloads reach the base class lookup for the same
 * id, and every factory returns a subclass instance whose constructor has already cast and stored
 * the views.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_my_group_holder. It exposes 9 views with an id as public fields and declares no
 * variables.
 */
public abstract class ItemMyGroupHolderBinding extends ViewDataBinding {
    /**
     * Declared as RoundedImageView, not ImageView, so callers can use that library's rounding
     * setters directly.
     */
    @NonNull
    public final RoundedImageView avator;
    /**
     * A FrameLayout container, so it can hold child views; tvNewDynamic is a separate field and
     * not necessarily inside it.
     */
    @NonNull
    public final FrameLayout flNewDynamic;
    @NonNull
    public final RoundedImageView imgAvator;
    @NonNull
    public final TextView tvGroupDesc;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvNewDynamic;
    @NonNull
    public final TextView tvOffcial;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnread;

    /**
     * The views come in already found and typed by the subclass; the constructor stores them once,
     * and localFieldCount goes unchanged to the base class.
     */
    protected ItemMyGroupHolderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RoundedImageView avator
            , FrameLayout flNewDynamic
            , RoundedImageView imgAvator
            , TextView tvGroupDesc
            , TextView tvGroupName
            , TextView tvNewDynamic
            , TextView tvOffcial
            , TextView tvTitle
            , TextView tvUnread
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avator = avator;
        this.flNewDynamic = flNewDynamic;
        this.imgAvator = imgAvator;
        this.tvGroupDesc = tvGroupDesc;
        this.tvGroupName = tvGroupName;
        this.tvNewDynamic = tvNewDynamic;
        this.tvOffcial = tvOffcial;
        this.tvTitle = tvTitle;
        this.tvUnread = tvUnread;
    }

    @NonNull
    public static ItemMyGroupHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyGroupHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and no attaching return a detached root without container layout params; the
     * caller attaches it.
     */
    @NonNull
    public static ItemMyGroupHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    /**
     * The cast relies on DataBindingUtil creating the binding class registered for
     * item_my_group_holder, which is this type or a subclass.
     */
    @NonNull
    public static ItemMyGroupHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemMyGroupHolderBinding) DataBindingUtil.<ItemMyGroupHolderBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_my_group_holder, root, attachToRoot, component);
    }

    public static ItemMyGroupHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The given component is passed on unchanged, even when null; only the one-argument bind
     * supplies the default.
     */
    public static ItemMyGroupHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_my_group_holder layout.
        return (ItemMyGroupHolderBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_my_group_holder);
    }
}
