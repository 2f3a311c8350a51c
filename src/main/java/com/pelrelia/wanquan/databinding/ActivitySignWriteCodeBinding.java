/*
 * Declares typed handles for the activity_sign_write_code layout: the included title bar and four
 * text views. It also declares static factories that inflate or bind that layout. Each inflate
 * overload supplies any missing arguments, then calls DataBindingUtil.inflate with the layout id.
 * The bind overloads attach to a view that is already inflated. A subclass passes the views to the
 * protected constructor, which registers the title bar as a contained binding.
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
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class ActivitySignWriteCodeBinding extends ViewDataBinding {
    /**
     * The included title bar, exposed as its own binding.
     */
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    @NonNull
    public final TextView tvAddr;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives views already found by a subclass, plus the count of observed local fields.
     */
    protected ActivitySignWriteCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            IncludeMainColorTitleBarBinding titleBar, TextView tvAddr, TextView tvSubmit, TextView tvTime,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Runs after the field is set, so the title bar's changes feed into this binding.
        setContainedBinding(this.titleBar);
        this.tvAddr = tvAddr;
        this.tvSubmit = tvSubmit;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivitySignWriteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Adds the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignWriteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_sign_write_code with the given parent, attach flag and component.
        return (ActivitySignWriteCodeBinding) DataBindingUtil.<ActivitySignWriteCodeBinding>inflate(inflater, R.layout.activity_sign_write_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignWriteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignWriteCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the caller places the root itself.
        return (ActivitySignWriteCodeBinding) DataBindingUtil.<ActivitySignWriteCodeBinding>inflate(inflater, R.layout.activity_sign_write_code, null, false, bindingComponent);
    }

    public static ActivitySignWriteCodeBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignWriteCodeBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // The view should be this layout's root. The base class finds the binding for the layout
        // id, and the result is cast.
        return (ActivitySignWriteCodeBinding)bind(bindingComponent, view, R.layout.activity_sign_write_code);
    }
}
