/*
 * Declares the typed handle for the fragment_me layout. Each view the layout exposes is held in a
 * final public field, and the two included layouts are held as their own bindings. A concrete
 * subclass supplies the views through the protected constructor and implements setMessage, which
 * fills the observable mMessage field that getMessage returns. Callers get an instance through the
 * static inflate and bind helpers. Each helper hands R.layout.fragment_me to DataBindingUtil or
 * ViewDataBinding.bind and casts the result to this type.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.push.MessageCenter;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentMeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout collection;

    @NonNull
    public final ItemEmptyPageBinding emptyView;

    @NonNull
    public final ImageView imgCredite;

    @NonNull
    public final ImageView imgVertify;

    @NonNull
    public final ImageView imgWaiting;

    @NonNull
    public final ImageView imgWallet;

    @NonNull
    public final LinearLayout llMe;

    @NonNull
    public final RelativeLayout llMycredit;

    @NonNull
    public final LinearLayout myFriends;

    @NonNull
    public final ImageView remindConcern;

    @NonNull
    public final ImageView remindFriend;

    @NonNull
    public final RelativeLayout rlMe;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvCredit;

    @NonNull
    public final TextView tvDonate;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvJionDynamic;

    @NonNull
    public final TextView tvMyCreidt;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSendDynamic;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvWallet;

    @NonNull
    public final RoundedImageView userImg;

    @NonNull
    public final ImageView userMessage;

    @NonNull
    public final TextView username;

    @NonNull
    public final RelativeLayout wallet;

    @NonNull
    public final TextView work;

    @Bindable
    protected MessageCenter mMessage;

    /**
     * Arguments are positional, so a subclass must pass the views in exactly this order.
     * localFieldCount is the number of observable slots the base class reserves; the shown
     * subclass passes three, for emptyView, message and titleBar.
     */
    protected FragmentMeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout collection, ItemEmptyPageBinding emptyView, ImageView imgCredite
        , ImageView imgVertify, ImageView imgWaiting, ImageView imgWallet, LinearLayout llMe
        , RelativeLayout llMycredit, LinearLayout myFriends, ImageView remindConcern
        , ImageView remindFriend, RelativeLayout rlMe, SwipeRefreshLayout swipeRefreshLayout
        , IncludeMainColorTitleBarBinding titleBar, TextView tvActive, TextView tvBalance
        , TextView tvCollection, TextView tvCredit, TextView tvDonate, TextView tvHelp
        , TextView tvJionDynamic, TextView tvMyCreidt, TextView tvReceive, TextView tvSend
        , TextView tvSendDynamic, TextView tvSetting, TextView tvWallet, RoundedImageView userImg
        , ImageView userMessage, TextView username, RelativeLayout wallet, TextView work) {
        super(bindingComponent, root, localFieldCount);
        this.collection = collection;
        this.emptyView = emptyView;
        // Ties the included empty-page binding to this one, so that rebind requests it raises are
        // routed through this binding. The title bar gets the same treatment below.
        setContainedBinding(this.emptyView);
        this.imgCredite = imgCredite;
        this.imgVertify = imgVertify;
        this.imgWaiting = imgWaiting;
        this.imgWallet = imgWallet;
        this.llMe = llMe;
        this.llMycredit = llMycredit;
        this.myFriends = myFriends;
        this.remindConcern = remindConcern;
        this.remindFriend = remindFriend;
        this.rlMe = rlMe;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.tvActive = tvActive;
        this.tvBalance = tvBalance;
        this.tvCollection = tvCollection;
        this.tvCredit = tvCredit;
        this.tvDonate = tvDonate;
        this.tvHelp = tvHelp;
        this.tvJionDynamic = tvJionDynamic;
        this.tvMyCreidt = tvMyCreidt;
        this.tvReceive = tvReceive;
        this.tvSend = tvSend;
        this.tvSendDynamic = tvSendDynamic;
        this.tvSetting = tvSetting;
        this.tvWallet = tvWallet;
        this.userImg = userImg;
        this.userMessage = userMessage;
        this.username = username;
        this.wallet = wallet;
        this.work = work;
    }

    /**
     * The subclass decides whether the new value is observed and whether views are rebound;
     * passing null clears the message.
     */
    public abstract void setMessage(@Nullable MessageCenter Message);

    @Nullable
    public MessageCenter getMessage() {
        return mMessage;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default DataBindingComponent. A concrete binding that
        // rejects a null component, as FragmentMeBindingImpl does, fails here unless a default has
        // been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise a non-null root
        // only supplies layout parameters. The cast throws ClassCastException if the binding made
        // for R.layout.fragment_me is not of this type.
        return (FragmentMeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root view has no parent layout
        // parameters until it is added somewhere.
        return (FragmentMeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_me, null, false, bindingComponent);
    }
    /**
     * For a view that is already inflated; uses the default component, like the first inflate
     * overload.
     */
    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for the view under R.layout.fragment_me, then casts it
        // to this type.
        return (FragmentMeBinding)bind(bindingComponent, view, R.layout.fragment_me);
    }
}
