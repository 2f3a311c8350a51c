/*
 * Holds typed references to the views of the activity_group_detail_new layout, along with the
 * bindings of the two layouts it includes, and offers static factories that inflate or bind that
 * layout through DataBindingUtil. A concrete subclass finds the views and passes them into the
 * protected constructor. That constructor stores each view and registers both included bindings as
 * contained, so their updates run through this binding. Every inflate overload without a
 * DataBindingComponent falls back to DataBindingUtil.getDefaultComponent(). Every overload without
 * a parent inflates detached, with no root and attachToRoot false.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityGroupDetailNewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final RoundedImageView imgAvator;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final ImageView imgCard;
    @NonNull
    public final ImageView imgPublish;
    @NonNull
    public final ImageView imgShareCard;
    /**
     * This is a binding rather than a View: reach the loading animation's views through its own
     * fields, or through getRoot().
     */
    @NonNull
    public final IncludeLoadingAnimBinding loadingItem;
    @NonNull
    public final FlipRecycleView rv;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * This is the included title bar's binding, not a View; it is registered as contained in the
     * constructor just like loadingItem.
     */
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvGroupOwner;
    @NonNull
    public final TextView tvMemberCount;
    @NonNull
    public final ImageView tvPublishCircle;
    @NonNull
    public final ImageView tvPublishNeed;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleExpand;
    /**
     * _localFieldCount sizes ViewDataBinding's table of observed local fields; the subclass passes
     * 2, one slot for each included binding. The view arguments arrive already cast by the
     * subclass, so a type mismatch fails there, not here.
     */
    protected ActivityGroupDetailNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
        RoundedImageView imgAvator, ImageView imgBack, ImageView imgBackground, ImageView imgCard,
        ImageView imgPublish, ImageView imgShareCard, IncludeLoadingAnimBinding loadingItem, FlipRecycleView rv,
        SwipeRefreshLayout swipeRefreshLayout, IncludeTitleBarBinding titleBar, Toolbar toolbar, TextView tvGroupOwner,
        TextView tvMemberCount, ImageView tvPublishCircle, ImageView tvPublishNeed, TextView tvTitle,
        TextView tvTitleExpand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.imgAvator = imgAvator;
        this.imgBack = imgBack;
        this.imgBackground = imgBackground;
        this.imgCard = imgCard;
        this.imgPublish = imgPublish;
        this.imgShareCard = imgShareCard;
        this.loadingItem = loadingItem;
        // Registering the included binding as contained makes a rebind it requests go through this
        // binding, so both update in the same pass.
        setContainedBinding(this.loadingItem);
        this.rv = rv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.toolbar = toolbar;
        this.tvGroupOwner = tvGroupOwner;
        this.tvMemberCount = tvMemberCount;
        this.tvPublishCircle = tvPublishCircle;
        this.tvPublishNeed = tvPublishNeed;
        this.tvTitle = tvTitle;
        this.tvTitleExpand = tvTitleExpand;
    }
    @NonNull
    public static ActivityGroupDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class mapped to R.layout.activity_group_detail_new;
        // the cast holds because that layout maps to this type.
        return (ActivityGroupDetailNewBinding)DataBindingUtil.<ActivityGroupDetailNewBinding>inflate(inflater, R.layout.activity_group_detail_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupDetailNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGroupDetailNewBinding)DataBindingUtil.<ActivityGroupDetailNewBinding>inflate(inflater, R.layout.activity_group_detail_new, null, false, bindingComponent);
    }
    /**
     * Use this when the layout is already inflated; view must be the root of
     * activity_group_detail_new.
     */
    public static ActivityGroupDetailNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupDetailNewBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // If view already carries a binding for this layout, ViewDataBinding.bind returns that
        // binding rather than building a second one.
        return (ActivityGroupDetailNewBinding)bind(bindingComponent, view, R.layout.activity_group_detail_new);
    }
}
