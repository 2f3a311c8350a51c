/*
 * Gives typed access to an edit box and to the binding of an included title bar for the
 * activity_write_info layout. It also offers static factories that either inflate that layout or
 * attach to a view tree already inflated from it. Each inflate and bind overload ends in one call
 * to the data binding library with the same layout id. The shorter forms only fill in the default
 * component, a null parent or a false attach flag, and the fields are set once by the protected
 * constructor.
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
import android.widget.EditText;

import com.pelrelia.wanquan.R;

/**
 * Base type for the single text input page used to fill one profile field.
 */
public abstract class ActivityWriteInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText et;

    /**
     * A nested binding rather than a view; the title bar's own views are reached through it.
     */
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ActivityWriteInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText et
            , IncludeMainColorTitleBarBinding titleBar
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.titleBar = titleBar;
        // Registers titleBar as contained so its rebind requests go through this binding instead
        // of being scheduled on their own.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityWriteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWriteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new tree to root; false uses root only to build layout
        // params.
        return (ActivityWriteInfoBinding) DataBindingUtil.<ActivityWriteInfoBinding>inflate(inflater, R.layout.activity_write_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWriteInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWriteInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root element's layout_ attributes get no params and the view is
        // returned unattached.
        return (ActivityWriteInfoBinding) DataBindingUtil.<ActivityWriteInfoBinding>inflate(inflater, R.layout.activity_write_info, null, false, bindingComponent);
    }

    public static ActivityWriteInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_write_info layout.
     */
    public static ActivityWriteInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Narrows the inherited static bind result, which is keyed by this layout id.
        return (ActivityWriteInfoBinding) bind(bindingComponent, view, R.layout.activity_write_info);
    }
}
