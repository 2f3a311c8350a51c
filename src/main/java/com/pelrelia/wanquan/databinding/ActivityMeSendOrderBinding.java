/*
 * Declares the typed handle for the send-order layout: a root LinearLayout, a FrameLayout, and the
 * binding of the included colored title bar. Every inflate and bind factory ends in the data
 * binding library with the activity_me_send_order layout id. The library creates the concrete
 * subclass, which hands the mapped views to the protected constructor. The shorter overloads fill
 * in the library's default component.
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
public  abstract class ActivityMeSendOrderBinding extends ViewDataBinding {
    /**
     * Root view of the layout; the subclass clears its mapping tag once the views are mapped.
     */
    @NonNull
    public final LinearLayout mainContent;
    /**
     * Exposed only as a view reference; nothing in the binding sets values on it.
     */
    @NonNull
    public final FrameLayout meSendorder;
    /**
     * Binding of the included title bar, so title-bar views are reached through this object.
     */
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

/** Inflates and binds the layout for a type-safe generated view. */
    @NonNull
    public static ActivityMeSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }  

    /** Inflates and binds the layout for a type-safe generated view. */
    @NonNull
    public static ActivityMeSendOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a root that is not attached and has no
        // container layout params.
        return (ActivityMeSendOrderBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_me_send_order, null, false, bindingComponent);
    }  

    /** Inflates and binds the layout for a type-safe generated view. */
    @NonNull
    public static ActivityMeSendOrderBinding inflate(@NonNull LayoutInflater inflater
                                                     , @Nullable ViewGroup root
                                                     , boolean attachToRoot) {
        // Routes to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates and binds the layout for a type-safe generated view. */
    @NonNull
    public static ActivityMeSendOrderBinding inflate(@NonNull LayoutInflater inflater
                                                     , @Nullable ViewGroup root
                                                     , boolean attachToRoot
                                                     , @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true the root is added to the given parent; if false the parent only
        // supplies layout params.
        return (ActivityMeSendOrderBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_me_send_order, root, attachToRoot, bindingComponent);
    }
    
    /** Binds a type-safe generated view to its data. */
    public static ActivityMeSendOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }  

    /** Binds a type-safe generated view to its data. */
    public static ActivityMeSendOrderBinding bind(@NonNull View view
                                                  , @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for this layout id over an existing view, which must come from
        // activity_me_send_order.
        return (ActivityMeSendOrderBinding) bind(bindingComponent
                , view, R.layout.activity_me_send_order);
    }
    
    protected ActivityMeSendOrderBinding(DataBindingComponent bindingComponent
                                         , @NonNull View root
                                         , int localFieldCount
                                         , @NonNull LinearLayout mainContent
                                         , @NonNull FrameLayout meSendorder
                                         , @NonNull IncludeMainColorTitleBarBinding titleBar
                                         ) {
        // The local field count is the number of observable sources tracked; the subclass passes
        // 1, for the title bar.
        super(bindingComponent, root, localFieldCount
        );
        this.mainContent = mainContent;
        this.meSendorder = meSendorder;
        this.titleBar = titleBar;
        // Links the include to this binding so that its rebind requests go through this one.
        setContainedBinding(this.titleBar);
    }

}
