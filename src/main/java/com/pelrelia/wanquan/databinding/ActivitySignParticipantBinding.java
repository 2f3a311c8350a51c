/*
 * Exposes typed handles for the activity_sign_participant layout and static factories that inflate
 * or bind it. The handles are an image view, several text views and the included title bar. The
 * four-argument inflate and the component-taking bind do the real work through DataBindingUtil and
 * the base class, with this layout id. The shorter overloads supply the default component or a
 * detached parent. A subclass supplies the views, and the constructor registers the title bar as a
 * contained binding.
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
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class ActivitySignParticipantBinding extends ViewDataBinding {
    /**
     * Plain ImageView. Nothing in this binding sets its content.
     */
    @NonNull
    public final ImageView imgCode;

    /**
     * Included title bar held as a nested binding.
     */
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    @NonNull
    public final TextView tvAddr;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * For subclasses only. They pass found views and one local field, which the title bar uses.
     */
    protected ActivitySignParticipantBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCode, IncludeMainColorTitleBarBinding titleBar, TextView tvAddr, TextView tvStatus,
            TextView tvTime, TextView tvTitle, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCode = imgCode;
        this.titleBar = titleBar;
        // Must come after the assignment above: it links the title bar's changes to this binding.
        setContainedBinding(this.titleBar);
        this.tvAddr = tvAddr;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ActivitySignParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_sign_participant with the caller's parent, attach flag and component.
        return (ActivitySignParticipantBinding) DataBindingUtil.<ActivitySignParticipantBinding>inflate(inflater, R.layout.activity_sign_participant, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignParticipantBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignParticipantBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the root is returned unattached.
        return (ActivitySignParticipantBinding) DataBindingUtil.<ActivitySignParticipantBinding>inflate(inflater, R.layout.activity_sign_participant, null, false, bindingComponent);
    }

    public static ActivitySignParticipantBinding bind(@NonNull View view) {
        // Shorthand for bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignParticipantBinding bind(@NonNull View view,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of this layout. The base class resolves the matching
        // binding, and the result is cast.
        return (ActivitySignParticipantBinding)bind(bindingComponent, view, R.layout.activity_sign_participant);
    }
}
