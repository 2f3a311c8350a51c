/*
 * Gives typed access to the search row and refreshable list of the fragment_group layout and
 * creates bindings for it. The inflate overloads build a new tree through DataBindingUtil, under a
 * parent or standalone. The bind overloads wrap an existing tree, and overloads without a
 * component pass the default one. FragmentGroupBindingImpl locates the four views by id and passes
 * them to the protected constructor, after which the final fields keep those references.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Base type for the group list tab: search entry and pull-to-refresh group list.
 */
public abstract class FragmentGroupBinding extends ViewDataBinding {
    /**
     * From slot 2, the view with id et_search, typed as TextView.
     */
    @NonNull
    public final TextView etSearch;

    /**
     * From slot 1, the row with id ll_search.
     */
    @NonNull
    public final LinearLayout llSearch;

    /**
     * From slot 4, the list with id rv_group.
     */
    @NonNull
    public final RecyclerView rvGroup;

    /**
     * From slot 3, the pull-to-refresh container with id srl_group that holds the list.
     */
    @NonNull
    public final SwipeRefreshLayout srlGroup;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected FragmentGroupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView etSearch
            , LinearLayout llSearch
            , RecyclerView rvGroup
            , SwipeRefreshLayout srlGroup
            ) {
        // _localFieldCount is the number of observed fields; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.llSearch = llSearch;
        this.rvGroup = rvGroup;
        this.srlGroup = srlGroup;
    }

    @NonNull
    public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes DataBindingUtil's default component, null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class from the layout id, which makes the cast hold;
        // root is joined only if attachToRoot is true.
        return (FragmentGroupBinding) DataBindingUtil.<FragmentGroupBinding>inflate(inflater, R.layout.fragment_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone variant with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes are ignored and the tree stays
        // unattached.
        return (FragmentGroupBinding) DataBindingUtil.<FragmentGroupBinding>inflate(inflater, R.layout.fragment_group, null, false, bindingComponent);
    }

    public static FragmentGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated fragment_group layout.
     */
    public static FragmentGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding by layout id and maps the existing views instead of inflating.
        return (FragmentGroupBinding) bind(bindingComponent, view, R.layout.fragment_group);
    }
}
