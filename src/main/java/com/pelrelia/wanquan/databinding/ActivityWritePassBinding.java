/*
 * Exposes eight widget fields for the activity_write_pass layout, each non-null and set once by
 * the protected constructor. It also offers static factories that inflate the layout or attach to
 * a tree already inflated from it. Every factory reaches the data binding library with the same
 * layout id, and the shorter overloads fill in the default component, a null parent or a false
 * attach flag. The class holds no observed state of its own, so callers use the fields only as
 * direct view references.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Base type for the password login page: password box, show-password toggle, login button with its
 * progress, forgot-password and back links.
 */
public abstract class ActivityWritePassBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPass;

    @NonNull
    public final ImageView imgShowPass;

    @NonNull
    public final ProgressBar progress;

    /**
     * Declared as RelativeLayout; if the layout's element with this id changes type, the cast
     * feeding this field fails at bind time.
     */
    @NonNull
    public final RelativeLayout rlLogin;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvForget;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ActivityWritePassBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText etPass
            , ImageView imgShowPass
            , ProgressBar progress
            , RelativeLayout rlLogin
            , TextView tvBack
            , TextView tvForget
            , TextView tvSure
            , TextView tvTitle
            ) {
        // The local field count comes from the subclass; the Impl for this layout passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.etPass = etPass;
        this.imgShowPass = imgShowPass;
        this.progress = progress;
        this.rlLogin = rlLogin;
        this.tvBack = tvBack;
        this.tvForget = tvForget;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityWritePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWritePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root; false uses root only for layout params.
        return (ActivityWritePassBinding) DataBindingUtil.<ActivityWritePassBinding>inflate(inflater, R.layout.activity_write_pass, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWritePassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWritePassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Null parent: the layout's root-level layout_ attributes get no params and nothing is
        // attached.
        return (ActivityWritePassBinding) DataBindingUtil.<ActivityWritePassBinding>inflate(inflater, R.layout.activity_write_pass, null, false, bindingComponent);
    }

    public static ActivityWritePassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_write_pass layout.
     */
    public static ActivityWritePassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Narrows the inherited static bind result, which is keyed by this layout id.
        return (ActivityWritePassBinding) bind(bindingComponent, view, R.layout.activity_write_pass);
    }
}
