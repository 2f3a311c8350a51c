/*
 * Declares typed handles for the views of the activity_sign_owner layout and the static factories
 * that produce them. The handles are a code input, a submit view, three LinearLayout sections, and
 * title, time and address text views, each of which also has a second copy with the suffix 1.
 * Inflate overloads supply defaults and end in DataBindingUtil.inflate with the layout id. The
 * bind overloads attach to a view that has already been inflated. A subclass locates the views and
 * hands them to the protected constructor, which also registers the included title bar as a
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class ActivitySignOwnerBinding extends ViewDataBinding {
    /**
     * Editable code field. Its text is read directly from the view; no binding expression feeds
     * it.
     */
    @NonNull
    public final EditText etCode;

    @NonNull
    public final LinearLayout llFailTop;

    @NonNull
    public final LinearLayout llSuccessBottom;

    @NonNull
    public final LinearLayout llSuccessTop;

    /**
     * Included title bar, exposed as its own binding.
     */
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    @NonNull
    public final TextView tvAddr;

    /**
     * Each field with the suffix 1 is a separate view with its own id, distinct from the field of
     * the same name without the suffix.
     */
    @NonNull
    public final TextView tvAddr1;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvUserInfo;

    /**
     * Subclasses pass views already looked up. Their _localFieldCount of one covers the title
     * bar's observed slot.
     */
    protected ActivitySignOwnerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            EditText etCode, LinearLayout llFailTop, LinearLayout llSuccessBottom, LinearLayout llSuccessTop,
            IncludeMainColorTitleBarBinding titleBar, TextView tvAddr, TextView tvAddr1, TextView tvSubmit,
            TextView tvTime, TextView tvTime1, TextView tvTitle, TextView tvTitle1, TextView tvUserInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.llFailTop = llFailTop;
        this.llSuccessBottom = llSuccessBottom;
        this.llSuccessTop = llSuccessTop;
        this.titleBar = titleBar;
        // Registers the title bar so its changes propagate to this binding. It depends on the
        // field assigned just above.
        setContainedBinding(this.titleBar);
        this.tvAddr = tvAddr;
        this.tvAddr1 = tvAddr1;
        this.tvSubmit = tvSubmit;
        this.tvTime = tvTime;
        this.tvTime1 = tvTime1;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvUserInfo = tvUserInfo;
    }

    @NonNull
    public static ActivitySignOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Fills in the default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Forwards the parent and attach flag unchanged, together with the given component.
        return (ActivitySignOwnerBinding) DataBindingUtil.<ActivitySignOwnerBinding>inflate(inflater, R.layout.activity_sign_owner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component-taking form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignOwnerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached: the parent is null and attachToRoot is false, so the caller must add
        // the root view to a container itself.
        return (ActivitySignOwnerBinding) DataBindingUtil.<ActivitySignOwnerBinding>inflate(inflater, R.layout.activity_sign_owner, null, false, bindingComponent);
    }

    public static ActivitySignOwnerBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignOwnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root of an activity_sign_owner view tree. The base class looks up the
        // binding for that layout id, and the result is cast to this type.
        return (ActivitySignOwnerBinding)bind(bindingComponent, view, R.layout.activity_sign_owner);
    }
}
