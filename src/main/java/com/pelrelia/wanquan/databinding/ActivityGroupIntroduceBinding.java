/*
 * Holds typed references for the activity_group_introduce layout, an EditText and the included
 * main-color title bar's binding, and offers static inflate and bind factories that go through
 * DataBindingUtil for that layout id. The constructor registers the title bar as a contained
 * binding. Overloads without a DataBindingComponent use the default one, and those without a
 * parent inflate detached.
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

public abstract class ActivityGroupIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final EditText etIntroduce;
    /**
     * This field is a binding, not a View; the title bar's own views are reached through its
     * fields.
     */
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;
    /**
     * The subclass passes a local field count of 1: the title bar is the only observed object.
     */
    protected ActivityGroupIntroduceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText etIntroduce, IncludeMainColorTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIntroduce = etIntroduce;
        this.titleBar = titleBar;
        // Registering the title bar as contained routes its rebind requests through this binding.
        setContainedBinding(this.titleBar);
    }
    @NonNull
    public static ActivityGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGroupIntroduceBinding)DataBindingUtil.<ActivityGroupIntroduceBinding>inflate(inflater, R.layout.activity_group_introduce, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // The view comes back with no parent; the caller must attach getRoot() itself.
        return (ActivityGroupIntroduceBinding)DataBindingUtil.<ActivityGroupIntroduceBinding>inflate(inflater, R.layout.activity_group_introduce, null, false, bindingComponent);
    }
    /**
     * view must be the root of an already inflated activity_group_introduce layout.
     */
    public static ActivityGroupIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupIntroduceBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGroupIntroduceBinding)bind(bindingComponent, view, R.layout.activity_group_introduce);
    }
}
