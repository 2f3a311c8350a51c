/*
 * Abstract binding type for item_multiplt_choice, exposing its two views with ids, an ImageView
 * and a TextView, as final public fields. The protected constructor receives both views already
 * resolved; a concrete subclass chooses which mapped slot feeds each. Static factories inflate the
 * layout or bind a view inflated from it. Every overload funnels into the four-argument inflate or
 * the two-argument bind, which cast the binding DataBindingUtil creates for this layout id.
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

/**
 * Binding for item_multiplt_choice. It exposes 2 views with an id as public fields and declares no
 * variables.
 */
public abstract class ItemMultipltChoiceBinding extends ViewDataBinding {
    /**
     * The concrete subclass fills this from slot 2, the view with id img_select.
     */
    @NonNull
    public final ImageView imgSelect;
    /**
     * Filled from slot 1, the view with id tv_item.
     */
    @NonNull
    public final TextView tvItem;

    /**
     * Parameter order is imgSelect then tvItem, which is the reverse of their slot numbers.
     */
    protected ItemMultipltChoiceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgSelect
            , TextView tvItem
    ) {
        // The base class is set up first; then both final fields are assigned once.
        super(bindingComponent, root, localFieldCount);
        this.imgSelect = imgSelect;
        this.tvItem = tvItem;
    }

    @NonNull
    public static ItemMultipltChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Picks the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMultipltChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false supplies layout params but leaves adding the
        // view to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMultipltChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the view is returned detached.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemMultipltChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Cast is valid only when this layout id maps to a binding of this type.
        return (ItemMultipltChoiceBinding) DataBindingUtil.<ItemMultipltChoiceBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_multiplt_choice, root, attachToRoot, component);
    }

    public static ItemMultipltChoiceBinding bind(@NonNull View view) {
        // Delegates using DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMultipltChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_multiplt_choice layout.
        return (ItemMultipltChoiceBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_multiplt_choice);
    }
}
