/*
 * Gives typed access to the eleven id'd views of the item_dynamic_may_concern_detail layout, among
 * them a rounded avatar image, several text views and a FrameLayout. Instances come from the
 * inflate overloads, which funnel into one DataBindingUtil.inflate call with this layout's id, or
 * from bind on an existing root view. A subclass finds the views and passes them to the protected
 * constructor in its parameter order.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_dynamic_may_concern_detail. It exposes 11 views with an id as public fields and
 * declares no variables.
 */
public abstract class ItemDynamicMayConcernDetailBinding extends ViewDataBinding {
    /**
     * The avatar uses the RoundedImageView library class, so the layout must declare that exact
     * type or the subclass cast fails.
     */
    @NonNull
    public final RoundedImageView imgAvator;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvConcern;
    @NonNull
    public final TextView tvCreditSorce;
    @NonNull
    public final TextView tvCreditSorce2;
    @NonNull
    public final TextView tvFriendRelationship;
    @NonNull
    public final TextView tvFriendRelationship2;
    /**
     * Typed as a FrameLayout, unlike the other tv fields, which are TextViews.
     */
    @NonNull
    public final FrameLayout tvLargeConcern;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSchool;

    /**
     * Parameters arrive in a fixed order that the subclass must match argument by argument. Each
     * is stored in a final field and never reassigned. localFieldCount goes straight to
     * ViewDataBinding, and the subclass passes 0.
     */
    protected ItemDynamicMayConcernDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RoundedImageView imgAvator
            , LinearLayout ll
            , TextView tvCompany
            , TextView tvConcern
            , TextView tvCreditSorce
            , TextView tvCreditSorce2
            , TextView tvFriendRelationship
            , TextView tvFriendRelationship2
            , FrameLayout tvLargeConcern
            , TextView tvName
            , TextView tvSchool
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgAvator = imgAvator;
        this.ll = ll;
        this.tvCompany = tvCompany;
        this.tvConcern = tvConcern;
        this.tvCreditSorce = tvCreditSorce;
        this.tvCreditSorce2 = tvCreditSorce2;
        this.tvFriendRelationship = tvFriendRelationship;
        this.tvFriendRelationship2 = tvFriendRelationship2;
        this.tvLargeConcern = tvLargeConcern;
        this.tvName = tvName;
        this.tvSchool = tvSchool;
    }

    @NonNull
    public static ItemDynamicMayConcernDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicMayConcernDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicMayConcernDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false gives back a detached root, and the inflater does
        // not apply that root's own layout parameters.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemDynamicMayConcernDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemDynamicMayConcernDetailBinding) DataBindingUtil.<ItemDynamicMayConcernDetailBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_dynamic_may_concern_detail, root, attachToRoot, component);
    }

    public static ItemDynamicMayConcernDetailBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component, as the other short overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDynamicMayConcernDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_dynamic_may_concern_detail layout.
        return (ItemDynamicMayConcernDetailBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_dynamic_may_concern_detail);
    }
}
