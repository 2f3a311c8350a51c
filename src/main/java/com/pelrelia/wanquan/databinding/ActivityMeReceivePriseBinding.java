/*
 * Exposes the views of activity_me_receive_prise that have an id, a FlipRecycleView and a
 * SwipeRefreshLayout, together with two included layouts: the empty page and the title bar. Static
 * factories inflate the layout or bind an existing instance of it. The constructor stores each
 * reference and registers both included bindings as contained, so their rebind requests are routed
 * through this binding. Factory overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.widget.flip.FlipRecycleView;
import com.pelrelia.wanquan.R;

/**
 * Views of activity_me_receive_prise that have an id, and its included layouts.
 */
public abstract class ActivityMeReceivePriseBinding extends ViewDataBinding {
  /**
   * This is the binding of the included empty page layout rather than a view, and the constructor
   * registers it as contained.
   */
  @NonNull
  public final ItemEmptyPageBinding emptyView;

  @NonNull
  public final FlipRecycleView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  /**
   * The parameters follow the alphabetical order of the field names (emptyView, rv,
   * swipeRefreshLayout, titleBar), and a subclass must pass its mapped views in that order.
   */
  protected ActivityMeReceivePriseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemEmptyPageBinding emptyView, FlipRecycleView rv,
      SwipeRefreshLayout swipeRefreshLayout, IncludeMainColorTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // Each include is registered right after it is stored, so both emptyView and titleBar forward
    // their rebind requests to this parent. Plain views such as rv need no such call.
    setContainedBinding(this.emptyView);
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityMeReceivePriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeReceivePriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityMeReceivePriseBinding>inflate(inflater, R.layout.activity_me_receive_prise, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMeReceivePriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null root with attachToRoot false has the same effect as the two-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeReceivePriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMeReceivePriseBinding>inflate(inflater, R.layout.activity_me_receive_prise, root, attachToRoot, bindingComponent);
  }

  public static ActivityMeReceivePriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMeReceivePriseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_me_receive_prise layout.
    return (ActivityMeReceivePriseBinding)bind(bindingComponent, view, R.layout.activity_me_receive_prise);
  }
}
