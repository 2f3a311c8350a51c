/*
 * Gives typed access to the two text views of item_official_complate and provides the entry points
 * that create a binding for that layout or attach one to it. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id, and uses the default component when none is given.
 * bind obtains a binding for a root view that is already inflated. The generated subclass finds
 * the views and hands them to the protected constructor.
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
 * Binding for R.layout.item_official_complate. It holds one final field per view with an id; the
 * layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemOfficialComplateBinding extends ViewDataBinding {
    /**
     * Taken from the view with id tv_content; because the field is final, it points at the same
     * view for the life of the binding.
     */
    @NonNull
    public final TextView tvContent;
    /**
     * Taken from the view with id tv_item_name.
     */
    @NonNull
    public final TextView tvItemName;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already found and cast.
     */
    protected ItemOfficialComplateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvContent
            , TextView tvItemName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvItemName = tvItemName;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemOfficialComplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each of the other inflate overloads reaches this method or the one below; the generic
     * argument fixes the returned binding type.
     */
    @NonNull
    public static ItemOfficialComplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficialComplateBinding>inflate(inflater, R.layout.item_official_complate, root, attachToRoot, bindingComponent);
    }

    /**
     * Shorthand for the next overload, using the default component.
     */
    @NonNull
    public static ItemOfficialComplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and false, so the layout's root layout_* attributes are not
     * resolved against any parent.
     */
    @NonNull
    public static ItemOfficialComplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficialComplateBinding>inflate(inflater, R.layout.item_official_complate, null, false, bindingComponent);
    }

    /**
     * Same as the overload below, with the default component.
     */
    public static ItemOfficialComplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOfficialComplateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_official_complate layout.
        return (ItemOfficialComplateBinding) bind(bindingComponent, view, R.layout.item_official_complate);
    }
}
