/*
 * Declares the seven typed views of item_already_identify, a FrameLayout, an ImageView and five
 * text views, with inflate and bind entry points that pass this layout's id to DataBindingUtil.
 * Overloads lacking a component or parent fill in DataBindingUtil's default component and a null,
 * unattached parent. The constructor only stores the views given by the subclass.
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
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Base type for a grid cell of identified alumni: photo, name and up to four detail lines.
 */
public abstract class ItemAlreadyIdentifyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvMajor;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvSchool;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ItemAlreadyIdentifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , FrameLayout fl
            , ImageView img
            , TextView tvCompany
            , TextView tvMajor
            , TextView tvName
            , TextView tvPosition
            , TextView tvSchool
            ) {
        // Superclass setup runs first; fields are then assigned in the same name order as the
        // parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.img = img;
        this.tvCompany = tvCompany;
        this.tvMajor = tvMajor;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
        this.tvSchool = tvSchool;
    }

    @NonNull
    public static ItemAlreadyIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Defaults the component; attachToRoot decides whether the cell is added to root or root
        // only provides its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlreadyIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building a subclass of this type for
        // item_already_identify.
        return (ItemAlreadyIdentifyBinding) DataBindingUtil.<ItemAlreadyIdentifyBinding>inflate(inflater, R.layout.item_already_identify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAlreadyIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
        // One-argument form: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlreadyIdentifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the cell's root layout_ attributes are not turned into layout params
        // during inflation.
        return (ItemAlreadyIdentifyBinding) DataBindingUtil.<ItemAlreadyIdentifyBinding>inflate(inflater, R.layout.item_already_identify, null, false, bindingComponent);
    }

    public static ItemAlreadyIdentifyBinding bind(@NonNull View view) {
        // For a view inflated elsewhere, bound with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated item_already_identify layout.
     */
    public static ItemAlreadyIdentifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding class to create for the view.
        return (ItemAlreadyIdentifyBinding) bind(bindingComponent, view, R.layout.item_already_identify);
    }
}
