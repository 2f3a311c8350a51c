/*
 * Exposes the one text view of the item_photo_tittle layout as a typed field and offers the ways
 * to obtain the binding. Every inflate overload ends in DataBindingUtil.inflate with that layout
 * resource. The shorter ones fill in the default component or a null, unattached parent, and the
 * bind overloads wrap a view inflated elsewhere. ItemPhotoTittleBindingImpl hands the found view
 * to the protected constructor.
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

import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.item_photo_tittle. It holds one final field per view with an id; the layout
 * binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemPhotoTittleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPhotoTime;

    /**
     * Only subclasses call this. localFieldCount is the number of observable fields the base class
     * tracks, and ItemPhotoTittleBindingImpl passes 0.
     */
    protected ItemPhotoTittleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvPhotoTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvPhotoTime = tvPhotoTime;
    }

    @NonNull
    public static ItemPhotoTittleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless a component was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPhotoTittleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root, yet the returned binding
        // belongs to the new layout, not to root.
        return DataBindingUtil.<ItemPhotoTittleBinding>inflate(inflater, R.layout.item_photo_tittle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPhotoTittleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPhotoTittleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false returns the view detached, so the caller must add it to a
        // hierarchy itself.
        return DataBindingUtil.<ItemPhotoTittleBinding>inflate(inflater, R.layout.item_photo_tittle, null, false, bindingComponent);
    }

    public static ItemPhotoTittleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPhotoTittleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_photo_tittle layout.
        return (ItemPhotoTittleBinding) bind(bindingComponent, view, R.layout.item_photo_tittle);
    }
}
