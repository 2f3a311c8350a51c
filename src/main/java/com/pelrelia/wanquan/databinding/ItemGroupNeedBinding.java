/*
 * Gives typed access to the 21 id-bearing views of the item_group_need layout: ImageViews,
 * LinearLayouts, TextViews and one RoundedImageView. The concrete subclass supplies the views when
 * it is built from an inflated tree. Callers get an instance through inflate, whose overloads all
 * chain into the four-argument form, or through bind on a view already inflated from this layout.
 * Fields are declared in alphabetical order, which is also the constructor's parameter order.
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

/**
 * Binding for item_group_need. It exposes 21 views with an id as public fields and declares no
 * variables.
 */
public abstract class ItemGroupNeedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgHongbao;
    @NonNull
    public final ImageView imgProgressBar;
    /**
     * A LinearLayout whose id is ll. In the concrete binding it comes from slot 6.
     */
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llPublishFail;
    @NonNull
    public final LinearLayout llPublishing;
    @NonNull
    public final TextView tvAgain;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCredit;
    @NonNull
    public final TextView tvCredit2;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvFriendRelationship;
    @NonNull
    public final TextView tvFriendRelationship2;
    @NonNull
    public final TextView tvPublishFinish;
    @NonNull
    public final TextView tvPurple;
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
     * The only view here typed as RoundedImageView rather than a framework widget. It is read from
     * slot 1, the first id in the layout.
     */
    @NonNull
    public final RoundedImageView userPic;
    @NonNull
    public final TextView userTime;

    /**
     * Parameters arrive in alphabetical field-name order, not layout order, so the subclass must
     * pass each view in exactly this position. Swapping two TextView arguments would still compile
     * but would attach the wrong view to a field.
     */
    protected ItemGroupNeedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgHongbao
            , ImageView imgProgressBar
            , LinearLayout ll
            , LinearLayout llPublishFail
            , LinearLayout llPublishing
            , TextView tvAgain
            , TextView tvContent
            , TextView tvCredit
            , TextView tvCredit2
            , TextView tvDelete
            , TextView tvFriendRelationship
            , TextView tvFriendRelationship2
            , TextView tvPublishFinish
            , TextView tvPurple
            , TextView userCount
            , TextView userLable1
            , TextView userLogo
            , TextView userMeter
            , TextView userName
            , RoundedImageView userPic
            , TextView userTime
    ) {
        // Base setup runs before any field is assigned. After that, each view is stored once in
        // its final field.
        super(bindingComponent, root, localFieldCount);
        this.imgHongbao = imgHongbao;
        this.imgProgressBar = imgProgressBar;
        this.ll = ll;
        this.llPublishFail = llPublishFail;
        this.llPublishing = llPublishing;
        this.tvAgain = tvAgain;
        this.tvContent = tvContent;
        this.tvCredit = tvCredit;
        this.tvCredit2 = tvCredit2;
        this.tvDelete = tvDelete;
        this.tvFriendRelationship = tvFriendRelationship;
        this.tvFriendRelationship2 = tvFriendRelationship2;
        this.tvPublishFinish = tvPublishFinish;
        this.tvPurple = tvPurple;
        this.userCount = userCount;
        this.userLable1 = userLable1;
        this.userLogo = userLogo;
        this.userMeter = userMeter;
        this.userName = userName;
        this.userPic = userPic;
        this.userTime = userTime;
    }

    @NonNull
    public static ItemGroupNeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the inflated view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupNeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupNeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemGroupNeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every overload ends here. DataBindingUtil returns the binding subclass registered for
        // item_group_need, so the cast holds.
        return (ItemGroupNeedBinding) DataBindingUtil.<ItemGroupNeedBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_group_need, root, attachToRoot, component);
    }

    public static ItemGroupNeedBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupNeedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_group_need layout.
        return (ItemGroupNeedBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_group_need);
    }
}
