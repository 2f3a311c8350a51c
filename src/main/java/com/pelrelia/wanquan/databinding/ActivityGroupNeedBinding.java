/*
 * Holds typed references for the activity_group_need layout: a FlipRecycleView inside a
 * SwipeRefreshLayout, plus bindings for the main-color title bar and the comment keyboard include.
 * Static inflate and bind factories go through DataBindingUtil for that layout id. The constructor
 * registers both include bindings as contained, so their rebinds run through this binding.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

public abstract class ActivityGroupNeedBinding extends ViewDataBinding {
    /**
     * This is the binding of the included comment keyboard layout, not a View.
     */
    @NonNull
    public final IncludeCircleKeyboardNewBinding includeEtComment;
    @NonNull
    public final FlipRecycleView rv;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * This is also an include binding; together with includeEtComment it fills the two local field
     * slots the subclass declares.
     */
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;
    /**
     * The subclass passes 2 for _localFieldCount, one for each included binding.
     */
    protected ActivityGroupNeedBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, IncludeCircleKeyboardNewBinding includeEtComment, FlipRecycleView rv,
        SwipeRefreshLayout swipeRefreshLayout, IncludeMainColorTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeEtComment = includeEtComment;
        // Registering the keyboard binding as contained routes its rebind requests here, alongside
        // the title bar registered below.
        setContainedBinding(this.includeEtComment);
        this.rv = rv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }
    @NonNull
    public static ActivityGroupNeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupNeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGroupNeedBinding)DataBindingUtil.<ActivityGroupNeedBinding>inflate(inflater, R.layout.activity_group_need, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupNeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupNeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, so the caller must place getRoot() into a container.
        return (ActivityGroupNeedBinding)DataBindingUtil.<ActivityGroupNeedBinding>inflate(inflater, R.layout.activity_group_need, null, false, bindingComponent);
    }
    /**
     * Expects the root of an already inflated activity_group_need layout.
     */
    public static ActivityGroupNeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupNeedBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGroupNeedBinding)bind(bindingComponent, view, R.layout.activity_group_need);
    }
}
