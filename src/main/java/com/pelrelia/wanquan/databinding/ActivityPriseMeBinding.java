/*
 * Binds the activity_prise_me layout. It exposes a SwipeRefreshLayout and a FlipRecycleView, plus
 * three included layouts (title bar, empty page, loading animation) as their own binding objects.
 * The constructor stores each one and registers the three included bindings with
 * setContainedBinding, linking them to this binding as their container. Every inflate overload
 * goes through DataBindingUtil.inflate with R.layout.activity_prise_me, and every bind overload
 * goes through ViewDataBinding.bind with the same id. Overloads without a component argument use
 * the default one.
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

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

public abstract class ActivityPriseMeBinding extends ViewDataBinding {
  @NonNull
  public final ItemEmptyPageBinding emptyPage;

  @NonNull
  public final IncludeLoadingAnimBinding itemLoading;

  @NonNull
  public final FlipRecycleView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  /**
   * Views and included bindings arrive already located by the subclass. ActivityPriseMeBindingImpl
   * passes 3 as _localFieldCount, one per included binding.
   */
  protected ActivityPriseMeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemEmptyPageBinding emptyPage, IncludeLoadingAnimBinding itemLoading,
      FlipRecycleView rv, SwipeRefreshLayout swipeRefreshLayout,
      IncludeMainColorTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPage = emptyPage;
    // Only the three included bindings are registered as contained; the plain views rv and
    // swipeRefreshLayout are just stored.
    setContainedBinding(this.emptyPage);
    this.itemLoading = itemLoading;
    setContainedBinding(this.itemLoading);
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityPriseMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPriseMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view joins root; the cast holds because the binding is
    // built from this layout id.
    return (ActivityPriseMeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_prise_me, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPriseMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPriseMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller places the returned root.
    return (ActivityPriseMeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_prise_me, null, false, bindingComponent);
  }

  public static ActivityPriseMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPriseMeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Requires a view that is the root of an inflated activity_prise_me layout.
    return (ActivityPriseMeBinding)bind(bindingComponent, view, R.layout.activity_prise_me);
  }
}
