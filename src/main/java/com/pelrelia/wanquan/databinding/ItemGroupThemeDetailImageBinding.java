/*
 * Gives typed access to the views of the item_group_theme_detail_image layout and offers static
 * ways to create that access. Callers either inflate the layout through the four inflate
 * overloads, which all end in the last one and DataBindingUtil, or wrap an existing view through
 * bind. The library then builds the concrete subclass it maps to this layout id, and that
 * subclass's constructor hands each located view to this class's constructor, where it is stored
 * in a final public field. Each binding holds the view references of its own inflated layout and
 * shares no state with other instances.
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

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_group_theme_detail_image. It exposes 19 views with an id as public fields and
 * declares no variables.
 */
public abstract class ItemGroupThemeDetailImageBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once, in the constructor, and holds the view that
     * carries the matching id in the inflated layout.
     */
    @NonNull
    public final FrameLayout flPriseList;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RoundedImageView img1;
    @NonNull
    public final RoundedImageView img2;
    @NonNull
    public final RoundedImageView img3;
    @NonNull
    public final RoundedImageView img4;
    @NonNull
    public final RoundedImageView img5;
    @NonNull
    public final ImageView imgLink;
    @NonNull
    public final RoundedImageView ivCircleMap;
    @NonNull
    public final LinearLayout llCircle;
    @NonNull
    public final RelativeLayout rlLink;
    @NonNull
    public final TextView tvAdvice;
    @NonNull
    public final TextView tvCircleDescribe;
    @NonNull
    public final TextView tvCircleName;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvGo;
    @NonNull
    public final TextView tvLinkTitle;
    @NonNull
    public final TextView tvPriseCount;
    @NonNull
    public final View viewDevide;

    /**
     * Only a subclass calls this, with the views it has found. Views are passed in this parameter
     * order, not in their slot order in the layout. localFieldCount goes to the library unchanged
     * and tells it how many observable fields to track.
     */
    protected ItemGroupThemeDetailImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout flPriseList
            , ImageView img
            , RoundedImageView img1
            , RoundedImageView img2
            , RoundedImageView img3
            , RoundedImageView img4
            , RoundedImageView img5
            , ImageView imgLink
            , RoundedImageView ivCircleMap
            , LinearLayout llCircle
            , RelativeLayout rlLink
            , TextView tvAdvice
            , TextView tvCircleDescribe
            , TextView tvCircleName
            , TextView tvDelete
            , TextView tvGo
            , TextView tvLinkTitle
            , TextView tvPriseCount
            , View viewDevide
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flPriseList = flPriseList;
        this.img = img;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.imgLink = imgLink;
        this.ivCircleMap = ivCircleMap;
        this.llCircle = llCircle;
        this.rlLink = rlLink;
        this.tvAdvice = tvAdvice;
        this.tvCircleDescribe = tvCircleDescribe;
        this.tvCircleName = tvCircleName;
        this.tvDelete = tvDelete;
        this.tvGo = tvGo;
        this.tvLinkTitle = tvLinkTitle;
        this.tvPriseCount = tvPriseCount;
        this.viewDevide = viewDevide;
    }

    /**
     * Uses the default component set on DataBindingUtil and inflates without a parent.
     */
    @NonNull
    public static ItemGroupThemeDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new root is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemGroupThemeDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false mean the returned root is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static ItemGroupThemeDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    /**
     * All inflate overloads end here. The cast narrows DataBindingUtil's generic result to this
     * type.
     */
    @NonNull
    public static ItemGroupThemeDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemGroupThemeDetailImageBinding) DataBindingUtil.<ItemGroupThemeDetailImageBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_group_theme_detail_image, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static ItemGroupThemeDetailImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupThemeDetailImageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_group_theme_detail_image layout.
        return (ItemGroupThemeDetailImageBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_group_theme_detail_image);
    }
}
