/*
 * Declares typed view fields for the activity_bind_wx layout and the static entry points that
 * inflate or bind that layout into a concrete binding. Subclasses supply the views through the
 * constructor. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_bind_wx. The bind overloads wrap an existing view tree. Both fall back to
 * DataBindingUtil's default component when none is given.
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

public abstract class ActivityBindWxBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBind;
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvWxName;
    protected ActivityBindWxBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout llBind
        , IncludeMainColorTitleBarBinding titleBar
        , TextView tvPhoneNumber
        , TextView tvWxName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.llBind = llBind;
        this.titleBar = titleBar;
        // Registering the title bar as a contained binding routes any rebind it requests through
        // this binding, instead of having it scheduled on its own.
        setContainedBinding(this.titleBar);
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvWxName = tvWxName;
    }
    @NonNull
    public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityBindWxBinding>inflate(inflater, R.layout.activity_bind_wx, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and attachToRoot false, the returned root view is detached; the caller
        // must add it to a view hierarchy.
        return DataBindingUtil.<ActivityBindWxBinding>inflate(inflater, R.layout.activity_bind_wx, null, false, component);
    }
    public static ActivityBindWxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindWxBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id lets the lookup pick the concrete binding class that matches the given
        // view.
        return (ActivityBindWxBinding)bind(component, view, R.layout.activity_bind_wx);
    }
}
