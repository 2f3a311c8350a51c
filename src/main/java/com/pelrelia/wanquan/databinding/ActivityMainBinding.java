/*
 * Gives typed access to the id'd views of the activity_main layout, the binding of its included
 * loading animation and the message variable, and leaves the binding logic to a concrete subclass.
 * Instances come from the inflate overloads, which inflate the layout through DataBindingUtil, or
 * from bind on a root that was already inflated. The overloads that take no component use
 * DataBindingUtil's default component. Each public field is set once in the constructor and never
 * reassigned.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.push.MessageCenter;

/**
 * Views of R.layout.activity_main that have an id, and its included layouts. Its one variable,
 * message, drives the red dots over the message and mine tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btPublish;

  @NonNull
  public final FragmentTabHost fragmentHomeTabHost;

  @NonNull
  public final FrameLayout fragmentHomeViewGroup;

  @NonNull
  public final IncludeLoadingAnimBinding itemLoading;

  @NonNull
  public final RelativeLayout rlOfficial;

  @Bindable
  protected MessageCenter mMessage;

  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btPublish, FragmentTabHost fragmentHomeTabHost,
      FrameLayout fragmentHomeViewGroup, IncludeLoadingAnimBinding itemLoading,
      RelativeLayout rlOfficial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPublish = btPublish;
    this.fragmentHomeTabHost = fragmentHomeTabHost;
    this.fragmentHomeViewGroup = fragmentHomeViewGroup;
    this.itemLoading = itemLoading;
    // Makes this binding the parent of the included loading binding, which the subclass then
    // invalidates, checks and executes together with its own bindings.
    setContainedBinding(this.itemLoading);
    this.rlOfficial = rlOfficial;
  }

  public abstract void setMessage(@Nullable MessageCenter message);

  @Nullable
  public MessageCenter getMessage() {
    return mMessage;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
   * itself; with true the layout is added to root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses the default component, the same one the single-argument inflate passes.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
