/*
 * Declares the three typed views of item_already_joined_title, a LinearLayout with two text views,
 * and the inflate and bind overloads that reach DataBindingUtil with this layout's id. Missing
 * arguments default to DataBindingUtil's default component and, for the shortest inflate, a null
 * parent without attaching.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Base type for the header row of the joined list: hint and count.
 */
public abstract class ItemAlreadyJoinedTitleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvHint;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ItemAlreadyJoinedTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout ll
            , TextView tvCount
            , TextView tvHint
            ) {
        // Superclass first, then each view stored once in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.tvCount = tvCount;
        this.tvHint = tvHint;
    }

    @NonNull
    public static ItemAlreadyJoinedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the header to root; false only borrows root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlreadyJoinedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id ties this call to item_already_joined_title; the result is cast to this
        // base type.
        return (ItemAlreadyJoinedTitleBinding) DataBindingUtil.<ItemAlreadyJoinedTitleBinding>inflate(inflater, R.layout.item_already_joined_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAlreadyJoinedTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlreadyJoinedTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the header's root layout_ attributes are not applied as layout params
        // during inflation.
        return (ItemAlreadyJoinedTitleBinding) DataBindingUtil.<ItemAlreadyJoinedTitleBinding>inflate(inflater, R.layout.item_already_joined_title, null, false, bindingComponent);
    }

    public static ItemAlreadyJoinedTitleBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated item_already_joined_title layout.
     */
    public static ItemAlreadyJoinedTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil uses the layout id to choose the binding class for view.
        return (ItemAlreadyJoinedTitleBinding) bind(bindingComponent, view, R.layout.item_already_joined_title);
    }
}
