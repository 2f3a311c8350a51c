/*
 * Declares the typed view handles for the activity_setting layout and the static entry points that
 * produce them. Each inflate overload fills in its missing arguments and ends in
 * DataBindingUtil.inflate with that layout id. The bind overloads wrap a view that has already
 * been inflated. The concrete subclass finds the views and passes them through the protected
 * constructor. The included title bar is held as a binding of its own and registered as contained,
 * so its changes reach this binding.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activitySetting;

    @NonNull
    public final Button btExit;

    @NonNull
    public final LinearLayout llAboutWanquan;

    @NonNull
    public final LinearLayout llBind;

    @NonNull
    public final LinearLayout llChangePwd;

    @NonNull
    public final LinearLayout llClearCache;

    @NonNull
    public final LinearLayout llFeedback;

    /**
     * Binding of the included title bar rather than a plain view, so callers reach its views
     * through it.
     */
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    @NonNull
    public final TextView tvCache;

    /**
     * Only subclasses call this, with views already found. The subclass passes a _localFieldCount
     * of one, the slot used by the title bar.
     */
    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout activitySetting, Button btExit, LinearLayout llAboutWanquan, LinearLayout llBind,
            LinearLayout llChangePwd, LinearLayout llClearCache, LinearLayout llFeedback,
            IncludeMainColorTitleBarBinding titleBar, TextView tvCache) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySetting = activitySetting;
        this.btExit = btExit;
        this.llAboutWanquan = llAboutWanquan;
        this.llBind = llBind;
        this.llChangePwd = llChangePwd;
        this.llClearCache = llClearCache;
        this.llFeedback = llFeedback;
        this.titleBar = titleBar;
        // Ties the title bar's change notices and rebinds to this binding. It must follow the
        // assignment above, because it reads the field.
        setContainedBinding(this.titleBar);
        this.tvCache = tvCache;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Uses whatever default component the app has set, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the caller's parent and attach choice through unchanged.
        return (ActivitySettingBinding) DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root view is not added to
        // any container.
        return (ActivitySettingBinding) DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be the root of an inflated activity_setting layout. The base
        // class resolves the binding for that layout id, and the result is cast.
        return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}
