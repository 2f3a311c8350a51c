/*
 * Holds four text view fields for the alert_dialog_invite_code layout, set once by the protected
 * constructor. It also offers static factories that inflate the layout or attach to a tree already
 * inflated from it. All overloads end in the data binding library with this one layout id, and the
 * short forms supply the default component, no parent or a false attach flag.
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
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Base type for the invite code sheet: group name, code, copy and share actions.
 */
public abstract class AlertDialogInviteCodeBinding extends ViewDataBinding {
    /**
     * All four fields are TextViews; a layout change to another widget type breaks the cast that
     * fills them.
     */
    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvShare;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected AlertDialogInviteCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView tvCode
            , TextView tvCopy
            , TextView tvGroupName
            , TextView tvShare
            ) {
        // The local field count comes from the subclass; this layout's Impl passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCode = tvCode;
        this.tvCopy = tvCopy;
        this.tvGroupName = tvGroupName;
        this.tvShare = tvShare;
    }

    @NonNull
    public static AlertDialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root; false uses root only for layout params.
        return (AlertDialogInviteCodeBinding) DataBindingUtil.<AlertDialogInviteCodeBinding>inflate(inflater, R.layout.alert_dialog_invite_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlertDialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, root-level layout_ attributes of the layout get no params and the view
        // stays unattached.
        return (AlertDialogInviteCodeBinding) DataBindingUtil.<AlertDialogInviteCodeBinding>inflate(inflater, R.layout.alert_dialog_invite_code, null, false, bindingComponent);
    }

    public static AlertDialogInviteCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated alert_dialog_invite_code layout.
     */
    public static AlertDialogInviteCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Narrows the inherited static bind result for this layout id.
        return (AlertDialogInviteCodeBinding) bind(bindingComponent, view, R.layout.alert_dialog_invite_code);
    }
}
