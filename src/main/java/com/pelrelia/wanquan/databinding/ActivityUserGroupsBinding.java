/*
 * Gives activity_user_groups a binding type that exposes a RecyclerView and the title bar include.
 * The constructor stores both views handed in by the implementing subclass and registers only the
 * title bar as a contained binding. The static inflate and bind overloads resolve the layout
 * through DataBindingUtil, fall back to its default component and cast the result to this type.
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

import com.pelrelia.wanquan.R;

/**
 * Base type for the list of a user's groups under the title bar.
 */
public abstract class ActivityUserGroupsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ActivityUserGroupsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rv
            , IncludeMainColorTitleBarBinding titleBar
            ) {
        // ViewDataBinding takes the local field count before either field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.titleBar = titleBar;
        // Registering the include as contained links it to this binding, so the include's rebind
        // requests are scheduled through this one.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityUserGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component while keeping the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params to the inflated root.
        return (ActivityUserGroupsBinding) DataBindingUtil.<ActivityUserGroupsBinding>inflate(inflater, R.layout.activity_user_groups, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserGroupsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; the caller must attach the returned root.
        return (ActivityUserGroupsBinding) DataBindingUtil.<ActivityUserGroupsBinding>inflate(inflater, R.layout.activity_user_groups, null, false, bindingComponent);
    }

    public static ActivityUserGroupsBinding bind(@NonNull View view) {
        // Uses the default component for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_user_groups layout.
     */
    public static ActivityUserGroupsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding registered for activity_user_groups and casts it to this type.
        return (ActivityUserGroupsBinding) bind(bindingComponent, view, R.layout.activity_user_groups);
    }
}
