/*
 * Declares the typed references for item_dynamic_circle, with factories that inflate the layout or
 * attach it to a view. The references are its views plus two nested bindings, one for the included
 * title layout and one for the bar layout. Inflate overloads without a component use
 * DataBindingUtil's default and converge on the four-argument form, and the bind overloads
 * converge on the two-argument form. The constructor stores whatever its generated subclass maps.
 * It also registers each nested binding through setContainedBinding, which makes this binding
 * their container.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for item_dynamic_circle. It exposes 13 views with an id and the included
 * IncludeDynamicBarBinding and IncludeCircleTitleBinding as public fields and declares no
 * variables.
 */
public abstract class ItemDynamicCircleBinding extends ViewDataBinding {
    @NonNull
    public final IncludeDynamicBarBinding circleBar;
    @NonNull
    public final LinearLayout circleDetailLayout;
    @NonNull
    public final IncludeCircleTitleBinding circleTitle;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView imgLink;
    @NonNull
    public final ImageView imgProgressBar;
    @NonNull
    public final LinearLayout llPublishFail;
    @NonNull
    public final LinearLayout llPublishFinish;
    @NonNull
    public final LinearLayout llPublishing;
    @NonNull
    public final RelativeLayout rlLink;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final TextView tvAgain;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvLinkTitle;
    @NonNull
    public final TextView tvPublishFinish;

    /**
     * Arguments follow alphabetical field order. The subclass supplies slot 2 for circleBar, slot
     * 0 for circleDetailLayout and slot 1 for circleTitle, then id slots for the rest. Many
     * parameters share a type (five TextViews, four LinearLayouts, two ImageViews), so a wrong
     * order would still compile and bind the wrong views.
     */
    protected ItemDynamicCircleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , IncludeDynamicBarBinding circleBar
            , LinearLayout circleDetailLayout
            , IncludeCircleTitleBinding circleTitle
            , TextView content
            , ImageView imgLink
            , ImageView imgProgressBar
            , LinearLayout llPublishFail
            , LinearLayout llPublishFinish
            , LinearLayout llPublishing
            , RelativeLayout rlLink
            , RecyclerView rvPhoto
            , TextView tvAgain
            , TextView tvDelete
            , TextView tvLinkTitle
            , TextView tvPublishFinish
    ) {
        super(bindingComponent, root, localFieldCount);
        this.circleBar = circleBar;
        // Registering the include makes this binding its container, so a rebind the include
        // requests is passed up to this binding.
        setContainedBinding(this.circleBar);
        this.circleDetailLayout = circleDetailLayout;
        this.circleTitle = circleTitle;
        // The title include is registered the same way as the bar.
        setContainedBinding(this.circleTitle);
        this.content = content;
        this.imgLink = imgLink;
        this.imgProgressBar = imgProgressBar;
        this.llPublishFail = llPublishFail;
        this.llPublishFinish = llPublishFinish;
        this.llPublishing = llPublishing;
        this.rlLink = rlLink;
        this.rvPhoto = rvPhoto;
        this.tvAgain = tvAgain;
        this.tvDelete = tvDelete;
        this.tvLinkTitle = tvLinkTitle;
        this.tvPublishFinish = tvPublishFinish;
    }

    @NonNull
    public static ItemDynamicCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemDynamicCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast depends on the layout id mapping to this generated binding type.
        return (ItemDynamicCircleBinding) DataBindingUtil.<ItemDynamicCircleBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_dynamic_circle, root, attachToRoot, component);
    }

    public static ItemDynamicCircleBinding bind(@NonNull View view) {
        // getDefaultComponent returns null unless the app has set a default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDynamicCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_dynamic_circle layout.
        return (ItemDynamicCircleBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_dynamic_circle);
    }
}
