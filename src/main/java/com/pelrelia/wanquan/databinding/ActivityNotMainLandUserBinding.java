/*
 * Abstract binding type for the activity_not_main_land_user layout. It exposes nine of the
 * layout's views as public final fields and offers static inflate and bind entry points. These
 * route through DataBindingUtil with this layout's resource id and cast the result to this type.
 * Callers reach the concrete subclass only through these factories, which fill the fields through
 * the protected constructor. The shorter overloads pass the default DataBindingComponent.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;

public abstract class ActivityNotMainLandUserBinding extends ViewDataBinding {

    /**
     * Receives views already found in the inflated tree. localFieldCount tells the base class how
     * many observable fields this binding may track.
     */
    protected ActivityNotMainLandUserBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText etCountry
        , android.widget.EditText etTrueName
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgCard
        , com.makeramen.roundedimageview.RoundedImageView imgMe
        , android.widget.ProgressBar progress
        , android.widget.RelativeLayout rlLogin
        , android.widget.TextView tvNoCard
        , android.widget.TextView tvRegister
        ) {
        // The base constructor must run first; it records the component and root before any view
        // field is set.
        super(bindingComponent, root, localFieldCount);
        this.etCountry = etCountry;
        this.etTrueName = etTrueName;
        this.imgBack = imgBack;
        this.imgCard = imgCard;
        this.imgMe = imgMe;
        this.progress = progress;
        this.rlLogin = rlLogin;
        this.tvNoCard = tvNoCard;
        this.tvRegister = tvRegister;
    }
    /**
     * Each field is assigned once in the constructor and refers to a view inside root, so it stays
     * valid for the life of this binding.
     */
    public final android.widget.EditText etCountry;
    public final android.widget.EditText etTrueName;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgCard;
    public final com.makeramen.roundedimageview.RoundedImageView imgMe;
    public final android.widget.ProgressBar progress;
    public final android.widget.RelativeLayout rlLogin;
    public final android.widget.TextView tvNoCard;
    public final android.widget.TextView tvRegister;

    @NonNull
    public static ActivityNotMainLandUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotMainLandUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and may be null.
        return (ActivityNotMainLandUserBinding)DataBindingUtil.inflate(inflater, R.layout.activity_not_main_land_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNotMainLandUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component; the parent and attach choice are settled by the overload it
        // calls.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotMainLandUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy.
        return (ActivityNotMainLandUserBinding)DataBindingUtil.inflate(inflater, R.layout.activity_not_main_land_user, null, false, bindingComponent);
    }
    /**
     * For a view that already holds this layout, for example one inflated by setContentView,
     * rather than a fresh inflation.
     */
    public static ActivityNotMainLandUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNotMainLandUserBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing the layout id lets the library build the binding over the existing view tree
        // instead of inflating a new one.
        return (ActivityNotMainLandUserBinding)bind(bindingComponent, view, R.layout.activity_not_main_land_user);
    }
}
