/*
 * Holds typed references to the five id-bearing views of item_officia_donate_head, an ImageView
 * and four TextViews, and creates bindings for that layout. The inflate overloads end in the
 * four-argument one, which passes the layout id to DataBindingUtil. The bind overloads end in the
 * two-argument one. The library returns the concrete subclass, whose constructor supplies the
 * views in the parameter order here.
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
import android.widget.TextView;

/**
 * Binding for item_officia_donate_head. It exposes 5 views with an id as public fields and
 * declares no variables.
 */
public abstract class ItemOfficiaDonateHeadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView tvDonateName;
    @NonNull
    public final TextView tvProjectText;
    @NonNull
    public final TextView tvSupportNumber;
    @NonNull
    public final TextView tvTitle;

    /**
     * Four parameters share the TextView type, so arguments in the wrong order still compile but
     * land in the wrong fields; the subclass must follow this parameter order, not the slot order.
     */
    protected ItemOfficiaDonateHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivHead
            , TextView tvDonateName
            , TextView tvProjectText
            , TextView tvSupportNumber
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivHead = ivHead;
        this.tvDonateName = tvDonateName;
        this.tvProjectText = tvProjectText;
        this.tvSupportNumber = tvSupportNumber;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemOfficiaDonateHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated view to root; false uses root only for layout params.
     */
    @NonNull
    public static ItemOfficiaDonateHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ItemOfficiaDonateHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemOfficiaDonateHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemOfficiaDonateHeadBinding) DataBindingUtil.<ItemOfficiaDonateHeadBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_officia_donate_head, root, attachToRoot, component);
    }

    /**
     * Binds an existing view with the default component, which is null unless set through
     * DataBindingUtil.
     */
    public static ItemOfficiaDonateHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOfficiaDonateHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_officia_donate_head layout.
        return (ItemOfficiaDonateHeadBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_officia_donate_head);
    }
}
