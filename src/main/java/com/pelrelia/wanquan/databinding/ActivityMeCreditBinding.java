/*
 * Gives typed access to the credit text, the improve-credit button, its surrounding layout and the
 * included title bar binding of the activity_me_credit layout; the concrete subclass does the
 * binding. The inflate overloads create instances through DataBindingUtil and bind wraps an
 * already inflated root. The default component is used when none is passed.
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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_me_credit that have an id, and its included layouts.
 */
public abstract class ActivityMeCreditBinding extends ViewDataBinding {
  @NonNull
  public final Button btImproveCredit;

  @NonNull
  public final RelativeLayout rlCreidt;

  /**
   * Binding of the included include_main_color_title_bar layout, not a view.
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCredit;

  protected ActivityMeCreditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btImproveCredit, RelativeLayout rlCreidt,
      IncludeMainColorTitleBarBinding titleBar, TextView tvCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btImproveCredit = btImproveCredit;
    this.rlCreidt = rlCreidt;
    this.titleBar = titleBar;
    // Makes this binding the parent of the title bar binding, which the subclass invalidates and
    // executes along with its own passes.
    setContainedBinding(this.titleBar);
    this.tvCredit = tvCredit;
  }

  @NonNull
  public static ActivityMeCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityMeCreditBinding>inflate(inflater, R.layout.activity_me_credit, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMeCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater: with false, root only lends layout parameters;
   * with true the layout is added to it.
   */
  @NonNull
  public static ActivityMeCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMeCreditBinding>inflate(inflater, R.layout.activity_me_credit, root, attachToRoot, bindingComponent);
  }

  /**
   * Default-component form of bind, matching the one-argument inflate.
   */
  public static ActivityMeCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMeCreditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_me_credit layout.
    return (ActivityMeCreditBinding)bind(bindingComponent, view, R.layout.activity_me_credit);
  }
}
