/*
 * Gives typed access to the item_group_active layout: six views plus two included bindings, a
 * dynamic bar and a group title, and no data variable. The constructor registers both includes as
 * contained bindings, so their rebinds are routed through this binding. Static inflate overloads
 * build the concrete binding through DataBindingUtil, and bind wraps a view already inflated from
 * the layout. Overloads without a component use the default DataBindingComponent.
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

public abstract class ItemGroupActiveBinding extends ViewDataBinding {
    /**
     * Same include binding type that ItemDynamicSelectionBinding uses for its bar.
     */
    @NonNull
    public final IncludeDynamicBarBinding circleBar;
    @NonNull
    public final IncludeGroupTitleBinding groupTitle;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout llFrom;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvFromGroup;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    protected ItemGroupActiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        IncludeDynamicBarBinding circleBar, IncludeGroupTitleBinding groupTitle, ImageView img,
        LinearLayout llFrom, TextView tvAddr, TextView tvFromGroup, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleBar = circleBar;
        // Making this binding the container means a rebind the bar requests goes through this
        // binding.
        setContainedBinding(this.circleBar);
        this.groupTitle = groupTitle;
        // The group title include is registered the same way.
        setContainedBinding(this.groupTitle);
        this.img = img;
        this.llFrom = llFrom;
        this.tvAddr = tvAddr;
        this.tvFromGroup = tvFromGroup;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemGroupActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil maps this layout id to the concrete binding.
        return (ItemGroupActiveBinding)DataBindingUtil.inflate(inflater, com.pelrelia.wanquan.R.layout.item_group_active, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGroupActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupActiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // A null root and attachToRoot false give a detached view.
        return (ItemGroupActiveBinding)DataBindingUtil.inflate(inflater, com.pelrelia.wanquan.R.layout.item_group_active, null, false, component);
    }
    public static ItemGroupActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGroupActiveBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses the inherited static bind keyed by this layout id.
        return (ItemGroupActiveBinding)bind(component, view, com.pelrelia.wanquan.R.layout.item_group_active);
    }
}
