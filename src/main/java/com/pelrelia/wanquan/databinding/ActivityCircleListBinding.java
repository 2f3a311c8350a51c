/*
 * Exposes the single FrameLayout of the activity_circle_list layout as the container field. It
 * supplies static methods to inflate that layout or bind an existing view tree. It holds no
 * contained binding, so the constructor only stores the container after the base class setup.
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

import com.pelrelia.wanquan.R;

public abstract class ActivityCircleListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    protected ActivityCircleListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout container
        ) {
        // The base constructor runs first and records the root view and component before the field
        // is set.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
    @NonNull
    public static ActivityCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return DataBindingUtil.<ActivityCircleListBinding>inflate(inflater, R.layout.activity_circle_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCircleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityCircleListBinding>inflate(inflater, R.layout.activity_circle_list, null, false, component);
    }
    public static ActivityCircleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCircleListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up the binding for an already inflated view by this layout's id, using the given
        // component.
        return (ActivityCircleListBinding)bind(component, view, R.layout.activity_circle_list);
    }
}
