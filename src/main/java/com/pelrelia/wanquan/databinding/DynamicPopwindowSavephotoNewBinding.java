/*
 * Gives typed access to three views of the dynamic_popwindow_savephoto_new layout and creates
 * bindings for it. The inflate overloads build a new view tree through DataBindingUtil, either
 * under a parent or standalone. The bind overloads wrap a tree that is already inflated. Overloads
 * without a component pass the default one on. DynamicPopwindowSavephotoNewBindingImpl calls the
 * protected constructor with the views it found, and the final fields then keep those references.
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
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Base type for the full-screen photo menu: dimmed background, save and cancel.
 */
public abstract class DynamicPopwindowSavephotoNewBinding extends ViewDataBinding {
    /**
     * Set by the Impl from mapBindings slot 3, the view with id cancel.
     */
    @NonNull
    public final TextView cancel;

    /**
     * Set by the Impl from slot 2, the view with id tv_report.
     */
    @NonNull
    public final TextView tvReport;

    /**
     * Background view from slot 1 (id v_bg), typed only as View.
     */
    @NonNull
    public final View vBg;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected DynamicPopwindowSavephotoNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView cancel
            , TextView tvReport
            , View vBg
            ) {
        // _localFieldCount is how many observable fields the binding watches; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.tvReport = tvReport;
        this.vBg = vBg;
    }

    @NonNull
    public static DynamicPopwindowSavephotoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent(), which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicPopwindowSavephotoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks the binding class from the layout id; the
        // new tree joins root only when attachToRoot is true.
        return (DynamicPopwindowSavephotoNewBinding) DataBindingUtil.<DynamicPopwindowSavephotoNewBinding>inflate(inflater, R.layout.dynamic_popwindow_savephoto_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DynamicPopwindowSavephotoNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone variant: no parent is given, so the result is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicPopwindowSavephotoNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the inflater ignores the root's layout_ attributes, so whoever adds
        // the view must supply layout params.
        return (DynamicPopwindowSavephotoNewBinding) DataBindingUtil.<DynamicPopwindowSavephotoNewBinding>inflate(inflater, R.layout.dynamic_popwindow_savephoto_new, null, false, bindingComponent);
    }

    public static DynamicPopwindowSavephotoNewBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated dynamic_popwindow_savephoto_new layout.
     */
    public static DynamicPopwindowSavephotoNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding class by layout id and maps the views already in the tree instead
        // of inflating new ones.
        return (DynamicPopwindowSavephotoNewBinding) bind(bindingComponent, view, R.layout.dynamic_popwindow_savephoto_new);
    }
}
