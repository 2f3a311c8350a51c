/*
 * Exposes the single image view of the item_photo layout as ivPhoto and provides static inflate
 * and bind entry points. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to the one that names the layout. The layout
 * id and cast therefore sit in one call per path.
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

import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.item_photo. It holds one final field per view with an id; the layout binds
 * no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;

    /**
     * Only the concrete subclass calls this, with the view from slot 1. localFieldCount sizes the
     * superclass's observed-field table.
     */
    protected ItemPhotoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivPhoto
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPhoto = ivPhoto;
    }

    /**
     * With attachToRoot true the tree joins root; with false, root only lends layout parameters
     * and may be null.
     */
    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPhotoBinding>inflate(inflater, R.layout.item_photo, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent; the caller adds the returned root to a container.
     */
    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Detached inflation with an explicit component, which may be null.
     */
    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPhotoBinding>inflate(inflater, R.layout.item_photo, null, false, bindingComponent);
    }

    /**
     * Forwards with the default component.
     */
    public static ItemPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast depends on the view being from this layout.
     */
    public static ItemPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_photo layout.
        return (ItemPhotoBinding) bind(bindingComponent, view, R.layout.item_photo);
    }
}
