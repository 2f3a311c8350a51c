/*
 * Exposes the three mapped views of fragment_need_comment, a FlipRecycleView and two TextViews,
 * stored in final fields at construction. The subclass maps the layout and passes the views up in
 * a fixed order. Callers obtain instances only through the static inflate and bind factories.
 * These resolve to DataBindingUtil or the library bind keyed by R.layout.fragment_need_comment and
 * substitute the default binding component when none is passed.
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
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

/**
 * Base type for the comments tab of a need: comment list and two hidden text views whose paints
 * measure comment text.
 */
public abstract class FragmentNeedCommentBinding extends ViewDataBinding {
    /**
     * Uses the project's own recycler view type, supplied from mapped slot 1.
     */
    @NonNull
    public final FlipRecycleView rvComment;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv1;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected FragmentNeedCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , FlipRecycleView rvComment
            , TextView tv
            , TextView tv1
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        // tv and tv1 share a type, so swapping their arguments would compile yet point each field
        // at the other view. The shown subclass passes slot 2 as tv and slot 3 as tv1.
        this.rvComment = rvComment;
        this.tv = tv;
        this.tv1 = tv1;
    }

    @NonNull
    public static FragmentNeedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNeedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is false, root still supplies layout params but the view is not added.
        return (FragmentNeedCommentBinding) DataBindingUtil.<FragmentNeedCommentBinding>inflate(inflater, R.layout.fragment_need_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNeedCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not applied and the caller places the
        // view.
        return (FragmentNeedCommentBinding) DataBindingUtil.<FragmentNeedCommentBinding>inflate(inflater, R.layout.fragment_need_comment, null, false, bindingComponent);
    }

    public static FragmentNeedCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated fragment_need_comment layout.
     */
    public static FragmentNeedCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNeedCommentBinding) bind(bindingComponent, view, R.layout.fragment_need_comment);
    }
}
