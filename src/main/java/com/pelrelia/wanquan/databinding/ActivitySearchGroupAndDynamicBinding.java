/*
 * Exposes the views of activity_search_group_and_dynamic that have ids: a TextView, a
 * LinearLayout, an EditText, a TabLayout and a ViewPager. Static factories inflate the layout or
 * bind to an existing root. Each factory delegates to DataBindingUtil or the inherited bind
 * lookup, which builds the concrete subclass and passes the views through the protected
 * constructor. Overloads without a DataBindingComponent fill in the default component. No included
 * binding is registered as contained here.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Base type for the combined search screen: search box, moment and group tabs, pager.
 */
public abstract class ActivitySearchGroupAndDynamicBinding extends ViewDataBinding {
    @NonNull
    public final TextView finish;

    @NonNull
    public final LinearLayout llHint;

    @NonNull
    public final EditText searchInputText;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ActivitySearchGroupAndDynamicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView finish
            , LinearLayout llHint
            , EditText searchInputText
            , TabLayout tabs
            , ViewPager viewpager
            ) {
        // The local field count is forwarded unchanged, and the five views are stored once in
        // final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.finish = finish;
        this.llHint = llHint;
        this.searchInputText = searchInputText;
        this.tabs = tabs;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivitySearchGroupAndDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root is used
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchGroupAndDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchGroupAndDynamicBinding) DataBindingUtil.<ActivitySearchGroupAndDynamicBinding>inflate(inflater, R.layout.activity_search_group_and_dynamic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchGroupAndDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchGroupAndDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller adds getRoot() to a view tree itself.
        return (ActivitySearchGroupAndDynamicBinding) DataBindingUtil.<ActivitySearchGroupAndDynamicBinding>inflate(inflater, R.layout.activity_search_group_and_dynamic, null, false, bindingComponent);
    }

    public static ActivitySearchGroupAndDynamicBinding bind(@NonNull View view) {
        // Delegates to the overload below with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_search_group_and_dynamic layout.
     */
    public static ActivitySearchGroupAndDynamicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inherited bind looks up the binding for this layout id, and the cast narrows it to
        // this type.
        return (ActivitySearchGroupAndDynamicBinding) bind(bindingComponent, view, R.layout.activity_search_group_and_dynamic);
    }
}
