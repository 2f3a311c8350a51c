/*
 * Holds the subject and title text views of item_user_need_detail as public final fields and
 * offers inflate and bind factories that pass this layout id to DataBindingUtil. Callers get an
 * instance from one of the overloads and write tvSubject and tvTitle themselves. Each overload
 * without a component uses DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_user_need_detail. It holds one final field per view with an id; the
 * layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemUserNeedDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSubject;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores both text views as given; the subclass chooses the slots and localFieldCount.
     */
    protected ItemUserNeedDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvSubject
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvSubject = tvSubject;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemUserNeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserNeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemUserNeedDetailBinding>inflate(inflater, R.layout.item_user_need_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserNeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserNeedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the view is detached and its root layout_ attributes are not
        // applied.
        return DataBindingUtil.<ItemUserNeedDetailBinding>inflate(inflater, R.layout.item_user_need_detail, null, false, bindingComponent);
    }

    public static ItemUserNeedDetailBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserNeedDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_user_need_detail layout.
        return (ItemUserNeedDetailBinding) bind(bindingComponent, view, R.layout.item_user_need_detail);
    }
}
