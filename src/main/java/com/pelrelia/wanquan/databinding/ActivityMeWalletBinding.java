/*
 * Gives typed access to the views of the activity_me_wallet layout, among them a rounded avatar
 * image, several text views and two clickable rows, plus the binding of its included title bar.
 * The inflate and bind methods hand the layout id and a binding component to DataBindingUtil or
 * ViewDataBinding.bind, which create the concrete subclass that locates the views. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

import com.pelrelia.wanquan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityMeWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chongzhi;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final LinearLayout llWithdraw;

  /**
   * A binding of the included title bar layout rather than a view; its own widgets are reached
   * through its fields.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvFreezeTint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemaining;

  /**
   * Views arrive in field order, which differs from the slot order the subclass reads them in;
   * _localFieldCount goes to the superclass as the number of observed fields.
   */
  protected ActivityMeWalletBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout chongzhi, RoundedImageView imgAvatar,
      LinearLayout llWithdraw, IncludeTitleBarBinding titleBar, TextView tvFreeze,
      TextView tvFreezeTint, TextView tvName, TextView tvRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chongzhi = chongzhi;
    this.imgAvatar = imgAvatar;
    this.llWithdraw = llWithdraw;
    this.titleBar = titleBar;
    // Makes this binding the container of titleBar, so the nested binding's rebind requests are
    // routed through this one.
    setContainedBinding(this.titleBar);
    this.tvFreeze = tvFreeze;
    this.tvFreezeTint = tvFreezeTint;
    this.tvName = tvName;
    this.tvRemaining = tvRemaining;
  }

  @NonNull
  public static ActivityMeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a component, the default DataBindingComponent from DataBindingUtil is used, which is
    // null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToParent is true the inflated root is added to parent before the binding is
    // returned.
    return (ActivityMeWalletBinding)DataBindingUtil.<ActivityMeWalletBinding>inflate(inflater, R.layout.activity_me_wallet, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityMeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false inflate the root detached, so layout_ attributes that need a parent
    // are not applied.
    return (ActivityMeWalletBinding)DataBindingUtil.<ActivityMeWalletBinding>inflate(inflater, R.layout.activity_me_wallet, null, false, bindingComponent);
  }

  public static ActivityMeWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMeWalletBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view, which must be the root of activity_me_wallet.
    return (ActivityMeWalletBinding)bind(bindingComponent, view, R.layout.activity_me_wallet);
  }
}
