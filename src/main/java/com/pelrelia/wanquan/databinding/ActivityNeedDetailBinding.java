/*
 * Holds typed references to the id-bearing views of activity_need_detail and to the bindings of
 * its two included layouts, a title bar and a circle keyboard. The constructor stores each
 * reference once and links the two child bindings to this one, so their rebind requests go through
 * it. Each static inflate overload reaches DataBindingUtil.inflate with this layout id, using the
 * default binding component when none is passed. The bind overloads wrap an existing tree.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_need_detail that have an id, and its included layouts.
 */
public abstract class ActivityNeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btHelp;

  /**
   * This is the binding of the included include_circle_keyboard_new layout, not a view; its root
   * view is reached through getRoot().
   */
  @NonNull
  public final IncludeCircleKeyboardNewBinding circleKeyboardNew;

  @NonNull
  public final FrameLayout flFinishied;

  @NonNull
  public final FrameLayout flHelp;

  @NonNull
  public final LinearLayout llAgreeCancle;

  @NonNull
  public final LinearLayout llApplyArbitrate;

  @NonNull
  public final LinearLayout llApplyPay;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llChat1;

  @NonNull
  public final LinearLayout llChat2;

  @NonNull
  public final RelativeLayout rlApplyCancle;

  @NonNull
  public final RelativeLayout rlArbitrate;

  @NonNull
  public final RelativeLayout rlBeSelected;

  @NonNull
  public final RelativeLayout rlContect;

  @NonNull
  public final RecyclerView rv;

  /**
   * The binding of the included title-bar layout; like circleKeyboardNew, it is a child binding
   * rather than a view.
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvApplyPay;

  /**
   * Parameters are in alphabetical order of field name; the subclass matches each one to a slot in
   * its mapped array.
   */
  protected ActivityNeedDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btHelp, IncludeCircleKeyboardNewBinding circleKeyboardNew,
      FrameLayout flFinishied, FrameLayout flHelp, LinearLayout llAgreeCancle,
      LinearLayout llApplyArbitrate, LinearLayout llApplyPay, LinearLayout llChat,
      LinearLayout llChat1, LinearLayout llChat2, RelativeLayout rlApplyCancle,
      RelativeLayout rlArbitrate, RelativeLayout rlBeSelected, RelativeLayout rlContect,
      RecyclerView rv, IncludeMainColorTitleBarBinding titleBar, TextView tvApplyPay) {
    // The subclass passes 2 here, one local field for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btHelp = btHelp;
    this.circleKeyboardNew = circleKeyboardNew;
    // Marks this binding as the container of circleKeyboardNew, so a rebind the child asks for is
    // scheduled through this binding instead of on its own.
    setContainedBinding(this.circleKeyboardNew);
    this.flFinishied = flFinishied;
    this.flHelp = flHelp;
    this.llAgreeCancle = llAgreeCancle;
    this.llApplyArbitrate = llApplyArbitrate;
    this.llApplyPay = llApplyPay;
    this.llChat = llChat;
    this.llChat1 = llChat1;
    this.llChat2 = llChat2;
    this.rlApplyCancle = rlApplyCancle;
    this.rlArbitrate = rlArbitrate;
    this.rlBeSelected = rlBeSelected;
    this.rlContect = rlContect;
    this.rv = rv;
    this.titleBar = titleBar;
    // The same link for titleBar; it must come after the field is assigned, because the call is
    // given that field.
    setContainedBinding(this.titleBar);
    this.tvApplyPay = tvApplyPay;
  }

  @NonNull
  public static ActivityNeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityNeedDetailBinding>inflate(inflater, R.layout.activity_need_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters to the inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityNeedDetailBinding>inflate(inflater, R.layout.activity_need_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityNeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNeedDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_need_detail layout.
    return (ActivityNeedDetailBinding)bind(bindingComponent, view, R.layout.activity_need_detail);
  }
}
