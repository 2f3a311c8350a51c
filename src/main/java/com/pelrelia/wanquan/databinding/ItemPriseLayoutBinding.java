/*
 * Exposes the seven identified views of item_prise_layout, six text views and a RoundedImageView,
 * as typed fields. The inflate overloads end in DataBindingUtil.inflate with that layout resource,
 * and the bind overloads wrap a view inflated elsewhere. The shorter overloads only fill in the
 * default component, a null parent or attachToRoot false. ItemPriseLayoutBindingImpl passes the
 * views to the protected constructor.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.item_prise_layout. It holds one final field per view with an id; the layout
 * binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemPriseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView acceptNewFriend;
    /**
     * Typed as RoundedImageView, so the layout's avator element must be that class; the Impl's
     * cast fails otherwise.
     */
    @NonNull
    public final RoundedImageView avator;
    @NonNull
    public final TextView reason;
    @NonNull
    public final TextView schoole;
    @NonNull
    public final TextView tvCredit;
    @NonNull
    public final TextView tvFriendRelationship;
    @NonNull
    public final TextView userName;

    /**
     * Arguments come in the fields' alphabetical order, acceptNewFriend first and userName last,
     * and the Impl reorders its slots to match.
     */
    protected ItemPriseLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView acceptNewFriend
            , RoundedImageView avator
            , TextView reason
            , TextView schoole
            , TextView tvCredit
            , TextView tvFriendRelationship
            , TextView userName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.acceptNewFriend = acceptNewFriend;
        this.avator = avator;
        this.reason = reason;
        this.schoole = schoole;
        this.tvCredit = tvCredit;
        this.tvFriendRelationship = tvFriendRelationship;
        this.userName = userName;
    }

    @NonNull
    public static ItemPriseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPriseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated layout to root, but the returned binding still wraps
        // the new layout, not root.
        return DataBindingUtil.<ItemPriseLayoutBinding>inflate(inflater, R.layout.item_prise_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPriseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPriseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false leave the inflated view detached for the caller to add.
        return DataBindingUtil.<ItemPriseLayoutBinding>inflate(inflater, R.layout.item_prise_layout, null, false, bindingComponent);
    }

    public static ItemPriseLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view inflated elsewhere, using the given component instead of the default.
     */
    public static ItemPriseLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_prise_layout layout.
        return (ItemPriseLayoutBinding) bind(bindingComponent, view, R.layout.item_prise_layout);
    }
}
