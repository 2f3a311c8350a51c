/*
 * Declares the handles for the official donate ranking layout: a FlipRecycleView list, a
 * SwipeRefreshLayout and an included small title bar. The inflate and bind overloads all target
 * the activity_official_donate_ranking layout id. They differ only in whether a parent, an attach
 * flag or a DataBindingComponent is passed, and otherwise fall back to DataBindingUtil's default
 * component. A subclass locates the views and feeds them to the constructor.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityOfficialDonateRankingBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.pelrelia.wanquan.widget.flip.FlipRecycleView rvRanking;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final com.pelrelia.wanquan.databinding.LayoutNewSmallTitleBarBinding titleBar;
    /**
     * Subclasses must pass the list, then the refresh layout, then the title bar binding, in this
     * order.
     */
    protected ActivityOfficialDonateRankingBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.pelrelia.wanquan.widget.flip.FlipRecycleView rvRanking, android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout, com.pelrelia.wanquan.databinding.LayoutNewSmallTitleBarBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRanking = rvRanking;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
        // Makes the title bar a nested binding so its rebind requests are routed through this one.
        setContainedBinding(this.titleBar);
    }
    @NonNull
    public static ActivityOfficialDonateRankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOfficialDonateRankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root may be null; when attachToRoot is true, the inflated view is added to it.
        return android.databinding.DataBindingUtil.<ActivityOfficialDonateRankingBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.activity_official_donate_ranking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOfficialDonateRankingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOfficialDonateRankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent layout params.
        return android.databinding.DataBindingUtil.<ActivityOfficialDonateRankingBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.activity_official_donate_ranking, null, false, bindingComponent);
    }
    public static ActivityOfficialDonateRankingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOfficialDonateRankingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the binding found for the view, so the view must come from the ranking layout.
        return (ActivityOfficialDonateRankingBinding)bind(bindingComponent, view, com.pelrelia.wanquan.R.layout.activity_official_donate_ranking);
    }
}
