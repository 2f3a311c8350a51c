/*
 * Abstract holder for the activity_user_help layout. It exposes the title bar and loading overlay
 * bindings and the FlipRecycleView as final fields, and its static inflate and bind overloads
 * create or attach a concrete binding through DataBindingUtil. The overloads without a
 * DataBindingComponent pass on the default one. The one-argument inflate forms use no parent and
 * do not attach.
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

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

/**
 * Base type for the help article list with its loading overlay.
 */
public abstract class ActivityUserHelpBinding extends ViewDataBinding {
    @NonNull
    public final IncludeLoadingAnimBinding itemLoading;

    @NonNull
    public final FlipRecycleView rv;

    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ActivityUserHelpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , IncludeLoadingAnimBinding itemLoading
            , FlipRecycleView rv
            , IncludeMainColorTitleBarBinding titleBar
            ) {
        // _localFieldCount sizes the parent's table of observed fields, one per included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLoading = itemLoading;
        // Registers the loading include as a child, so its rebinds are driven by this binding.
        setContainedBinding(this.itemLoading);
        this.rv = rv;
        this.titleBar = titleBar;
        // The title bar is registered the same way. rv is a plain view and needs no registration.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityUserHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root, as
        // LayoutInflater does.
        return (ActivityUserHelpBinding) DataBindingUtil.<ActivityUserHelpBinding>inflate(inflater, R.layout.activity_user_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned binding's root view is left
        // unattached.
        return (ActivityUserHelpBinding) DataBindingUtil.<ActivityUserHelpBinding>inflate(inflater, R.layout.activity_user_help, null, false, bindingComponent);
    }

    public static ActivityUserHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_user_help layout.
     */
    public static ActivityUserHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the inherited static bind with this layout id, so a view inflated from a different
        // layout does not fit this type.
        return (ActivityUserHelpBinding) bind(bindingComponent, view, R.layout.activity_user_help);
    }
}
