/*
 * Exposes the two TextViews of activity_scan that have ids, plus static factories that inflate
 * that layout or bind to an existing root view. Each factory delegates to DataBindingUtil or the
 * inherited bind lookup, which creates the concrete subclass. Overloads without a component use
 * the default one.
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
 * Base type for the photo viewer screen: page counter and save button over the pager fragment.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {
    @NonNull
    public final TextView pageSave;

    @NonNull
    public final TextView pageText;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ActivityScanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView pageSave
            , TextView pageText
            ) {
        // The count goes to ViewDataBinding unchanged. The implementation passes 0 because nothing
        // here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.pageSave = pageSave;
        this.pageText = pageText;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root is used
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScanBinding) DataBindingUtil.<ActivityScanBinding>inflate(inflater, R.layout.activity_scan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add getRoot() to a view tree itself.
        return (ActivityScanBinding) DataBindingUtil.<ActivityScanBinding>inflate(inflater, R.layout.activity_scan, null, false, bindingComponent);
    }

    public static ActivityScanBinding bind(@NonNull View view) {
        // Resolves to the overload below with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_scan layout.
     */
    public static ActivityScanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScanBinding) bind(bindingComponent, view, R.layout.activity_scan);
    }
}
