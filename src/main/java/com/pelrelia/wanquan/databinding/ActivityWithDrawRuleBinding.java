/*
 * Abstract holder for the activity_with_draw_rule layout, whose only bound part is the included
 * title bar binding. Its static inflate and bind overloads create or attach a concrete binding
 * through DataBindingUtil with this layout id. The overloads that take no DataBindingComponent
 * pass on the default one. The one-argument inflate forms use no parent and do not attach.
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

/**
 * Base type for the withdraw rule page under the title bar.
 */
public abstract class ActivityWithDrawRuleBinding extends ViewDataBinding {
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ActivityWithDrawRuleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , IncludeMainColorTitleBarBinding titleBar
            ) {
        // _localFieldCount sizes the parent's table of observed fields; here it covers only the
        // title bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registers the title bar as a child binding, so its rebinds are driven by this one.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityWithDrawRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithDrawRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated view is added to root.
        return (ActivityWithDrawRuleBinding) DataBindingUtil.<ActivityWithDrawRuleBinding>inflate(inflater, R.layout.activity_with_draw_rule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWithDrawRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithDrawRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the returned root view unattached.
        return (ActivityWithDrawRuleBinding) DataBindingUtil.<ActivityWithDrawRuleBinding>inflate(inflater, R.layout.activity_with_draw_rule, null, false, bindingComponent);
    }

    public static ActivityWithDrawRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_with_draw_rule layout.
     */
    public static ActivityWithDrawRuleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inherited static bind is keyed by this layout id, so the view must come from
        // activity_with_draw_rule.
        return (ActivityWithDrawRuleBinding) bind(bindingComponent, view, R.layout.activity_with_draw_rule);
    }
}
