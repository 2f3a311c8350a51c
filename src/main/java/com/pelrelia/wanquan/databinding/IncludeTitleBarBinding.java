/*
 * Declares the title bar binding: ten view fields, a TitleDisplay held in mDisplay, and static
 * factories for R.layout.include_title_bar. The subclass implements setDisplay to store the object
 * and schedule a rebind, while getDisplay only returns the stored reference. The inflate and bind
 * overloads use either the given DataBindingComponent or the library's default one, and the
 * concrete subclass refuses to build without one.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.bind.TitleDisplay;

public abstract class IncludeTitleBarBinding extends ViewDataBinding {
    @Bindable
    protected TitleDisplay mDisplay;
    @NonNull
    public final TextView complete;
    @NonNull
    public final RelativeLayout llTitlebar;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView titleArrowText;
    @NonNull
    public final ImageView titleCard;
    @NonNull
    public final ImageView titleCreate;
    @NonNull
    public final ImageView titleDelete;
    @NonNull
    public final ImageView titleFinish;
    @NonNull
    public final ImageView titleSearch;
    @NonNull
    public final ImageView titleShare;
    /**
     * Views arrive in alphabetical field order. The subclass must cast and pass slots in this same
     * order, because most parameters are ImageViews and a swap would compile.
     */
    protected IncludeTitleBarBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView complete
        , RelativeLayout llTitlebar
        , TextView title
        , ImageView titleArrowText
        , ImageView titleCard
        , ImageView titleCreate
        , ImageView titleDelete
        , ImageView titleFinish
        , ImageView titleSearch
        , ImageView titleShare
    ) {
        // The subclass passes 0 local fields, so the display object is never observed for its own
        // changes, only replaced through setDisplay.
        super(_bindingComponent, _root, _localFieldCount);
        this.complete = complete;
        this.llTitlebar = llTitlebar;
        this.title = title;
        this.titleArrowText = titleArrowText;
        this.titleCard = titleCard;
        this.titleCreate = titleCreate;
        this.titleDelete = titleDelete;
        this.titleFinish = titleFinish;
        this.titleSearch = titleSearch;
        this.titleShare = titleShare;
    }
    /**
     * Implementations must record the new value in mDisplay and request a rebind, or the views
     * will not change.
     */
    public abstract void setDisplay(@Nullable com.pelrelia.wanquan.bind.TitleDisplay Display);
    @Nullable
    public com.pelrelia.wanquan.bind.TitleDisplay getDisplay() {
        // Returns null until setDisplay has been called with a non-null object.
        return mDisplay;
    }
    @NonNull
    public static com.pelrelia.wanquan.databinding.IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; the subclass constructor rejects a null component, so one
        // must have been set as default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelrelia.wanquan.databinding.IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.pelrelia.wanquan.databinding.IncludeTitleBarBinding)android.databinding.DataBindingUtil.<com.pelrelia.wanquan.databinding.IncludeTitleBarBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.include_title_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.pelrelia.wanquan.databinding.IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelrelia.wanquan.databinding.IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false mean no layout parameters come from a parent and the view is not
        // attached.
        return (com.pelrelia.wanquan.databinding.IncludeTitleBarBinding)android.databinding.DataBindingUtil.<com.pelrelia.wanquan.databinding.IncludeTitleBarBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.include_title_bar, null, false, bindingComponent);
    }
    public static com.pelrelia.wanquan.databinding.IncludeTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static com.pelrelia.wanquan.databinding.IncludeTitleBarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for a view inflated from the title bar layout, creating one if the
        // view has none yet.
        return (com.pelrelia.wanquan.databinding.IncludeTitleBarBinding)bind(bindingComponent, view, com.pelrelia.wanquan.R.layout.include_title_bar);
    }
}
