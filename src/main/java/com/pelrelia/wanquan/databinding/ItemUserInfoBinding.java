/*
 * Gives typed access to the views of the item_user_info layout and holds the one bindable value, a
 * UserPageBean, that fills them. The views arrive through the constructor already resolved, so
 * callers reach them as final fields without lookups by id. The inflate and bind overloads all go
 * through DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.item_user_info and cast
 * the result to this type. When no DataBindingComponent is given, they use the default one.
 * setData is abstract; ItemUserInfoBindingImpl stores the bean and schedules the text views to be
 * rewritten.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout coordinator;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageView imgCamera;
    @NonNull
    public final RoundedImageView imgMe;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llAddFriend;
    @NonNull
    public final LinearLayout llAnonymous;
    @NonNull
    public final LinearLayout llIdentify;
    @NonNull
    public final LinearLayout llVerifyMessage;
    @NonNull
    public final TextView tvAddFriend;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvConcern;
    @NonNull
    public final TextView tvCreditSorce;
    @NonNull
    public final TextView tvCreditSorce2;
    @NonNull
    public final TextView tvFriendRelationship;
    @NonNull
    public final TextView tvFriendRelationship2;
    @NonNull
    public final TextView tvPreview;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvReceiveCount;
    @NonNull
    public final TextView tvRemindMessage;
    @NonNull
    public final TextView tvSendCount;
    @NonNull
    public final TextView tvToIdentify;
    @NonNull
    public final TextView tvTrueName;
    @Bindable
    protected UserPageBean mData;

    /**
     * Receives each view already cast by the subclass from its bindings array. localFieldCount is
     * the number of observable slots the superclass tracks, and ItemUserInfoBindingImpl passes 1
     * for the bean.
     */
    protected ItemUserInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout coordinator
            , ImageView imgBg
            , ImageView imgCamera
            , RoundedImageView imgMe
            , LinearLayout ll
            , LinearLayout llAddFriend
            , LinearLayout llAnonymous
            , LinearLayout llIdentify
            , LinearLayout llVerifyMessage
            , TextView tvAddFriend
            , TextView tvChat
            , TextView tvConcern
            , TextView tvCreditSorce
            , TextView tvCreditSorce2
            , TextView tvFriendRelationship
            , TextView tvFriendRelationship2
            , TextView tvPreview
            , TextView tvReason
            , TextView tvReceiveCount
            , TextView tvRemindMessage
            , TextView tvSendCount
            , TextView tvToIdentify
            , TextView tvTrueName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinator = coordinator;
        this.imgBg = imgBg;
        this.imgCamera = imgCamera;
        this.imgMe = imgMe;
        this.ll = ll;
        this.llAddFriend = llAddFriend;
        this.llAnonymous = llAnonymous;
        this.llIdentify = llIdentify;
        this.llVerifyMessage = llVerifyMessage;
        this.tvAddFriend = tvAddFriend;
        this.tvChat = tvChat;
        this.tvConcern = tvConcern;
        this.tvCreditSorce = tvCreditSorce;
        this.tvCreditSorce2 = tvCreditSorce2;
        this.tvFriendRelationship = tvFriendRelationship;
        this.tvFriendRelationship2 = tvFriendRelationship2;
        this.tvPreview = tvPreview;
        this.tvReason = tvReason;
        this.tvReceiveCount = tvReceiveCount;
        this.tvRemindMessage = tvRemindMessage;
        this.tvSendCount = tvSendCount;
        this.tvToIdentify = tvToIdentify;
        this.tvTrueName = tvTrueName;
    }

    /**
     * Implementations must write mData, because getData reads only that field; null is accepted.
     */
    public abstract void setData(@Nullable UserPageBean data);

    @Nullable
    public UserPageBean getData() {
        return mData;
    }

    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the concrete binding for R.layout.item_user_info, so the
        // cast holds only while that layout maps to this type.
        return (ItemUserInfoBinding) DataBindingUtil.<ItemUserInfoBinding>inflate(inflater, R.layout.item_user_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root has no container layout params and stays
        // detached until the caller adds it.
        return (ItemUserInfoBinding) DataBindingUtil.<ItemUserInfoBinding>inflate(inflater, R.layout.item_user_info, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_user_info, using the default DataBindingComponent.
     */
    public static ItemUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUserInfoBinding) bind(bindingComponent, view, R.layout.item_user_info);
    }
}
