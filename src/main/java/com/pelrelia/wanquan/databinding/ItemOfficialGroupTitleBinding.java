/*
 * Gives typed access to the single TextView in the item_official_group_title layout, and offers
 * static ways to inflate that layout or to wrap an existing copy of it. Every inflate overload
 * resolves to DataBindingUtil.inflate with this layout's id; the overloads without a component use
 * the default one. tvName is final and is set once by the subclass constructor.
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
 * Binding for R.layout.item_official_group_title. It holds one final field per view with an id;
 * the layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemOfficialGroupTitleBinding extends ViewDataBinding {
    /**
     * A child of the root; the root view is reached through getRoot(), since no field here holds
     * it.
     */
    @NonNull
    public final TextView tvName;

    /**
     * The subclass passes 0 for localFieldCount, as nothing in this layout is observed.
     */
    protected ItemOfficialGroupTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ItemOfficialGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When creating a list holder, pass the parent with attachToRoot false, so XML layout
        // params are resolved and the view is not attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficialGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated root is added to root at once.
        return DataBindingUtil.<ItemOfficialGroupTitleBinding>inflate(inflater, R.layout.item_official_group_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOfficialGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficialGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Root null: the view is returned detached, and its XML layout_width and layout_height are
        // not applied.
        return DataBindingUtil.<ItemOfficialGroupTitleBinding>inflate(inflater, R.layout.item_official_group_title, null, false, bindingComponent);
    }

    public static ItemOfficialGroupTitleBinding bind(@NonNull View view) {
        // If the view already holds a binding, that binding is returned and the tree is not mapped
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOfficialGroupTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_official_group_title layout.
        return (ItemOfficialGroupTitleBinding) bind(bindingComponent, view, R.layout.item_official_group_title);
    }
}
