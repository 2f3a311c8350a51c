/*
 * Base type for the item_recommend_group_holder binding; it declares no view fields. Its static
 * inflate and bind overloads all route to DataBindingUtil with this layout id and return the
 * concrete subclass. The two-argument inflate overloads and the one-argument bind fill in
 * DataBindingUtil's default component.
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
 * Binding for R.layout.item_recommend_group_holder. It holds one final field per view with an id;
 * the layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemRecommendGroupHolderBinding extends ViewDataBinding {

    protected ItemRecommendGroupHolderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        // localFieldCount is the number of observable fields the subclass tracks; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemRecommendGroupHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one has been set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendGroupHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the row is added to root. With false and a non-null root, root
        // only supplies the layout params and the caller adds the view.
        return DataBindingUtil.<ItemRecommendGroupHolderBinding>inflate(inflater, R.layout.item_recommend_group_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecommendGroupHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendGroupHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the layout root's layout_ attributes with no parent to resolve
        // against, so they are not applied.
        return DataBindingUtil.<ItemRecommendGroupHolderBinding>inflate(inflater, R.layout.item_recommend_group_holder, null, false, bindingComponent);
    }

    public static ItemRecommendGroupHolderBinding bind(@NonNull View view) {
        // Uses the default component, like the shorter inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecommendGroupHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_recommend_group_holder layout.
        return (ItemRecommendGroupHolderBinding) bind(bindingComponent, view, R.layout.item_recommend_group_holder);
    }
}
