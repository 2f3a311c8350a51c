/*
 * Gives typed access to the five views of the item_empty_page layout and has no data variable.
 * Static inflate overloads create the concrete binding through DataBindingUtil, and bind wraps a
 * view already inflated from that layout. Overloads that omit the component fall back to the
 * default DataBindingComponent. The two-argument inflate returns a view with no parent.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemEmptyPageBinding extends ViewDataBinding {
    /**
     * Root view of the layout; the subclass fills it from slot 0.
     */
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final ImageView imgEmpty;
    @NonNull
    public final TextView tvBtnEmpty;
    @NonNull
    public final TextView tvBtnEmptyGray;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Stores the views in parameter order; the subclass supplies them from its slot array in that
     * order.
     */
    protected ItemEmptyPageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout emptyView, ImageView imgEmpty, TextView tvBtnEmpty, TextView tvBtnEmptyGray,
        TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.imgEmpty = imgEmpty;
        this.tvBtnEmpty = tvBtnEmpty;
        this.tvBtnEmptyGray = tvBtnEmptyGray;
        this.tvEmpty = tvEmpty;
    }
    @NonNull
    public static ItemEmptyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmptyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil maps this layout id to the concrete binding.
        return (ItemEmptyPageBinding)DataBindingUtil.inflate(inflater, com.pelrelia.wanquan.R.layout.item_empty_page, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // A null root and attachToRoot false leave the inflated view detached.
        return (ItemEmptyPageBinding)DataBindingUtil.inflate(inflater, com.pelrelia.wanquan.R.layout.item_empty_page, null, false, component);
    }
    public static ItemEmptyPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmptyPageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses the inherited static bind keyed by this layout id.
        return (ItemEmptyPageBinding)bind(component, view, com.pelrelia.wanquan.R.layout.item_empty_page);
    }
}
