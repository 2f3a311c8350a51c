/*
 * Gives typed access to fourteen views of the item_my_group_list layout: FrameLayouts,
 * LinearLayouts, an ImageView, two RoundedImageViews and seven TextViews. The llRoot field is the
 * layout's root itself, as the subclass fills it from slot 0. The static factories inflate the
 * layout or attach to an existing root. Each inflate overload reaches the four-argument one, which
 * passes the layout id to DataBindingUtil; the shorter ones supply a null parent, no attaching, or
 * the default component. The bind overloads go through the base class lookup for the same id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_my_group_list. It exposes 14 views with an id as public fields and declares no
 * variables.
 */
public abstract class ItemMyGroupListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final FrameLayout flSetTop;
    @NonNull
    public final RoundedImageView imgAvator;
    @NonNull
    public final ImageView imgSetTop;
    @NonNull
    public final LinearLayout ll;
    /**
     * The same view as the binding's root, since the subclass fills it from slot 0; it is the one
     * field here that is not found by id.
     */
    @NonNull
    public final LinearLayout llRoot;
    /**
     * riImage and imgAvator are both RoundedImageViews but sit in different slots, 1 and 9 in the
     * subclass, so they are distinct views.
     */
    @NonNull
    public final RoundedImageView riImage;
    @NonNull
    public final TextView tvGroupDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNewDynamic;
    @NonNull
    public final TextView tvOffcial;
    @NonNull
    public final TextView tvSetTop;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnread;

    /**
     * All fourteen views, including the root as llRoot, are found and cast by the subclass before
     * this runs; they are stored once, and localFieldCount goes to the base class unchanged.
     */
    protected ItemMyGroupListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout fl
            , FrameLayout flSetTop
            , RoundedImageView imgAvator
            , ImageView imgSetTop
            , LinearLayout ll
            , LinearLayout llRoot
            , RoundedImageView riImage
            , TextView tvGroupDesc
            , TextView tvName
            , TextView tvNewDynamic
            , TextView tvOffcial
            , TextView tvSetTop
            , TextView tvTitle
            , TextView tvUnread
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fl = fl;
        this.flSetTop = flSetTop;
        this.imgAvator = imgAvator;
        this.imgSetTop = imgSetTop;
        this.ll = ll;
        this.llRoot = llRoot;
        this.riImage = riImage;
        this.tvGroupDesc = tvGroupDesc;
        this.tvName = tvName;
        this.tvNewDynamic = tvNewDynamic;
        this.tvOffcial = tvOffcial;
        this.tvSetTop = tvSetTop;
        this.tvTitle = tvTitle;
        this.tvUnread = tvUnread;
    }

    @NonNull
    public static ItemMyGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with no attaching returns llRoot detached and without container layout params;
     * adding it to a parent is left to the caller.
     */
    @NonNull
    public static ItemMyGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    /**
     * The cast holds only if DataBindingUtil builds the class registered for item_my_group_list,
     * which is this type or a subclass.
     */
    @NonNull
    public static ItemMyGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemMyGroupListBinding) DataBindingUtil.<ItemMyGroupListBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_my_group_list, root, attachToRoot, component);
    }

    public static ItemMyGroupListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is forwarded as given, null included; the one-argument overload is where the
     * default comes from.
     */
    public static ItemMyGroupListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_my_group_list layout.
        return (ItemMyGroupListBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_my_group_list);
    }
}
