/*
 * Gives typed access to the eleven id'd views of R.layout.item_selection_header and offers static
 * factories that inflate that layout or attach to an existing view tree. Every factory ends in
 * DataBindingUtil, which builds the concrete subclass for this layout id. That subclass finds the
 * views and hands them to the protected constructor, which stores them in public final fields.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.item_selection_header. It holds one final field per view with an id; the
 * layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemSelectionHeaderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout coordinator;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final RecyclerView rl;
    @NonNull
    public final RelativeLayout rlAlreadyJoin;
    @NonNull
    public final TextView tvAdvertise;
    @NonNull
    public final TextView tvGroupCount;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvLoginTxt;
    @NonNull
    public final TextView tvRecommendGroup;
    @NonNull
    public final TextView tvRecommendTxt;

    protected ItemSelectionHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout coordinator
            , ImageView imgClose
            , LinearLayout ll
            , RecyclerView rl
            , RelativeLayout rlAlreadyJoin
            , TextView tvAdvertise
            , TextView tvGroupCount
            , TextView tvLogin
            , TextView tvLoginTxt
            , TextView tvRecommendGroup
            , TextView tvRecommendTxt
    ) {
        // Must run first in Java; localFieldCount tells the base class how many observed fields to
        // track.
        super(bindingComponent, root, localFieldCount);
        this.coordinator = coordinator;
        this.imgClose = imgClose;
        this.ll = ll;
        this.rl = rl;
        this.rlAlreadyJoin = rlAlreadyJoin;
        this.tvAdvertise = tvAdvertise;
        this.tvGroupCount = tvGroupCount;
        this.tvLogin = tvLogin;
        this.tvLoginTxt = tvLoginTxt;
        this.tvRecommendGroup = tvRecommendGroup;
        this.tvRecommendTxt = tvRecommendTxt;
    }

    @NonNull
    public static ItemSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app installed one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to root as a child.
        return DataBindingUtil.<ItemSelectionHeaderBinding>inflate(inflater, R.layout.item_selection_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so no container layout parameters are applied, and whoever adds the
        // view later must supply them.
        return DataBindingUtil.<ItemSelectionHeaderBinding>inflate(inflater, R.layout.item_selection_header, null, false, bindingComponent);
    }

    public static ItemSelectionHeaderBinding bind(@NonNull View view) {
        // Wraps a view tree that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectionHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_selection_header layout.
        return (ItemSelectionHeaderBinding) bind(bindingComponent, view, R.layout.item_selection_header);
    }
}
