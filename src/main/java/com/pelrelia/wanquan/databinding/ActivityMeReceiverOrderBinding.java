/*
 * Declares the typed handle for the receiver-order layout: the root LinearLayout, a FrameLayout,
 * and the binding of the included colored title bar. Callers get an instance through the inflate
 * or bind factories, all of which pass the activity_me_receiver_order layout id to the data
 * binding library. The library then builds the concrete subclass, which supplies these views to
 * the protected constructor. The overloads without a component use the library's default
 * component.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;

/**
 * 属性集合类,
 * 用来关联渲染页面.
 */
public  abstract class ActivityMeReceiverOrderBinding extends ViewDataBinding {
    /**
     * The layout's root view; the subclass clears its mapping tag after the tree is mapped.
     */
    @NonNull
    public final LinearLayout mainContent;
    /**
     * Held only as a view reference; no binding in this class writes to it.
     */
    @NonNull
    public final FrameLayout meReceiverorder;
    /**
     * Binding of the included title bar, so its views are reached through this object rather than
     * looked up by id.
     */
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

/** Inflates and binds the layout for a type-safe generated view. */
    @NonNull
    public static ActivityMeReceiverOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null unless one was set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }  

    /** Inflates and binds the layout for a type-safe generated view. */
    @NonNull
    public static ActivityMeReceiverOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached and takes no
        // layout params from any container.
        return (ActivityMeReceiverOrderBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_me_receiver_order, null, false, bindingComponent);
    }  

    /** Inflates and binds the layout for a type-safe generated view. */
    @NonNull
    public static ActivityMeReceiverOrderBinding inflate(@NonNull LayoutInflater inflater
                                                         , @Nullable ViewGroup root
                                                         , boolean attachToRoot) {
        // Fills in the default component and routes to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates and binds the layout for a type-safe generated view. */
    @NonNull
    public static ActivityMeReceiverOrderBinding inflate(@NonNull LayoutInflater inflater
                                                         , @Nullable ViewGroup root
                                                         , boolean attachToRoot
                                                         , @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to the given parent; with false the
        // parent only supplies layout params.
        return (ActivityMeReceiverOrderBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_me_receiver_order, root, attachToRoot, bindingComponent);
    }
    
    /** Binds a type-safe generated view to its data. */
    public static ActivityMeReceiverOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }  

    /** Binds a type-safe generated view to its data. */
    public static ActivityMeReceiverOrderBinding bind(@NonNull View view
                                                      , @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for this layout id over an existing view, so the view must have been
        // inflated from activity_me_receiver_order.
        return (ActivityMeReceiverOrderBinding) bind(bindingComponent
                , view, R.layout.activity_me_receiver_order);
    }
    
    protected ActivityMeReceiverOrderBinding(DataBindingComponent bindingComponent
                                             , @NonNull View root
                                             , int localFieldCount
                                             , @NonNull LinearLayout mainContent
                                             , @NonNull FrameLayout meReceiverorder
                                             , @NonNull IncludeMainColorTitleBarBinding titleBar
                                             ) {
        // The local field count sets how many observable sources the base class tracks; the
        // subclass passes 1, for the title bar.
        super(bindingComponent, root, localFieldCount
        );
        this.mainContent = mainContent;
        this.meReceiverorder = meReceiverorder;
        this.titleBar = titleBar;
        // Links the include to this binding so that the include's rebind requests are routed
        // through this one.
        setContainedBinding(this.titleBar);
    }

}
