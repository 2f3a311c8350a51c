/*
 * Gives typed access to the three id-bearing views of item_official_photo: one image and two text
 * views. Callers either inflate a new tree or bind one that already exists. Each shorter overload
 * supplies the default component and forwards to the overload that names the layout, so the layout
 * id and the cast live in one place per path.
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

import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.item_official_photo. It holds one final field per view with an id; the
 * layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemOfficialPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final TextView tvPhotoName;
    @NonNull
    public final TextView tvPhotoNumber;

    /**
     * Called from the concrete subclass with views already cast from the mapped slots. The order
     * of ivPhoto, tvPhotoName and tvPhotoNumber here must match the order that subclass passes
     * them.
     */
    protected ItemOfficialPhotoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivPhoto
            , TextView tvPhotoName
            , TextView tvPhotoNumber
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPhoto = ivPhoto;
        this.tvPhotoName = tvPhotoName;
        this.tvPhotoNumber = tvPhotoNumber;
    }

    /**
     * root may be null. With attachToRoot true the new tree is added to root, otherwise root only
     * lends layout parameters.
     */
    @NonNull
    public static ItemOfficialPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficialPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficialPhotoBinding>inflate(inflater, R.layout.item_official_photo, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment; the caller must add the returned root itself.
     */
    @NonNull
    public static ItemOfficialPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficialPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficialPhotoBinding>inflate(inflater, R.layout.item_official_photo, null, false, bindingComponent);
    }

    /**
     * Uses the default component, which may be null if none was installed.
     */
    public static ItemOfficialPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so it depends on the view carrying this layout.
     */
    public static ItemOfficialPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_official_photo layout.
        return (ItemOfficialPhotoBinding) bind(bindingComponent, view, R.layout.item_official_photo);
    }
}
