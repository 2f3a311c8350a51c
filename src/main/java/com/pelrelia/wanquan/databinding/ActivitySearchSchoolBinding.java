/*
 * Exposes the views of activity_search_school (a search EditText, a confirm TextView, a
 * RecyclerView and the included main-color title bar) together with factories that inflate the
 * layout or attach to it. The inflate overloads all reach DataBindingUtil.inflate with
 * R.layout.activity_search_school, filling in the default component and, when no parent is passed,
 * a null parent with attachToRoot false. bind goes through ViewDataBinding.bind, which picks the
 * concrete subclass for the layout id; the casts depend on it extending this type. The subclass
 * passes the views and the title-bar binding to the protected constructor.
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
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Base type for the school search screen: title bar, search box, confirm button and result list.
 */
public abstract class ActivitySearchSchoolBinding extends ViewDataBinding {
    /**
     * Search input, taken from slot 2 of the mapped array.
     */
    @NonNull
    public final EditText etSearch;

    /**
     * Result list, taken from slot 4.
     */
    @NonNull
    public final RecyclerView rl;

    /**
     * The only field that is itself a binding. It comes from slot 1 and is registered as contained
     * below.
     */
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    /**
     * Confirm control, taken from slot 3.
     */
    @NonNull
    public final TextView tvSure;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ActivitySearchSchoolBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText etSearch
            , RecyclerView rl
            , IncludeMainColorTitleBarBinding titleBar
            , TextView tvSure
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rl = rl;
        this.titleBar = titleBar;
        // Makes this binding the title bar's container, so the title bar's rebind requests are
        // forwarded here.
        setContainedBinding(this.titleBar);
        this.tvSure = tvSure;
    }

    @NonNull
    public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root provides layout params; attachToRoot also adds the inflated view to root.
        return (ActivitySearchSchoolBinding) DataBindingUtil.<ActivitySearchSchoolBinding>inflate(inflater, R.layout.activity_search_school, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: delegates to the detached overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root gets no layout params until the caller adds it.
        return (ActivitySearchSchoolBinding) DataBindingUtil.<ActivitySearchSchoolBinding>inflate(inflater, R.layout.activity_search_school, null, false, bindingComponent);
    }

    public static ActivitySearchSchoolBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_search_school layout.
     */
    public static ActivitySearchSchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchSchoolBinding) bind(bindingComponent, view, R.layout.activity_search_school);
    }
}
