/*
 * Exposes the views of the join-group screen as final fields: an included empty-page binding, a
 * RecyclerView inside a SwipeRefreshLayout, and an included title bar binding. The static inflate
 * and bind methods go through DataBindingUtil for the activity_apply_join_group layout.
 * DataBindingUtil returns the concrete binding that fills these fields, so callers always work
 * through this abstract type.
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

public abstract class ActivityApplyJoinGroupBinding extends ViewDataBinding {
  @NonNull
  public final ItemEmptyPageBinding emptyView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  /**
   * Subclasses pass each view already cast to its type, and _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivityApplyJoinGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemEmptyPageBinding emptyView, RecyclerView rv,
      SwipeRefreshLayout swipeRefreshLayout, IncludeMainColorTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // Marking each include as contained routes its rebind requests through this binding, so both
    // includes bind together with the parent.
    setContainedBinding(this.emptyView);
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Even when attachToRoot is false, a non-null root supplies the layout params for the inflated
    // root view.
    return DataBindingUtil.<ActivityApplyJoinGroupBinding>inflate(inflater, R.layout.activity_apply_join_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no container layout params until the caller
    // attaches it.
    return DataBindingUtil.<ActivityApplyJoinGroupBinding>inflate(inflater, R.layout.activity_apply_join_group, null, false, component);
  }

  public static ActivityApplyJoinGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityApplyJoinGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_apply_join_group layout; the cast depends
    // on the binding found for that layout id.
    return (ActivityApplyJoinGroupBinding)bind(component, view, R.layout.activity_apply_join_group);
  }
}
