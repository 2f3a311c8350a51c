/*
 * Abstract binding type for the activity_official_donate_list layout. It exposes a
 * FlipRecycleView, a SwipeRefreshLayout and an included title-bar binding as public final fields.
 * The protected constructor stores them and registers the title bar as a contained binding. Static
 * inflate and bind overloads pass this layout's resource id to DataBindingUtil and cast the
 * result, and the shorter forms supply the default component.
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

public abstract class ActivityOfficialDonateListBinding extends ViewDataBinding {

    /**
     * The concrete subclass passes views already found in the inflated tree. titleBar is a nested
     * binding, not a view.
     */
    protected ActivityOfficialDonateListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.pelrelia.wanquan.widget.flip.FlipRecycleView rvPhoto
        , android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout
        , LayoutNewSmallTitleBarBinding titleBar
        ) {
        // The base constructor runs first so setContainedBinding below works on an initialized
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.rvPhoto = rvPhoto;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
        // This binding becomes the title bar's container; the call must follow the field
        // assignment.
        setContainedBinding(this.titleBar);
    }
    public final com.pelrelia.wanquan.widget.flip.FlipRecycleView rvPhoto;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The include always exists in this layout, so the field is non-null.
     */
    @NonNull
    public final LayoutNewSmallTitleBarBinding titleBar;
    @NonNull
    public static ActivityOfficialDonateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOfficialDonateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the layout to root. False uses root only for layout parameters.
        return (ActivityOfficialDonateListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_official_donate_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOfficialDonateListBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component form of the detached inflate below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOfficialDonateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Has no parent and never attaches; the caller must add the returned root view to a
        // hierarchy.
        return (ActivityOfficialDonateListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_official_donate_list, null, false, bindingComponent);
    }
    public static ActivityOfficialDonateListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOfficialDonateListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds the binding over a view that already holds this layout instead of inflating a new
        // one.
        return (ActivityOfficialDonateListBinding)bind(bindingComponent, view, R.layout.activity_official_donate_list);
    }
}
