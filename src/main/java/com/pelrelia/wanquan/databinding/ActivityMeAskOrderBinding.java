/*
 * Gives typed access to the list, the refresh layout and the two included bindings, title bar and
 * empty page, of the activity_me_ask_order layout; binding logic is in the concrete subclass.
 * Instances come from the inflate overloads or from bind on an inflated root. DataBindingUtil's
 * default component is used when none is given.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_me_ask_order that have an id, and its included layouts.
 */
public abstract class ActivityMeAskOrderBinding extends ViewDataBinding {
  /**
   * Binding of the included item_empty_page layout rather than a view.
   */
  @NonNull
  public final ItemEmptyPageBinding emptyView;

  @NonNull
  public final RecyclerView rvMeask;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Binding of the included include_main_color_title_bar layout.
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  protected ActivityMeAskOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemEmptyPageBinding emptyView, RecyclerView rvMeask,
      SwipeRefreshLayout swipeRefreshLayout, IncludeMainColorTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // Each included binding is registered as a child, here and for titleBar below, so the subclass
    // can drive both with its own passes.
    setContainedBinding(this.emptyView);
    this.rvMeask = rvMeask;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityMeAskOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeAskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityMeAskOrderBinding>inflate(inflater, R.layout.activity_me_ask_order, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMeAskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMeAskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMeAskOrderBinding>inflate(inflater, R.layout.activity_me_ask_order, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses the same default component as the one-argument inflate.
   */
  public static ActivityMeAskOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMeAskOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_me_ask_order layout.
    return (ActivityMeAskOrderBinding)bind(bindingComponent, view, R.layout.activity_me_ask_order);
  }
}
