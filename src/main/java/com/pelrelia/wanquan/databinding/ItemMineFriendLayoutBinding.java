/*
 * Abstract binding type for item_mine_friend_layout, exposing its nine views with ids as final
 * public fields so callers reach them without findViewById. The protected constructor receives
 * each view already resolved and assigns it once; a concrete subclass decides which mapped slot
 * feeds which field. Static factories inflate the layout or bind an inflated view, and every
 * overload ends in the four-argument inflate or the two-argument bind. Both cast the binding
 * DataBindingUtil creates for this layout id, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_mine_friend_layout. It exposes 9 views with an id as public fields and declares
 * no variables.
 */
public abstract class ItemMineFriendLayoutBinding extends ViewDataBinding {
    /**
     * Filled by the concrete subclass from slot 6, mapped to R.id.acceptNewFriend.
     */
    @NonNull
    public final TextView acceptNewFriend;
    /**
     * A RoundedImageView from the makeramen library, filled from slot 3.
     */
    @NonNull
    public final RoundedImageView avator;
    /**
     * Filled from slot 7, the view with id fl_set_top.
     */
    @NonNull
    public final FrameLayout flSetTop;
    /**
     * Filled from slot 2, the view with id img_no_selected.
     */
    @NonNull
    public final ImageView imgNoSelected;
    /**
     * The layout root; the concrete subclass fills it from slot 0.
     */
    @NonNull
    public final LinearLayout llFriend;
    @NonNull
    public final TextView reason;
    /**
     * Filled from slot 1, R.id.selectThis.
     */
    @NonNull
    public final ImageView selectThis;
    /**
     * Filled from slot 8, the view with id tv_set_top.
     */
    @NonNull
    public final TextView tvSetTop;
    @NonNull
    public final TextView userName;

    /**
     * Views arrive in alphabetical order of field name, not slot order, so a caller must pass them
     * in exactly this sequence or the casts will not line up.
     */
    protected ItemMineFriendLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView acceptNewFriend
            , RoundedImageView avator
            , FrameLayout flSetTop
            , ImageView imgNoSelected
            , LinearLayout llFriend
            , TextView reason
            , ImageView selectThis
            , TextView tvSetTop
            , TextView userName
    ) {
        // The base constructor runs first; each final field is then assigned exactly once.
        super(bindingComponent, root, localFieldCount);
        this.acceptNewFriend = acceptNewFriend;
        this.avator = avator;
        this.flSetTop = flSetTop;
        this.imgNoSelected = imgNoSelected;
        this.llFriend = llFriend;
        this.reason = reason;
        this.selectThis = selectThis;
        this.tvSetTop = tvSetTop;
        this.userName = userName;
    }

    @NonNull
    public static ItemMineFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, then detached inflation with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false only lends layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemMineFriendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only if this layout id resolves to a binding of this type.
        return (ItemMineFriendLayoutBinding) DataBindingUtil.<ItemMineFriendLayoutBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_mine_friend_layout, root, attachToRoot, component);
    }

    public static ItemMineFriendLayoutBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMineFriendLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_mine_friend_layout layout.
        return (ItemMineFriendLayoutBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_mine_friend_layout);
    }
}
