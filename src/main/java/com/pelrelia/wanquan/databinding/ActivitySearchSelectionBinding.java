/*
 * Holds the included search_item binding of the activity_search_selection layout and provides
 * factories that inflate that layout or attach to it. All inflate overloads end in
 * DataBindingUtil.inflate with R.layout.activity_search_selection; the shorter ones add the
 * default component, and a null parent with attachToRoot false when none is given. The bind
 * overloads rely on ViewDataBinding.bind to choose the concrete subclass registered for the layout
 * id, and their casts assume that subclass extends this type.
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
 * Base type for the moment search screen, which is the shared search_item include.
 */
public abstract class ActivitySearchSelectionBinding extends ViewDataBinding {
    /**
     * Child binding for the include. It is set once when the subclass is constructed.
     */
    @NonNull
    public final SearchItemBinding searchItem;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ActivitySearchSelectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , SearchItemBinding searchItem
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchItem = searchItem;
        // Registers this binding as the child's container, so a rebind the child requests is
        // forwarded here.
        setContainedBinding(this.searchItem);
    }

    @NonNull
    public static ActivitySearchSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root provides the layout params; attachToRoot additionally adds the view to root.
        return (ActivitySearchSelectionBinding) DataBindingUtil.<ActivitySearchSelectionBinding>inflate(inflater, R.layout.activity_search_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, this defers to the detached overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root without layout params until the caller places it.
        return (ActivitySearchSelectionBinding) DataBindingUtil.<ActivitySearchSelectionBinding>inflate(inflater, R.layout.activity_search_selection, null, false, bindingComponent);
    }

    public static ActivitySearchSelectionBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_search_selection layout.
     */
    public static ActivitySearchSelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchSelectionBinding) bind(bindingComponent, view, R.layout.activity_search_selection);
    }
}
