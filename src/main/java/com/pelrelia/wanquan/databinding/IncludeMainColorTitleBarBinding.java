/*
 * Defines the typed view of include_main_color_title_bar: eighteen final view fields set once at
 * construction, and one bindable TitleDisplay that a subclass applies to those views. Callers
 * inflate or bind through the static factories, then call setDisplay, and getDisplay reads back
 * the stored value. Every factory resolves to DataBindingUtil or the library bind keyed by
 * R.layout.include_main_color_title_bar. When no binding component is passed, the library default
 * is used.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bind.TitleDisplay;

/**
 * Base type for include_main_color_title_bar. Its single variable, display, decides the text and
 * visibility of the title bar views.
 */
public abstract class IncludeMainColorTitleBarBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and read through getDisplay. It may be null, and then the
     * subclass binds null texts and hides every optional view.
     */
    @Bindable
    protected TitleDisplay mDisplay;

    /**
     * All view fields are final and filled only by the constructor, so each keeps pointing at the
     * same view for the life of the binding.
     */
    @NonNull
    public final FrameLayout flPrise;

    @NonNull
    public final ImageView imgPrise;

    /**
     * This is the only RelativeLayout field, so the subclass must cast its slot to that type.
     */
    @NonNull
    public final RelativeLayout llTitlebar;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView titleArrowText;

    @NonNull
    public final TextView titleCancel;

    @NonNull
    public final TextView titleClose;

    @NonNull
    public final TextView titleComplete;

    @NonNull
    public final ImageView titleDelete;

    @NonNull
    public final ImageView titleFinish;

    @NonNull
    public final ImageView titleMore;

    @NonNull
    public final ImageView titleMoreGroup;

    @NonNull
    public final ImageView titleRefresh;

    @NonNull
    public final ImageView titleScan;

    @NonNull
    public final ImageView titleShare;

    @NonNull
    public final TextView titleTitle;

    @NonNull
    public final TextView tvFeedBack;

    @NonNull
    public final TextView tvLikeCount;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected IncludeMainColorTitleBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flPrise
            , ImageView imgPrise
            , RelativeLayout llTitlebar
            , ImageView share
            , TextView titleArrowText
            , TextView titleCancel
            , TextView titleClose
            , TextView titleComplete
            , ImageView titleDelete
            , ImageView titleFinish
            , ImageView titleMore
            , ImageView titleMoreGroup
            , ImageView titleRefresh
            , ImageView titleScan
            , ImageView titleShare
            , TextView titleTitle
            , TextView tvFeedBack
            , TextView tvLikeCount
            ) {
        // _localFieldCount comes from the subclass and sizes the base's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned strictly in parameter order. Nine ImageViews and seven TextViews share types,
        // so passing titleMore and titleMoreGroup in swapped positions, for example, compiles yet
        // binds each field to the other view.
        this.flPrise = flPrise;
        this.imgPrise = imgPrise;
        this.llTitlebar = llTitlebar;
        this.share = share;
        this.titleArrowText = titleArrowText;
        this.titleCancel = titleCancel;
        this.titleClose = titleClose;
        this.titleComplete = titleComplete;
        this.titleDelete = titleDelete;
        this.titleFinish = titleFinish;
        this.titleMore = titleMore;
        this.titleMoreGroup = titleMoreGroup;
        this.titleRefresh = titleRefresh;
        this.titleScan = titleScan;
        this.titleShare = titleShare;
        this.titleTitle = titleTitle;
        this.tvFeedBack = tvFeedBack;
        this.tvLikeCount = tvLikeCount;
    }

    /**
     * Accepts null. Setting the value schedules a rebind rather than applying it at once.
     */
    public abstract void setDisplay(@Nullable TitleDisplay Display);

    /**
     * Returns what setDisplay last stored, possibly null, even before the scheduled pass has
     * pushed it into the views.
     */
    @Nullable
    public TitleDisplay getDisplay() {
        return mDisplay;
    }

    @NonNull
    public static IncludeMainColorTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the library default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMainColorTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the bar is added to root; otherwise root only supplies layout
        // params.
        return (IncludeMainColorTitleBarBinding) DataBindingUtil.<IncludeMainColorTitleBarBinding>inflate(inflater, R.layout.include_main_color_title_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeMainColorTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMainColorTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the bar comes back detached and its root layout params are not
        // generated.
        return (IncludeMainColorTitleBarBinding) DataBindingUtil.<IncludeMainColorTitleBarBinding>inflate(inflater, R.layout.include_main_color_title_bar, null, false, bindingComponent);
    }

    public static IncludeMainColorTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated include_main_color_title_bar layout.
     */
    public static IncludeMainColorTitleBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the layout id resolves to a subclass of this type.
        return (IncludeMainColorTitleBarBinding) bind(bindingComponent, view, R.layout.include_main_color_title_bar);
    }
}
