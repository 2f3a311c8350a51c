/*
 * Gives typed access to the views of the item_dynamic_selection layout and holds one
 * MomentDetailBean data variable. The layout's plain views and two included sub-bindings are
 * exposed as final fields. The static inflate overloads pass the layout id to DataBindingUtil,
 * which builds the matching concrete subclass; that result is cast back to this type. The bind
 * overloads wrap a view already inflated from the same layout, and overloads without a component
 * argument use the default DataBindingComponent.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.Bindable;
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

import com.pelrelia.wanquan.bean.MomentDetailBean;

public abstract class ItemDynamicSelectionBinding extends ViewDataBinding {
    @NonNull
    public final IncludeDynamicBarBinding circleBar;
    @NonNull
    public final LinearLayout circleDetailLayout;
    @NonNull
    public final IncludeCircleTitleBinding circleTitle;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout llFrom;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFromGroup;
    /**
     * Data item behind the row; the subclass setter writes it and getData reads it, and it stays
     * null until a bean is set.
     */
    @Bindable
    protected MomentDetailBean mData;
    protected ItemDynamicSelectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        IncludeDynamicBarBinding circleBar, LinearLayout circleDetailLayout,
        IncludeCircleTitleBinding circleTitle, ImageView img, LinearLayout llFrom, TextView title,
        TextView tvContent, TextView tvFromGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleBar = circleBar;
        // Registering the include as contained makes this binding its container, so a rebind the
        // include requests is routed through this binding.
        setContainedBinding(this.circleBar);
        this.circleDetailLayout = circleDetailLayout;
        this.circleTitle = circleTitle;
        // The title include gets the same container registration as the bar.
        setContainedBinding(this.circleTitle);
        this.img = img;
        this.llFrom = llFrom;
        this.title = title;
        this.tvContent = tvContent;
        this.tvFromGroup = tvFromGroup;
    }
    /**
     * Implemented by the concrete subclass, which is also reached through setVariable with the
     * data variable id.
     */
    public abstract void setData(@Nullable MomentDetailBean Data);
    @Nullable
    public MomentDetailBean getData() {
        return mData;
    }
    @NonNull
    public static ItemDynamicSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDynamicSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil maps this layout id to the concrete binding
        // class.
        return (ItemDynamicSelectionBinding)DataBindingUtil.inflate(inflater, com.pelrelia.wanquan.R.layout.item_dynamic_selection, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDynamicSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDynamicSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // A null root with attachToRoot false gives a detached view tree whose layout params are
        // not taken from any parent.
        return (ItemDynamicSelectionBinding)DataBindingUtil.inflate(inflater, com.pelrelia.wanquan.R.layout.item_dynamic_selection, null, false, component);
    }
    public static ItemDynamicSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDynamicSelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses the inherited static bind, keyed by this layout id, to build the binding for an
        // existing view.
        return (ItemDynamicSelectionBinding)bind(component, view, com.pelrelia.wanquan.R.layout.item_dynamic_selection);
    }
}
