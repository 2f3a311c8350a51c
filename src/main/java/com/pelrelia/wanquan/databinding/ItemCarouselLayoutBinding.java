/*
 * Gives typed access to the ivPhoto, tvName and tvMoney views of item_carousel_layout. Three
 * inflate overloads funnel into the four-argument one, which calls DataBindingUtil with the layout
 * id, and the bind overloads wrap an existing root; the generated subclass then passes its mapped
 * views to the constructor.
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
 * Binding for item_carousel_layout. It exposes 3 views with an id as public fields and declares no
 * variables.
 */
public abstract class ItemCarouselLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivPhoto;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;

    /**
     * Parameters follow field order: ItemCarouselLayoutBindingImpl passes slot 3 for tvMoney
     * before slot 2 for tvName.
     */
    protected ItemCarouselLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RoundedImageView ivPhoto
            , TextView tvMoney
            , TextView tvName
    ) {
        // localFieldCount is 0 from the Impl, as nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.ivPhoto = ivPhoto;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a component, DataBindingUtil's default component is used, reaching the
        // four-argument overload through the two-argument one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and unattached: the caller must add the returned root, and it gets no parent
        // layout params here.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root lends layout params even when attachToRoot is false; the cast narrows the generic
        // return.
        return (ItemCarouselLayoutBinding) DataBindingUtil.<ItemCarouselLayoutBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_carousel_layout, root, attachToRoot, component);
    }

    public static ItemCarouselLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCarouselLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_carousel_layout layout.
        return (ItemCarouselLayoutBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_carousel_layout);
    }
}
