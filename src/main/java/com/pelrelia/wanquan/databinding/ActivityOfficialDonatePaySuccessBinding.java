/*
 * Holds the view handles for the official donate pay success layout, a RecyclerView and an
 * included big title bar, plus static helpers that inflate or bind it. Each inflate and bind
 * overload resolves to the activity_official_donate_pay_success layout id. The subclass supplies
 * the located views to the constructor.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityOfficialDonatePaySuccessBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView rvPaySucceed;
    /**
     * Uses the big title bar binding, unlike the small one in the other donate screens shown.
     */
    @NonNull
    public final com.pelrelia.wanquan.databinding.LayoutNewBigTitleBarBinding titleBar;
    protected ActivityOfficialDonatePaySuccessBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rvPaySucceed, com.pelrelia.wanquan.databinding.LayoutNewBigTitleBarBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPaySucceed = rvPaySucceed;
        this.titleBar = titleBar;
        // Links the title bar as a nested binding so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
    }
    @NonNull
    public static ActivityOfficialDonatePaySuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOfficialDonatePaySuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root, and root may be null.
        return android.databinding.DataBindingUtil.<ActivityOfficialDonatePaySuccessBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.activity_official_donate_pay_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOfficialDonatePaySuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOfficialDonatePaySuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is left detached with no container layout params.
        return android.databinding.DataBindingUtil.<ActivityOfficialDonatePaySuccessBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.activity_official_donate_pay_success, null, false, bindingComponent);
    }
    public static ActivityOfficialDonatePaySuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOfficialDonatePaySuccessBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from the pay success layout.
        return (ActivityOfficialDonatePaySuccessBinding)bind(bindingComponent, view, com.pelrelia.wanquan.R.layout.activity_official_donate_pay_success);
    }
}
