/*
 * Holds the typed handles for the theme comment detail screen (two include bindings, a
 * FlipRecycleView and a SwipeRefreshLayout) and offers static ways to obtain them. The inflate and
 * bind overloads all end in a DataBindingUtil or ViewDataBinding call keyed by
 * R.layout.activity_theme_comment_detail. When the caller gives no DataBindingComponent, the
 * default one is substituted.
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

public abstract class ActivityThemeCommentDetailBinding extends ViewDataBinding {

    @NonNull
    public final IncludeCircleKeyboardNewBinding circleKeyboardNew;

    @NonNull
    public final FlipRecycleView rv;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    /**
     * Only the two include bindings go through setContainedBinding, which links each to this
     * parent; rv and swipeRefreshLayout are plain views.
     */
    protected ActivityThemeCommentDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                IncludeCircleKeyboardNewBinding circleKeyboardNew, FlipRecycleView rv, SwipeRefreshLayout swipeRefreshLayout, IncludeMainColorTitleBarBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.circleKeyboardNew = circleKeyboardNew;
        setContainedBinding(this.circleKeyboardNew);
        this.rv = rv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityThemeCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so the three-argument and four-argument forms share
        // one inflate path.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityThemeCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The attach flag matters only when a non-null root is given; with a null root the layout
        // is inflated without a parent.
        return android.databinding.DataBindingUtil.<ActivityThemeCommentDetailBinding>inflate(inflater, R.layout.activity_theme_comment_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityThemeCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityThemeCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false: the root comes back detached and the caller must
        // attach it.
        return android.databinding.DataBindingUtil.<ActivityThemeCommentDetailBinding>inflate(inflater, R.layout.activity_theme_comment_detail, null, false, bindingComponent);
    }

    public static ActivityThemeCommentDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityThemeCommentDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of activity_theme_comment_detail.
        return (ActivityThemeCommentDetailBinding)bind(bindingComponent, view, R.layout.activity_theme_comment_detail);
    }
}
