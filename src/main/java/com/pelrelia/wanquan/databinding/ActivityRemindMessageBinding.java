/*
 * Binds the activity_remind_message layout. It exposes a LinearLayout named container and the
 * included title bar as its own binding object, which the constructor links to this binding
 * through setContainedBinding. All inflate overloads reach DataBindingUtil.inflate with
 * R.layout.activity_remind_message, and both bind overloads reach ViewDataBinding.bind with the
 * same id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.pelrelia.wanquan.R;

public abstract class ActivityRemindMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  /**
   * Called by a subclass with container and titleBar already taken from the inflated tree; only
   * titleBar is registered as contained.
   */
  protected ActivityRemindMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container,
      IncludeMainColorTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityRemindMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemindMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; the cast matches the binding
    // built for this layout id.
    return (ActivityRemindMessageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_remind_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRemindMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemindMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and no attaching, so the caller must add the returned root itself.
    return (ActivityRemindMessageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_remind_message, null, false, bindingComponent);
  }

  public static ActivityRemindMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemindMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects the root view of an inflated activity_remind_message layout.
    return (ActivityRemindMessageBinding)bind(bindingComponent, view, R.layout.activity_remind_message);
  }
}
