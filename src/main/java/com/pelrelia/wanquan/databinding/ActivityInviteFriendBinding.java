/*
 * Abstract holder for activity_invite_friend with nine public final fields. Three of them are
 * bindings of included layouts (emptyPage, loadingItem, titleBar) and six are plain views, among
 * them a RecyclerView and an EditText. Static inflate and bind overloads create or attach an
 * instance through DataBindingUtil using that layout, and those without a component pass the
 * default one. A concrete subclass resolves the views and passes them to the protected constructor
 * in its parameter order.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ActivityInviteFriendBinding extends ViewDataBinding {
    @NonNull
    public final ItemEmptyPageBinding emptyPage;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FrameLayout flSearch;
    @NonNull
    public final IncludeLoadingAnimBinding loadingItem;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;
    @NonNull
    public final TextView tvInviteAll;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvTitle;

    protected ActivityInviteFriendBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ItemEmptyPageBinding emptyPage
        , EditText etSearch
        , FrameLayout flSearch
        , IncludeLoadingAnimBinding loadingItem
        , RecyclerView rv
        , IncludeMainColorTitleBarBinding titleBar
        , TextView tvInviteAll
        , TextView tvSearch
        , TextView tvTitle
        ) {
        // Each included binding is registered with setContainedBinding right after it is stored,
        // so its rebind requests go through this binding; plain views need no registration.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyPage = emptyPage;
        setContainedBinding(this.emptyPage);
        this.etSearch = etSearch;
        this.flSearch = flSearch;
        this.loadingItem = loadingItem;
        setContainedBinding(this.loadingItem);
        this.rv = rv;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.tvInviteAll = tvInviteAll;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates activity_invite_friend under root; when attachToRoot is false, root only
        // supplies layout parameters.
        return (ActivityInviteFriendBinding)DataBindingUtil.<ActivityInviteFriendBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.activity_invite_friend, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Passes a null parent and false, so the inflated tree is detached and gets no parent
        // layout parameters.
        return (ActivityInviteFriendBinding)DataBindingUtil.<ActivityInviteFriendBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.activity_invite_friend, null, false, component);
    }
    public static ActivityInviteFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInviteFriendBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The view must be the root of an activity_invite_friend tree; the returned binding is
        // cast to this type.
        return (ActivityInviteFriendBinding)bind(component, view, com.pelrelia.wanquan.R.layout.activity_invite_friend);
    }
}
