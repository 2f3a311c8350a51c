/*
 * Gives typed access to the RecyclerView in the item_official_group_list layout, and offers static
 * ways to inflate that layout or to attach a binding to an existing copy of it. Every inflate
 * overload ends in DataBindingUtil.inflate with this layout's id; the overloads without a
 * component use the default one. The rv field is final and is set once by the subclass
 * constructor.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.item_official_group_list. It holds one final field per view with an id; the
 * layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemOfficialGroupListBinding extends ViewDataBinding {
    /**
     * A child of the root, not the root itself; the root view is reached through getRoot(), since
     * no field here holds it.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * The subclass passes 0 for localFieldCount, because nothing in this layout is observed.
     */
    protected ItemOfficialGroupListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView rv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static ItemOfficialGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false keeps the root's XML layout params without
        // adding the view to the parent; this is the form a RecyclerView holder needs.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficialGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated root is added to root straight away, and the
        // binding still refers to the inflated layout.
        return DataBindingUtil.<ItemOfficialGroupListBinding>inflate(inflater, R.layout.item_official_group_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOfficialGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficialGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Root null and attachToRoot false: the view comes back detached, and its layout_ sizes
        // from XML are not applied.
        return DataBindingUtil.<ItemOfficialGroupListBinding>inflate(inflater, R.layout.item_official_group_list, null, false, bindingComponent);
    }

    public static ItemOfficialGroupListBinding bind(@NonNull View view) {
        // If a binding is already stored on the view, that one is returned and the tree is not
        // mapped again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOfficialGroupListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_official_group_list layout.
        return (ItemOfficialGroupListBinding) bind(bindingComponent, view, R.layout.item_official_group_list);
    }
}
