/*
 * Gives typed access to three views with ids in item_head_image: one ImageView and two TextViews.
 * A binding is created either through the inflate overloads, which fill in defaults and end in the
 * four-argument one calling DataBindingUtil, or through bind for a view already inflated from the
 * layout. In both cases the concrete subclass locates the views and passes them to this
 * constructor.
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
 * Binding for item_head_image. It exposes 3 views with an id as public fields and declares no
 * variables.
 */
public abstract class ItemHeadImageBinding extends ViewDataBinding {
    /**
     * Each field is final and set once from the view with the matching id.
     */
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhotoDescribe;

    /**
     * The parameter order is ivHead, tvName, tvPhotoDescribe, and subclasses must match it.
     * localFieldCount is handed to the library unchanged.
     */
    protected ItemHeadImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivHead
            , TextView tvName
            , TextView tvPhotoDescribe
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvPhotoDescribe = tvPhotoDescribe;
    }

    @NonNull
    public static ItemHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new root is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemHeadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    /**
     * All inflate paths end here; the cast narrows the generic result to this type.
     */
    @NonNull
    public static ItemHeadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemHeadImageBinding) DataBindingUtil.<ItemHeadImageBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_head_image, root, attachToRoot, component);
    }

    /**
     * Delegates to the two-argument bind with the default component.
     */
    public static ItemHeadImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHeadImageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_head_image layout.
        return (ItemHeadImageBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_head_image);
    }
}
