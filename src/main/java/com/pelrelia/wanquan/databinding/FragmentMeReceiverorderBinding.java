/*
 * Declares the typed handle for the fragment_me_receiverorder layout. It holds a root
 * LinearLayout, a TabLayout, three LinearLayouts and a ScrollViewPager, plus an observable
 * MessageCenter field. A subclass passes the views to the protected constructor and implements
 * setMessage. Callers get an instance through the static inflate or bind helpers, which resolve
 * R.layout.fragment_me_receiverorder through DataBindingUtil and cast the result to this type.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.push.MessageCenter;
import com.pelrelia.wanquan.widget.ui.ScrollViewPager;

public abstract class FragmentMeReceiverorderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final LinearLayout view1;

    @NonNull
    public final LinearLayout view2;

    @NonNull
    public final LinearLayout view3;

    @NonNull
    public final ScrollViewPager viewpager;

    /**
     * Read through getMessage; in the shown code only the subclass's setMessage writes it, and it
     * is null until then.
     */
    @Bindable
    protected MessageCenter mMessage;

    /**
     * Views arrive in the order the subclass takes them from its bindings array. localFieldCount
     * reserves the observable slots the subclass uses; the shown subclass uses one.
     */
    protected FragmentMeReceiverorderBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, LinearLayout mainContent, TabLayout tabs, LinearLayout view1,
        LinearLayout view2, LinearLayout view3, ScrollViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.mainContent = mainContent;
        this.tabs = tabs;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.viewpager = viewpager;
    }

    /**
     * The subclass decides whether a new value is observed or triggers a rebind.
     */
    public abstract void setMessage(@Nullable MessageCenter Message);

    @Nullable
    public MessageCenter getMessage() {
        return mMessage;
    }

    @NonNull
    public static FragmentMeReceiverorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeReceiverorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. The cast throws
        // ClassCastException if the binding made for this layout is of another type.
        return (FragmentMeReceiverorderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_me_receiverorder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMeReceiverorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeReceiverorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated detached and without parent layout parameters.
        return (FragmentMeReceiverorderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_me_receiverorder, null, false, bindingComponent);
    }
    public static FragmentMeReceiverorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMeReceiverorderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // For an already inflated view; looks up the binding under
        // R.layout.fragment_me_receiverorder and casts it.
        return (FragmentMeReceiverorderBinding)bind(bindingComponent, view, R.layout.fragment_me_receiverorder);
    }
}
