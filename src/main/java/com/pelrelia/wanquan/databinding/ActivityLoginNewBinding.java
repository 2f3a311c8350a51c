/*
 * Abstract holder for activity_login_new with 19 public final view fields and no included
 * bindings. Its constructor therefore only stores what the subclass passes and registers no
 * contained binding. Static inflate overloads create the tree from that layout through
 * DataBindingUtil, and bind overloads attach to an existing root view. Every overload without a
 * DataBindingComponent uses DataBindingUtil.getDefaultComponent().
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
    /**
     * Four EditText fields come first; the field order mirrors the constructor's parameter order,
     * which a subclass must follow when passing views positionally.
     */
    @NonNull
    public final EditText etAuthCode;
    @NonNull
    public final EditText etInviteCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    /**
     * fl is a FrameLayout, and ll, llAnim and llAuthCode are LinearLayouts; code reaching into
     * their children needs the matching child types.
     */
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ImageView imgShow;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llAnim;
    @NonNull
    public final LinearLayout llAuthCode;
    /**
     * tabLayout is the design-support TabLayout, so this binding needs that library on the compile
     * classpath.
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Seven TextView fields follow, from tvCountryCode to tvWelcom.
     */
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvFindPass;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvTourist;
    @NonNull
    public final TextView tvWechatLogin;
    @NonNull
    public final TextView tvWelcom;
    /**
     * view1 and view2 are typed as plain View, so only base View methods are available without a
     * cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    protected ActivityLoginNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etAuthCode
        , EditText etInviteCode
        , EditText etPassword
        , EditText etPhone
        , FrameLayout fl
        , ImageView imgShow
        , LinearLayout ll
        , LinearLayout llAnim
        , LinearLayout llAuthCode
        , TabLayout tabLayout
        , TextView tvCountryCode
        , TextView tvFindPass
        , TextView tvGetCode
        , TextView tvRegister
        , TextView tvTourist
        , TextView tvWechatLogin
        , TextView tvWelcom
        , View view1
        , View view2
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // watch; this class passes the value through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAuthCode = etAuthCode;
        this.etInviteCode = etInviteCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.fl = fl;
        this.imgShow = imgShow;
        this.ll = ll;
        this.llAnim = llAnim;
        this.llAuthCode = llAuthCode;
        this.tabLayout = tabLayout;
        this.tvCountryCode = tvCountryCode;
        this.tvFindPass = tvFindPass;
        this.tvGetCode = tvGetCode;
        this.tvRegister = tvRegister;
        this.tvTourist = tvTourist;
        this.tvWechatLogin = tvWechatLogin;
        this.tvWelcom = tvWelcom;
        this.view1 = view1;
        this.view2 = view2;
    }
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates activity_login_new; with attachToRoot true the tree is added to root, otherwise
        // root only supplies layout parameters.
        return (ActivityLoginNewBinding)DataBindingUtil.<ActivityLoginNewBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.activity_login_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // No parent and no attachment, so the inflated tree starts detached.
        return (ActivityLoginNewBinding)DataBindingUtil.<ActivityLoginNewBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.activity_login_new, null, false, component);
    }
    public static ActivityLoginNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Relies on the view being the root of an activity_login_new tree; the result of bind is cast
     * to this type.
     */
    public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        return (ActivityLoginNewBinding)bind(component, view, com.pelrelia.wanquan.R.layout.activity_login_new);
    }
}
