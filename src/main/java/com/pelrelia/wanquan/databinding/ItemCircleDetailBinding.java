/*
 * Gives typed access to item_circle_detail: nineteen views, among them rvPhoto, rlLink, five
 * RoundedImageViews and several TextViews, plus the child binding of an included title layout. The
 * inflate overloads funnel into the four-argument one, which calls DataBindingUtil with the layout
 * id, and the bind overloads wrap an existing root. The generated subclass passes its mapped slots
 * to the constructor, which stores them and registers the included binding as contained in this
 * one.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
 * Binding for item_circle_detail. It exposes 19 views with an id and the included
 * IncludeCircleTitleBinding as public fields and declares no variables.
 */
public abstract class ItemCircleDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout circleDetailLayout;
    @NonNull
    public final IncludeCircleTitleBinding circleTitle;
    @NonNull
    public final TextView content;
    @NonNull
    public final FrameLayout flPriseList;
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
    public final ImageView imgCover;
    @NonNull
    public final ImageView imgLink;
    @NonNull
    public final LinearLayout llZanList;
    @NonNull
    public final RelativeLayout rlLink;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final TextView tvCai;
    @NonNull
    public final TextView tvLinkTitle;
    @NonNull
    public final TextView tvPrise;
    @NonNull
    public final TextView tvPriseCount;
    @NonNull
    public final TextView tvPriseList;
    @NonNull
    public final TextView tvTime;

    /**
     * circleTitle is the only parameter that is a binding rather than a view; it comes second
     * because parameters follow field-name order.
     */
    protected ItemCircleDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout circleDetailLayout
            , IncludeCircleTitleBinding circleTitle
            , TextView content
            , FrameLayout flPriseList
            , RoundedImageView img1
            , RoundedImageView img2
            , RoundedImageView img3
            , RoundedImageView img4
            , RoundedImageView img5
            , ImageView imgCover
            , ImageView imgLink
            , LinearLayout llZanList
            , RelativeLayout rlLink
            , RecyclerView rvPhoto
            , TextView tvCai
            , TextView tvLinkTitle
            , TextView tvPrise
            , TextView tvPriseCount
            , TextView tvPriseList
            , TextView tvTime
    ) {
        // The Impl passes 1 as localFieldCount: one observed field, the included circleTitle
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.circleDetailLayout = circleDetailLayout;
        this.circleTitle = circleTitle;
        // Must run after the field is set; it marks circleTitle as contained here, so a rebind the
        // child requests goes through this binding.
        setContainedBinding(this.circleTitle);
        this.content = content;
        this.flPriseList = flPriseList;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.imgCover = imgCover;
        this.imgLink = imgLink;
        this.llZanList = llZanList;
        this.rlLink = rlLink;
        this.rvPhoto = rvPhoto;
        this.tvCai = tvCai;
        this.tvLinkTitle = tvLinkTitle;
        this.tvPrise = tvPrise;
        this.tvPriseCount = tvPriseCount;
        this.tvPriseList = tvPriseList;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and unattached; the caller must add the returned root.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root lends layout params even when attachToRoot is false; the cast narrows the generic
        // return.
        return (ItemCircleDetailBinding) DataBindingUtil.<ItemCircleDetailBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_circle_detail, root, attachToRoot, component);
    }

    public static ItemCircleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCircleDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_circle_detail layout.
        return (ItemCircleDetailBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_circle_detail);
    }
}
