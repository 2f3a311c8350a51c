/*
 * Declares the typed view references for item_concern_layout, plus the static factories that
 * inflate it or attach it to an existing view. The constructor only stores the views that its
 * generated subclass pulls out of the mapped layout, in a fixed parameter order. Inflate overloads
 * that lack a component use DataBindingUtil's default and all end in the four-argument form. The
 * bind overloads end in the two-argument form, and only these two forms call into DataBindingUtil.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_concern_layout. It exposes 7 views with an id as public fields and declares no
 * variables.
 */
public abstract class ItemConcernLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView acceptNewFriend;
    @NonNull
    public final RoundedImageView avator;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView reason;
    @NonNull
    public final TextView tvCredit;
    @NonNull
    public final TextView tvFriendRelationship;
    @NonNull
    public final TextView userName;

    /**
     * Parameters follow the alphabetical order of the fields, not slot order. The subclass passes
     * ll from slot 0 and acceptNewFriend from slot 6. Five of the seven are TextViews, so a
     * reordered signature would still compile but would hand the wrong views to those fields.
     */
    protected ItemConcernLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView acceptNewFriend
            , RoundedImageView avator
            , LinearLayout ll
            , TextView reason
            , TextView tvCredit
            , TextView tvFriendRelationship
            , TextView userName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.acceptNewFriend = acceptNewFriend;
        this.avator = avator;
        this.ll = ll;
        this.reason = reason;
        this.tvCredit = tvCredit;
        this.tvFriendRelationship = tvFriendRelationship;
        this.userName = userName;
    }

    @NonNull
    public static ItemConcernLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConcernLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConcernLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching it, so the caller adds the root view
        // itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemConcernLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast depends on the layout id mapping to this generated binding type.
        return (ItemConcernLayoutBinding) DataBindingUtil.<ItemConcernLayoutBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_concern_layout, root, attachToRoot, component);
    }

    public static ItemConcernLayoutBinding bind(@NonNull View view) {
        // getDefaultComponent returns null unless the app has set a default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemConcernLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_concern_layout layout.
        return (ItemConcernLayoutBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_concern_layout);
    }
}
