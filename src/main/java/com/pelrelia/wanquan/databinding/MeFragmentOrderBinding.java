/*
 * Abstract data-binding base for the order list layout. Each static inflate and bind factory ends
 * in a DataBindingUtil call or the inherited bind with the me_fragment_order layout id, and the
 * library resolves that id to a concrete binding. That concrete class passes the already-resolved
 * views into the protected constructor. The two-argument factories supply the default component
 * that was registered through DataBindingUtil.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

/**
 * Binding for R.layout.me_fragment_order. It holds one final field per view with an id; the layout
 * binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class MeFragmentOrderBinding extends ViewDataBinding {
    /**
     * Binding of the included empty-page layout; the constructor registers it with
     * setContainedBinding so this binding acts as its container.
     */
    @NonNull
    public final ItemEmptyPageBinding emptyView;
    @NonNull
    public final FlipRecycleView rvMesend;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 1, for the included emptyView.
     */
    protected MeFragmentOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ItemEmptyPageBinding emptyView
            , FlipRecycleView rvMesend
            , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        setContainedBinding(this.emptyView);
        this.rvMesend = rvMesend;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Inflates into the given parent, attaching only when attachToRoot is true.
     */
    @NonNull
    public static MeFragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeFragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MeFragmentOrderBinding>inflate(inflater, R.layout.me_fragment_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MeFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeFragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the view is left detached and the root's layout
        // params are not generated from any parent.
        return DataBindingUtil.<MeFragmentOrderBinding>inflate(inflater, R.layout.me_fragment_order, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static MeFragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MeFragmentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated me_fragment_order layout.
        return (MeFragmentOrderBinding) bind(bindingComponent, view, R.layout.me_fragment_order);
    }
}
