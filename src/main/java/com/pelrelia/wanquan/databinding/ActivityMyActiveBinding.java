/*
 * Exposes the views of activity_my_active that have an id, a FlipRecycleView and a
 * SwipeRefreshLayout, plus three included layouts: an empty page, a loading animation and the
 * title bar. Static factories inflate the layout or bind an already inflated one, and
 * DataBindingUtil.getDefaultComponent() is used when no component is given. The constructor stores
 * each reference and registers the three includes as contained bindings, so their rebind requests
 * go through this binding.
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
 * Views of R.layout.activity_my_active that have an id, and its included layouts.
 */
public abstract class ActivityMyActiveBinding extends ViewDataBinding {
  /**
   * emptyPage, itemLoading and titleBar hold bindings of included layouts, not views.
   */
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
   * Arguments arrive in field-name order, and the Impl fills them from bindings slots 3, 4, 6, 5
   * and 2, in that order.
   */
  protected ActivityMyActiveBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemEmptyPageBinding emptyPage, IncludeLoadingAnimBinding itemLoading,
      FlipRecycleView rv, SwipeRefreshLayout swipeRefreshLayout,
      IncludeMainColorTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPage = emptyPage;
    setContainedBinding(this.emptyPage);
    this.itemLoading = itemLoading;
    setContainedBinding(this.itemLoading);
    this.rv = rv;
    // rv and swipeRefreshLayout are plain views, so only the three includes are passed to
    // setContainedBinding.
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityMyActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityMyActiveBinding>inflate(inflater, R.layout.activity_my_active, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMyActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the layout is added to root; otherwise a
    // given root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMyActiveBinding>inflate(inflater, R.layout.activity_my_active, root, attachToRoot, bindingComponent);
  }

  public static ActivityMyActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyActiveBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_my_active layout.
    return (ActivityMyActiveBinding)bind(bindingComponent, view, R.layout.activity_my_active);
  }
}
