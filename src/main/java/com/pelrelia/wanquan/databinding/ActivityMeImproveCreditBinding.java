/*
 * Exposes the included title bar of activity_me_improve_credit as a typed binding, with static
 * factories that either inflate the layout or bind a view already inflated from it. Every factory
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind, and each overload without a
 * DataBindingComponent passes DataBindingUtil.getDefaultComponent().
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

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_me_improve_credit that have an id, and its included layouts.
 */
public abstract class ActivityMeImproveCreditBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title bar layout, not a plain View, so the views inside it
   * are reached through its own fields.
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  /**
   * Subclasses pass in the title bar binding they have already mapped, and _localFieldCount goes
   * unchanged to the base class as the number of observed local fields.
   */
  protected ActivityMeImproveCreditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, IncludeMainColorTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers the title bar as contained in this binding, so a rebind request from the title bar
    // is routed through this parent instead of being scheduled on its own.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityMeImproveCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeImproveCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityMeImproveCreditBinding>inflate(inflater, R.layout.activity_me_improve_credit, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMeImproveCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root;
    // otherwise a given root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeImproveCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMeImproveCreditBinding>inflate(inflater, R.layout.activity_me_improve_credit, root, attachToRoot, bindingComponent);
  }

  public static ActivityMeImproveCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMeImproveCreditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_me_improve_credit layout.
    return (ActivityMeImproveCreditBinding)bind(bindingComponent, view, R.layout.activity_me_improve_credit);
  }
}
