/*
 * Gives activity_select_situation a binding type that exposes the layout's RecyclerView as
 * alumnusRv. Instances come from inflating the layout or from binding an already inflated root.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The constructor stores
 * the list view handed in by the implementing subclass and leaves the rest to ViewDataBinding.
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
 * Base type for the alumni association list shown after sign-up.
 */
public abstract class ActivitySelectSituationBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the implementation fills it with the view carrying id
     * alumnus_rv.
     */
    @NonNull
    public final RecyclerView alumnusRv;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ActivitySelectSituationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView alumnusRv
            ) {
        // The local field count goes to ViewDataBinding before the view is stored; this binding's
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.alumnusRv = alumnusRv;
    }

    @NonNull
    public static ActivitySelectSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout params.
        return (ActivitySelectSituationBinding) DataBindingUtil.<ActivitySelectSituationBinding>inflate(inflater, R.layout.activity_select_situation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectSituationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectSituationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so the caller must add the root view itself.
        return (ActivitySelectSituationBinding) DataBindingUtil.<ActivitySelectSituationBinding>inflate(inflater, R.layout.activity_select_situation, null, false, bindingComponent);
    }

    public static ActivitySelectSituationBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_select_situation layout.
     */
    public static ActivitySelectSituationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding registered for activity_select_situation and casts it to this type.
        return (ActivitySelectSituationBinding) bind(bindingComponent, view, R.layout.activity_select_situation);
    }
}
