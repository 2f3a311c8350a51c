/*
 * Exposes the views of the needs-subscription-category layout: two LinearLayouts and the nested
 * title bar binding, set once by a subclass constructor. inflate builds the layout from
 * R.layout.activity_needs_subscrip_category, and bind wraps a tree already inflated from it.
 * Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;

public abstract class ActivityNeedsSubscripCategoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRemind;
    @NonNull
    public final LinearLayout rootContainer;
    /**
     * The included title bar's own binding; its views are reached through it.
     */
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;
    /**
     * Parameters follow the fields' order; the subclass passes 1 as the local field count, for the
     * title bar.
     */
    protected ActivityNeedsSubscripCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRemind
        , LinearLayout rootContainer
        , IncludeMainColorTitleBarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRemind = llRemind;
        this.rootContainer = rootContainer;
        this.titleBar = titleBar;
        // Registers the title bar as contained, so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
    }
    @NonNull
    public static ActivityNeedsSubscripCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout params on the layout's root
        // are not applied.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNeedsSubscripCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNeedsSubscripCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_needs_subscrip_category, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityNeedsSubscripCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNeedsSubscripCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and may be null.
        return (ActivityNeedsSubscripCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_needs_subscrip_category, root, attachToRoot, bindingComponent);
    }
    public static ActivityNeedsSubscripCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id selects which binding class the library builds for the given view.
     */
    public static ActivityNeedsSubscripCategoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNeedsSubscripCategoryBinding) bind(bindingComponent, view, R.layout.activity_needs_subscrip_category);
    }
}
