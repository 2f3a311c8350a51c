/*
 * Gives typed access to the item_alumnus views: the inflate overloads build the view tree through
 * DataBindingUtil and the bind overloads wrap one already built, each resolving to the generated
 * subclass for that layout id. That subclass finds the image and name views and passes them to the
 * constructor, which keeps them in final fields for callers to fill directly.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Base type for an alumni association row: picture and name.
 */
public abstract class ItemAlumnusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvName;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ItemAlumnusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView img
            , TextView tvName
            ) {
        // _localFieldCount sizes the table of observed fields; ItemAlumnusBindingImpl passes 0
        // because the layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemAlumnusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component, so a component
        // set there applies to every row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlumnusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root lends layout params to the new tree even when attachToRoot is false; the cast
        // narrows the generic return.
        return (ItemAlumnusBinding) DataBindingUtil.<ItemAlumnusBinding>inflate(inflater, R.layout.item_alumnus, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAlumnusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlumnusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the returned root has no parent layout params until the
        // caller adds it somewhere.
        return (ItemAlumnusBinding) DataBindingUtil.<ItemAlumnusBinding>inflate(inflater, R.layout.item_alumnus, null, false, bindingComponent);
    }

    public static ItemAlumnusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated item_alumnus layout.
     */
    public static ItemAlumnusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the data binding library which binding class to create for the given
        // root view.
        return (ItemAlumnusBinding) bind(bindingComponent, view, R.layout.item_alumnus);
    }
}
