/*
 * Holds typed references to the four id-bearing views of item_need_bid_comment_holder (a
 * LinearLayout, a TabLayout, a TextView and a ViewPager) and creates bindings for that layout. The
 * inflate overloads chain down to the four-argument one, which passes the layout id to
 * DataBindingUtil. The bind overloads chain to the two-argument one. The library builds the
 * concrete subclass, whose constructor hands the views to the constructor here.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for item_need_bid_comment_holder. It exposes 4 views with an id as public fields and
 * declares no variables.
 */
public abstract class ItemNeedBidCommentHolderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView tvWriteComment;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Assigns each view to its final field in parameter order, so the subclass must pass the
     * mapped views in exactly this order.
     */
    protected ItemNeedBidCommentHolderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout ll
            , TabLayout tabs
            , TextView tvWriteComment
            , ViewPager viewpager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ll = ll;
        this.tabs = tabs;
        this.tvWriteComment = tvWriteComment;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ItemNeedBidCommentHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ItemNeedBidCommentHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static ItemNeedBidCommentHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemNeedBidCommentHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemNeedBidCommentHolderBinding) DataBindingUtil.<ItemNeedBidCommentHolderBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_need_bid_comment_holder, root, attachToRoot, component);
    }

    /**
     * Binds to an already inflated view using the default component.
     */
    public static ItemNeedBidCommentHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNeedBidCommentHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_need_bid_comment_holder layout.
        return (ItemNeedBidCommentHolderBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_need_bid_comment_holder);
    }
}
