/*
 * Holds typed handles to the 27 id-bearing views of latest_item, with llItem as the root. It
 * provides static inflate and bind entry points that route through DataBindingUtil to create the
 * concrete subclass. The subclass maps the view tree once and passes every view into the protected
 * constructor, which stores them in final fields that never change for the life of the binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.latest_item. It holds one final field per view with an id; the layout binds
 * no variables, so the code that inflates it sets every view itself.
 */
public abstract class LatestItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgHongbao;
    @NonNull
    public final ImageView imgPinglun;
    @NonNull
    public final ImageView imgProgressBar;
    @NonNull
    public final ImageView imgRemind;
    /**
     * A separate view from llItem: it comes from slot 10 of the subclass's mapping, not from the
     * root.
     */
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llBar;
    /**
     * The item's root view. The subclass fills it from slot 0, so it is the same view getRoot()
     * returns.
     */
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final LinearLayout llPublishFail;
    @NonNull
    public final LinearLayout llPublishing;
    @NonNull
    public final TextView tvAgain;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvCreditSorce;
    /**
     * tvCreditSorce2 and tvFriendRelationship2 are separate views from their unnumbered namesakes,
     * each with its own id and slot.
     */
    @NonNull
    public final TextView tvCreditSorce2;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvFriendRelationship;
    @NonNull
    public final TextView tvFriendRelationship2;
    @NonNull
    public final TextView tvPublishFinish;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView userCount;
    @NonNull
    public final TextView userLable1;
    @NonNull
    public final TextView userLogo;
    @NonNull
    public final TextView userMeter;
    @NonNull
    public final TextView userName;
    /**
     * A RoundedImageView from the roundedimageview library rather than a plain ImageView, so code
     * reaching it through this field gets that type's API.
     */
    @NonNull
    public final RoundedImageView userPic;
    @NonNull
    public final TextView userTime;

    /**
     * Parameters are in alphabetical order of field name, and the subclass passes its slot-array
     * casts in exactly this order. Most arguments share the TextView type, so a swapped pair still
     * compiles; any change here must be mirrored there.
     */
    protected LatestItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgHongbao
            , ImageView imgPinglun
            , ImageView imgProgressBar
            , ImageView imgRemind
            , LinearLayout ll
            , LinearLayout llBar
            , LinearLayout llItem
            , LinearLayout llPublishFail
            , LinearLayout llPublishing
            , TextView tvAgain
            , TextView tvCommentCount
            , TextView tvContent
            , TextView tvCount
            , TextView tvCreditSorce
            , TextView tvCreditSorce2
            , TextView tvDelete
            , TextView tvFriendRelationship
            , TextView tvFriendRelationship2
            , TextView tvPublishFinish
            , TextView tvShare
            , TextView userCount
            , TextView userLable1
            , TextView userLogo
            , TextView userMeter
            , TextView userName
            , RoundedImageView userPic
            , TextView userTime
    ) {
        // The base class keeps the root and the component. The subclass passes localFieldCount 0
        // because nothing observable is registered.
        super(bindingComponent, root, localFieldCount);
        this.imgHongbao = imgHongbao;
        this.imgPinglun = imgPinglun;
        this.imgProgressBar = imgProgressBar;
        this.imgRemind = imgRemind;
        this.ll = ll;
        this.llBar = llBar;
        this.llItem = llItem;
        this.llPublishFail = llPublishFail;
        this.llPublishing = llPublishing;
        this.tvAgain = tvAgain;
        this.tvCommentCount = tvCommentCount;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
        this.tvCreditSorce = tvCreditSorce;
        this.tvCreditSorce2 = tvCreditSorce2;
        this.tvDelete = tvDelete;
        this.tvFriendRelationship = tvFriendRelationship;
        this.tvFriendRelationship2 = tvFriendRelationship2;
        this.tvPublishFinish = tvPublishFinish;
        this.tvShare = tvShare;
        this.userCount = userCount;
        this.userLable1 = userLable1;
        this.userLogo = userLogo;
        this.userMeter = userMeter;
        this.userName = userName;
        this.userPic = userPic;
        this.userTime = userTime;
    }

    @NonNull
    public static LatestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LatestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LatestItemBinding>inflate(inflater, R.layout.latest_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LatestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LatestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LatestItemBinding>inflate(inflater, R.layout.latest_item, null, false, bindingComponent);
    }

    public static LatestItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LatestItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated latest_item layout.
        return (LatestItemBinding) bind(bindingComponent, view, R.layout.latest_item);
    }
}
