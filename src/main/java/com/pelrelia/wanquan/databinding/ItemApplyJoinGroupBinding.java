/*
 * Gives typed access to the nine id views of item_apply_join_group, among them the
 * RoundedImageView imgAvator, several TextViews and the flDelete FrameLayout. The inflate
 * overloads build the tree through DataBindingUtil and the bind overloads wrap an existing one;
 * either way the generated subclass casts its mapped views into the constructor. The constructor
 * only stores them, so all text and click wiring is left to the caller.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base type for a join request row: applicant, group, agree button and the long-press delete
 * cover.
 */
public abstract class ItemApplyJoinGroupBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flDelete;

    @NonNull
    public final RoundedImageView imgAvator;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvCreditSorce;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvFriendRelationship;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvIdentifyContent;

    @NonNull
    public final TextView userName;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ItemApplyJoinGroupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flDelete
            , RoundedImageView imgAvator
            , TextView tvAgree
            , TextView tvCreditSorce
            , TextView tvDelete
            , TextView tvFriendRelationship
            , TextView tvGroupName
            , TextView tvIdentifyContent
            , TextView userName
            ) {
        // ItemApplyJoinGroupBindingImpl passes 0 here since no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.flDelete = flDelete;
        this.imgAvator = imgAvator;
        this.tvAgree = tvAgree;
        this.tvCreditSorce = tvCreditSorce;
        this.tvDelete = tvDelete;
        this.tvFriendRelationship = tvFriendRelationship;
        this.tvGroupName = tvGroupName;
        this.tvIdentifyContent = tvIdentifyContent;
        this.userName = userName;
    }

    @NonNull
    public static ItemApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the generic result; root gives layout params even when attachToRoot is
        // false.
        return (ItemApplyJoinGroupBinding) DataBindingUtil.<ItemApplyJoinGroupBinding>inflate(inflater, R.layout.item_apply_join_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent; the caller adds the root, and it has no parent
        // layout params before that.
        return (ItemApplyJoinGroupBinding) DataBindingUtil.<ItemApplyJoinGroupBinding>inflate(inflater, R.layout.item_apply_join_group, null, false, bindingComponent);
    }

    public static ItemApplyJoinGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated item_apply_join_group layout.
     */
    public static ItemApplyJoinGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Picks the binding class by layout id, so the root must come from this layout.
        return (ItemApplyJoinGroupBinding) bind(bindingComponent, view, R.layout.item_apply_join_group);
    }
}
