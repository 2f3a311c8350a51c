/*
 * Declares the typed view fields for include_needs_visible_range and the static ways to obtain a
 * binding for it: four inflate overloads and two bind overloads. The shorter overloads fill in
 * DataBindingUtil's default component, or a null parent with no attaching, and delegate to the
 * full forms, which pass the layout id to DataBindingUtil. The constructor only stores the views
 * it is given; finding them and choosing which goes to which field is left to the subclass.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Base type for include_needs_visible_range: the visible range header with its own title bar and
 * the three audience options.
 */
public abstract class IncludeNeedsVisibleRangeBinding extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor, so the binding holds the same view
     * objects for its whole life.
     */
    @NonNull
    public final ImageView all;

    @NonNull
    public final LinearLayout allFriendsContentView;

    @NonNull
    public final LinearLayout assginFriendsContentView;

    @NonNull
    public final ImageView assignFriends;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView finish;

    @NonNull
    public final LinearLayout llVisibleRange;

    @NonNull
    public final ImageView onlyFriends;

    @NonNull
    public final LinearLayout onlyFriendsContentView;

    @NonNull
    public final TextView selectAddressBook;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView titleComplete;

    @NonNull
    public final TextView titleTitle;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected IncludeNeedsVisibleRangeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView all
            , LinearLayout allFriendsContentView
            , LinearLayout assginFriendsContentView
            , ImageView assignFriends
            , ImageView back
            , TextView finish
            , LinearLayout llVisibleRange
            , ImageView onlyFriends
            , LinearLayout onlyFriendsContentView
            , TextView selectAddressBook
            , ImageView titleBack
            , RelativeLayout titleBar
            , TextView titleComplete
            , TextView titleTitle
            ) {
        // The superclass records the component and root and sizes its field-listener slots from
        // _localFieldCount before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.allFriendsContentView = allFriendsContentView;
        this.assginFriendsContentView = assginFriendsContentView;
        this.assignFriends = assignFriends;
        this.back = back;
        this.finish = finish;
        this.llVisibleRange = llVisibleRange;
        this.onlyFriends = onlyFriends;
        this.onlyFriendsContentView = onlyFriendsContentView;
        this.selectAddressBook = selectAddressBook;
        this.titleBack = titleBack;
        this.titleBar = titleBar;
        this.titleComplete = titleComplete;
        this.titleTitle = titleTitle;
    }

    @NonNull
    public static IncludeNeedsVisibleRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component, which is null
        // unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeNeedsVisibleRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params for the new view.
        return (IncludeNeedsVisibleRangeBinding) DataBindingUtil.<IncludeNeedsVisibleRangeBinding>inflate(inflater, R.layout.include_needs_visible_range, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeNeedsVisibleRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeNeedsVisibleRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the root element's layout_ attributes get no parent to
        // build layout params from.
        return (IncludeNeedsVisibleRangeBinding) DataBindingUtil.<IncludeNeedsVisibleRangeBinding>inflate(inflater, R.layout.include_needs_visible_range, null, false, bindingComponent);
    }

    public static IncludeNeedsVisibleRangeBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated include_needs_visible_range layout.
     */
    public static IncludeNeedsVisibleRangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Hands the layout id along so DataBindingUtil creates the binding class registered for
        // that layout.
        return (IncludeNeedsVisibleRangeBinding) bind(bindingComponent, view, R.layout.include_needs_visible_range);
    }
}
