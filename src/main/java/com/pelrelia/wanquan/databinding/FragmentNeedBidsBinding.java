/*
 * Exposes the two mapped views of fragment_need_bids, the ListView lv and the TextView tvEmpty, as
 * final fields fixed at construction. A subclass locates the views and passes them to the
 * constructor. Callers get instances only through the static inflate and bind factories. Each
 * factory ends in DataBindingUtil or the library bind keyed by R.layout.fragment_need_bids and
 * uses the default binding component when none is given.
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
import android.widget.ListView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Base type for the bids tab of a need: bid list and empty text.
 */
public abstract class FragmentNeedBidsBinding extends ViewDataBinding {
    /**
     * Never reassigned after the constructor; the shown subclass fills it from mapped slot 1.
     */
    @NonNull
    public final ListView lv;

    /**
     * Filled from mapped slot 2.
     */
    @NonNull
    public final TextView tvEmpty;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected FragmentNeedBidsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ListView lv
            , TextView tvEmpty
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned in parameter order, so a subclass must pass the list first and the text view
        // second.
        this.lv = lv;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FragmentNeedBidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNeedBidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the layout id maps to a subclass of this type.
        return (FragmentNeedBidsBinding) DataBindingUtil.<FragmentNeedBidsBinding>inflate(inflater, R.layout.fragment_need_bids, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNeedBidsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNeedBidsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The returned root has no parent, so the caller is responsible for placing it.
        return (FragmentNeedBidsBinding) DataBindingUtil.<FragmentNeedBidsBinding>inflate(inflater, R.layout.fragment_need_bids, null, false, bindingComponent);
    }

    public static FragmentNeedBidsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated fragment_need_bids layout.
     */
    public static FragmentNeedBidsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNeedBidsBinding) bind(bindingComponent, view, R.layout.fragment_need_bids);
    }
}
