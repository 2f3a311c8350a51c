/*
 * Gives typed access to the item_group_theme layout: twelve id-bearing views of mixed types
 * (FrameLayout, ImageViews, LinearLayout, RelativeLayout and TextViews) and two child bindings for
 * included layouts. The constructor links each child to this binding with setContainedBinding as
 * soon as the child is stored. Every inflate overload chains into the four-argument form with
 * defaults for a missing component, parent or attach flag. The bind overloads wrap a view already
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for item_group_theme. It exposes 12 views with an id and the included
 * IncludeDynamicBarBinding and IncludeGroupTitleBinding as public fields and declares no
 * variables.
 */
public abstract class ItemGroupThemeBinding extends ViewDataBinding {
    /**
     * Holds the included child binding rather than a view. Its views are reached through that
     * binding's fields or getRoot().
     */
    @NonNull
    public final IncludeDynamicBarBinding circleBar;
    /**
     * A FrameLayout that wraps img3 in the concrete binding's slot order: fl_img3 is slot 7 and
     * img3 is slot 8.
     */
    @NonNull
    public final FrameLayout flImg3;
    /**
     * Second included child binding, declared between views because fields are kept in
     * alphabetical order.
     */
    @NonNull
    public final IncludeGroupTitleBinding groupTitle;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView imgLink;
    @NonNull
    public final TextView lable;
    @NonNull
    public final LinearLayout llFrom;
    @NonNull
    public final RelativeLayout rlLink;
    @NonNull
    public final TextView tvFromGroup;
    @NonNull
    public final TextView tvLinkTitle;
    @NonNull
    public final TextView tvPicNum;
    @NonNull
    public final TextView userName;

    /**
     * Parameters are in alphabetical field-name order, so the two included bindings are
     * interleaved with the views: circleBar, then flImg3, then groupTitle. The subclass must pass
     * each slot in exactly this position.
     */
    protected ItemGroupThemeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , IncludeDynamicBarBinding circleBar
            , FrameLayout flImg3
            , IncludeGroupTitleBinding groupTitle
            , ImageView img1
            , ImageView img2
            , ImageView img3
            , ImageView imgLink
            , TextView lable
            , LinearLayout llFrom
            , RelativeLayout rlLink
            , TextView tvFromGroup
            , TextView tvLinkTitle
            , TextView tvPicNum
            , TextView userName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.circleBar = circleBar;
        // Marks this binding as the container of circleBar, so rebind requests from the child are
        // handled through this binding.
        setContainedBinding(this.circleBar);
        this.flImg3 = flImg3;
        this.groupTitle = groupTitle;
        // groupTitle gets the same container link right after it is stored.
        setContainedBinding(this.groupTitle);
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgLink = imgLink;
        this.lable = lable;
        this.llFrom = llFrom;
        this.rlLink = rlLink;
        this.tvFromGroup = tvFromGroup;
        this.tvLinkTitle = tvLinkTitle;
        this.tvPicNum = tvPicNum;
        this.userName = userName;
    }

    @NonNull
    public static ItemGroupThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the result is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the caller attaches getRoot() itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemGroupThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil returns the binding subclass registered for item_group_theme, so the
        // cast holds.
        return (ItemGroupThemeBinding) DataBindingUtil.<ItemGroupThemeBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_group_theme, root, attachToRoot, component);
    }

    public static ItemGroupThemeBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupThemeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_group_theme layout.
        return (ItemGroupThemeBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_group_theme);
    }
}
