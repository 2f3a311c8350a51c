/*
 * Abstract holder for the activity_web layout. It exposes the included title bar binding and the
 * WebView as final fields, and its static inflate and bind overloads build or attach a concrete
 * binding through DataBindingUtil with this layout id. The overloads that take no
 * DataBindingComponent pass on the default one. The one-argument inflate forms give no parent and
 * do not attach.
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
import android.webkit.WebView;

import com.pelrelia.wanquan.R;

/**
 * Base type for the web page screen: title bar and WebView.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    @NonNull
    public final WebView webView;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ActivityWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , IncludeMainColorTitleBarBinding titleBar
            , WebView webView
            ) {
        // _localFieldCount tells the parent how many bindings it observes; here that is only the
        // title bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registers the title bar as a child binding, so its rebinds run through this one.
        setContainedBinding(this.titleBar);
        // The WebView is a plain view and is stored as given.
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated view is added to root.
        return (ActivityWebBinding) DataBindingUtil.<ActivityWebBinding>inflate(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false leave the returned root view unattached.
        return (ActivityWebBinding) DataBindingUtil.<ActivityWebBinding>inflate(inflater, R.layout.activity_web, null, false, bindingComponent);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_web layout.
     */
    public static ActivityWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inherited static bind is keyed by this layout id, so a root from another layout does
        // not fit this type.
        return (ActivityWebBinding) bind(bindingComponent, view, R.layout.activity_web);
    }
}
