/*
 * Exposes seven handles for the theme detail layout, five include bindings plus a FlipRecycleView
 * and a SwipeRefreshLayout, along with the static inflate and bind entry points. All overloads end
 * in DataBindingUtil or ViewDataBinding calls keyed by R.layout.activity_theme_detail. When no
 * DataBindingComponent is passed, the default one is used. A subclass does the wiring behind the
 * returned object.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

public abstract class ActivityThemeDetailBinding extends ViewDataBinding {

    /**
     * Typed as IncludeInteractionLayoutBinding, not as the keyboard binding that
     * commentKeyboardNew holds; call its members by that type.
     */
    @NonNull
    public final IncludeInteractionLayoutBinding circleKeyboardNew;

    @NonNull
    public final IncludeCircleKeyboardNewBinding commentKeyboardNew;

    @NonNull
    public final ItemEmptyPageBinding emptyPage;

    @NonNull
    public final IncludeLoadingAnimBinding loadingItem;

    @NonNull
    public final FlipRecycleView rvThemeDetail;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    /**
     * Each include is passed to setContainedBinding right after it is stored, linking it to this
     * parent; rvThemeDetail and swipeRefreshLayout are plain views and skip that step. A subclass
     * must pass the interaction include first, matching the parameter order.
     */
    protected ActivityThemeDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         IncludeInteractionLayoutBinding circleKeyboardNew, IncludeCircleKeyboardNewBinding commentKeyboardNew, ItemEmptyPageBinding emptyPage, IncludeLoadingAnimBinding loadingItem, FlipRecycleView rvThemeDetail, SwipeRefreshLayout swipeRefreshLayout, IncludeMainColorTitleBarBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.circleKeyboardNew = circleKeyboardNew;
        setContainedBinding(this.circleKeyboardNew);
        this.commentKeyboardNew = commentKeyboardNew;
        setContainedBinding(this.commentKeyboardNew);
        this.emptyPage = emptyPage;
        setContainedBinding(this.emptyPage);
        this.loadingItem = loadingItem;
        setContainedBinding(this.loadingItem);
        this.rvThemeDetail = rvThemeDetail;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null until one has been set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root.
        // Otherwise root only supplies layout parameters, or is ignored when null.
        return android.databinding.DataBindingUtil.<ActivityThemeDetailBinding>inflate(inflater, R.layout.activity_theme_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflate: the parent is null and attachToRoot is false, so the caller must add
        // the root to a container.
        return android.databinding.DataBindingUtil.<ActivityThemeDetailBinding>inflate(inflater, R.layout.activity_theme_detail, null, false, bindingComponent);
    }

    public static ActivityThemeDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityThemeDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of activity_theme_detail.
        return (ActivityThemeDetailBinding)bind(bindingComponent, view, R.layout.activity_theme_detail);
    }
}
