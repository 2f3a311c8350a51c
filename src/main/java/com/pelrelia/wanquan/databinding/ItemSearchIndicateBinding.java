/*
 * Base binding for item_search_indicate that exposes its one id view, a TextView, as tv. Static
 * inflate overloads create the row from the layout, and bind overloads wrap an already inflated
 * root. The shorter forms fill in DataBindingUtil's default component.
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
 * Binding for R.layout.item_search_indicate. It holds one final field per view with an id; the
 * layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemSearchIndicateBinding extends ViewDataBinding {
    /**
     * Taken from slot 1 of the subclass's mapped array and never reassigned.
     */
    @NonNull
    public final TextView tv;

    protected ItemSearchIndicateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tv
    ) {
        // localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.tv = tv;
    }

    @NonNull
    public static ItemSearchIndicateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchIndicateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the row is added to root. If false, root only supplies layout
        // params and the caller adds the view.
        return DataBindingUtil.<ItemSearchIndicateBinding>inflate(inflater, R.layout.item_search_indicate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchIndicateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchIndicateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout root's layout_ attributes are not applied.
        return DataBindingUtil.<ItemSearchIndicateBinding>inflate(inflater, R.layout.item_search_indicate, null, false, bindingComponent);
    }

    public static ItemSearchIndicateBinding bind(@NonNull View view) {
        // Falls back to the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchIndicateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_search_indicate layout.
        return (ItemSearchIndicateBinding) bind(bindingComponent, view, R.layout.item_search_indicate);
    }
}
