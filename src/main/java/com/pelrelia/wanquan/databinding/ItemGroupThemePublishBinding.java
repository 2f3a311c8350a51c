/*
 * Gives typed access to the two views with ids in item_group_theme_publish, a RoundedImageView and
 * an ImageView, and offers ways to create the binding. Each inflate overload supplies defaults and
 * ends in the four-argument one, which lets DataBindingUtil inflate the layout and construct the
 * concrete subclass. bind instead wraps a view already inflated from this layout.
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

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_group_theme_publish. It exposes 2 views with an id as public fields and
 * declares no variables.
 */
public abstract class ItemGroupThemePublishBinding extends ViewDataBinding {
    /**
     * Both view fields are final and are filled once by the constructor from the views the
     * subclass has mapped.
     */
    @NonNull
    public final RoundedImageView idItemImage;
    @NonNull
    public final ImageView imgDelete;

    /**
     * Subclasses must pass the views in this parameter order. localFieldCount is forwarded to the
     * library for tracking observable fields.
     */
    protected ItemGroupThemePublishBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RoundedImageView idItemImage
            , ImageView imgDelete
    ) {
        super(bindingComponent, root, localFieldCount);
        this.idItemImage = idItemImage;
        this.imgDelete = imgDelete;
    }

    @NonNull
    public static ItemGroupThemePublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupThemePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false mean the returned root is detached.
     */
    @NonNull
    public static ItemGroupThemePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    /**
     * All inflate paths end here; the cast narrows the generic result to this type.
     */
    @NonNull
    public static ItemGroupThemePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemGroupThemePublishBinding) DataBindingUtil.<ItemGroupThemePublishBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_group_theme_publish, root, attachToRoot, component);
    }

    /**
     * Uses the default component; the view must come from this layout.
     */
    public static ItemGroupThemePublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupThemePublishBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_group_theme_publish layout.
        return (ItemGroupThemePublishBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_group_theme_publish);
    }
}
