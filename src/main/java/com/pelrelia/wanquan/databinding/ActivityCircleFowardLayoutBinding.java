/*
 * Holds typed references to the views of the activity_circle_foward_layout layout: a CheckBox, an
 * EditText, a TextView and the included title bar binding. A concrete subclass passes these in
 * through the protected constructor, which also links the title bar as a contained binding.
 * Callers get instances through the static inflate and bind methods. These forward to
 * DataBindingUtil with this layout's id and, if none is given, the default binding component.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class ActivityCircleFowardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox commentTo;
    @NonNull
    public final EditText editConnent;
    @NonNull
    public final TextView momentContent;
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;
    /**
     * localFieldCount is the number of observable fields the subclass tracks; it sizes the base
     * class's table of observed fields.
     */
    protected ActivityCircleFowardLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CheckBox commentTo
        , EditText editConnent
        , TextView momentContent
        , IncludeMainColorTitleBarBinding titleBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.commentTo = commentTo;
        this.editConnent = editConnent;
        this.momentContent = momentContent;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }
    @NonNull
    public static ActivityCircleFowardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so both parent-aware overloads share one
        // inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleFowardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityCircleFowardLayoutBinding>inflate(inflater, R.layout.activity_circle_foward_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCircleFowardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCircleFowardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attach false gives a root view that has no parent layout parameters.
        return DataBindingUtil.<ActivityCircleFowardLayoutBinding>inflate(inflater, R.layout.activity_circle_foward_layout, null, false, component);
    }
    public static ActivityCircleFowardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCircleFowardLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityCircleFowardLayoutBinding)bind(component, view, R.layout.activity_circle_foward_layout);
    }
}
