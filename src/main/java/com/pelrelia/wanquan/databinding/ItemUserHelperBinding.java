/*
 * Gives typed access to the two text views of item_user_helper, plus the factory methods that
 * inflate or bind that layout through DataBindingUtil. ItemUserHelperBindingImpl supplies the
 * views from its mapped slots, and callers write the texts directly.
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
 * Binding for R.layout.item_user_helper. It holds one final field per view with an id; the layout
 * binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemUserHelperBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLoading;
    @NonNull
    public final TextView tvQuestion;

    /**
     * Keeps the two text views as passed. The subclass passes localFieldCount 0, because it tracks
     * nothing observable.
     */
    protected ItemUserHelperBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvLoading
            , TextView tvQuestion
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvLoading = tvLoading;
        this.tvQuestion = tvQuestion;
    }

    @NonNull
    public static ItemUserHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, the root ViewGroup still
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemUserHelperBinding>inflate(inflater, R.layout.item_user_helper, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is detached and its root layout_ attributes are
        // not applied.
        return DataBindingUtil.<ItemUserHelperBinding>inflate(inflater, R.layout.item_user_helper, null, false, bindingComponent);
    }

    public static ItemUserHelperBinding bind(@NonNull View view) {
        // Uses the same default-component fallback as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserHelperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_user_helper layout.
        return (ItemUserHelperBinding) bind(bindingComponent, view, R.layout.item_user_helper);
    }
}
