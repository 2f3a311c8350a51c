/*
 * Gives activity_selection_detail a binding type exposing four included bindings and two plain
 * views. The constructor stores each value handed in by the implementing subclass and registers
 * each of the four includes with setContainedBinding; rvContent and swipeRefreshLayout get no such
 * call. The static inflate and bind overloads resolve the layout through DataBindingUtil, using
 * the default component when none is given, and cast the result to this type.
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

/**
 * Base type for the moment detail screen: title bar, comment list, loading overlay and the two
 * bottom bars.
 */
public abstract class ActivitySelectionDetailBinding extends ViewDataBinding {
    @NonNull
    public final IncludeInteractionLayoutBinding circleKeyboardNew;

    @NonNull
    public final IncludeCircleKeyboardNewBinding commentKeyboardNew;

    @NonNull
    public final IncludeLoadingAnimBinding itemLoading;

    @NonNull
    public final FlipRecycleView rvContent;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ActivitySelectionDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , IncludeInteractionLayoutBinding circleKeyboardNew
            , IncludeCircleKeyboardNewBinding commentKeyboardNew
            , IncludeLoadingAnimBinding itemLoading
            , FlipRecycleView rvContent
            , SwipeRefreshLayout swipeRefreshLayout
            , IncludeMainColorTitleBarBinding titleBar
            ) {
        // The local field count passed here is the number of observed includes; the implementation
        // uses 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleKeyboardNew = circleKeyboardNew;
        // Each include is registered as contained right after it is stored, linking it to this
        // binding so that its rebind requests are scheduled through this one.
        setContainedBinding(this.circleKeyboardNew);
        this.commentKeyboardNew = commentKeyboardNew;
        setContainedBinding(this.commentKeyboardNew);
        this.itemLoading = itemLoading;
        setContainedBinding(this.itemLoading);
        this.rvContent = rvContent;
        // The plain views are only stored, because they carry no bindings of their own.
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivitySelectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root supplies only layout params.
        return (ActivitySelectionDetailBinding) DataBindingUtil.<ActivitySelectionDetailBinding>inflate(inflater, R.layout.activity_selection_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; the caller attaches the returned root.
        return (ActivitySelectionDetailBinding) DataBindingUtil.<ActivitySelectionDetailBinding>inflate(inflater, R.layout.activity_selection_detail, null, false, bindingComponent);
    }

    public static ActivitySelectionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_selection_detail layout.
     */
    public static ActivitySelectionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding class registered for activity_selection_detail and casts it to this
        // type.
        return (ActivitySelectionDetailBinding) bind(bindingComponent, view, R.layout.activity_selection_detail);
    }
}
