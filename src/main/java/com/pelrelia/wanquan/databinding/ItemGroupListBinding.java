/*
 * Gives typed access to the five id'd views of item_group_list: the root LinearLayout, a rounded
 * image, two text views and a selection image. Instances come from inflate, whose overloads all
 * reach one DataBindingUtil.inflate call with this layout's id, or from bind on an existing root.
 * A subclass supplies the views it found to the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_group_list. It exposes 5 views with an id as public fields and declares no
 * variables.
 */
public abstract class ItemGroupListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSelect;
    /**
     * llRoot is the layout's root view, the same view the binding holds as its root.
     */
    @NonNull
    public final LinearLayout llRoot;
    /**
     * Typed with the RoundedImageView library class, which the layout must declare for the
     * subclass cast to succeed.
     */
    @NonNull
    public final RoundedImageView riImage;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvName;

    /**
     * Parameter order is fixed, and the subclass must match it argument by argument. Every view is
     * kept in a final field.
     */
    protected ItemGroupListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgSelect
            , LinearLayout llRoot
            , RoundedImageView riImage
            , TextView tvCompany
            , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgSelect = imgSelect;
        this.llRoot = llRoot;
        this.riImage = riImage;
        this.tvCompany = tvCompany;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and attachToRoot false, the root is returned detached and without a
        // parent's layout parameters.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemGroupListBinding) DataBindingUtil.<ItemGroupListBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_group_list, root, attachToRoot, component);
    }

    public static ItemGroupListBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_group_list layout.
        return (ItemGroupListBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_group_list);
    }
}
