/*
 * Exposes the views of the fragment_latest layout as typed fields: a swipe-to-refresh container, a
 * FlipRecycleView list, an image view and two nested bindings for the empty page and the loading
 * animation. The static inflate overloads inflate the layout through DataBindingUtil, and bind
 * wraps a view already inflated from it. The overloads without a component pass the default one
 * on, and the concrete subclass fills the final fields from its mapped view array.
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
import android.widget.ImageView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

public abstract class FragmentLatestBinding extends ViewDataBinding {
  @NonNull
  public final ItemEmptyPageBinding emptyView;

  @NonNull
  public final ImageView ib;

  @NonNull
  public final  IncludeLoadingAnimBinding loadingItem;

  @NonNull
  public final FlipRecycleView rvLatest;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow alphabetical field order, so the subclass must pass its slots in that order;
   * every field is final.
   */
  protected FragmentLatestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemEmptyPageBinding emptyView, ImageView ib,
      IncludeLoadingAnimBinding loadingItem, FlipRecycleView rvLatest,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // Both includes are registered as contained, so their rebind requests route through this
    // binding; ib, rvLatest and swipeRefreshLayout are plain views.
    setContainedBinding(this.emptyView);
    this.ib = ib;
    this.loadingItem = loadingItem;
    setContainedBinding(this.loadingItem);
    this.rvLatest = rvLatest;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the tree is added to root or root only lends layout parameters.
    return (FragmentLatestBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_latest, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root is detached.
    return (FragmentLatestBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_latest, null, false, bindingComponent);
  }

  public static FragmentLatestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLatestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding for an existing view; the layout id picks the binding class.
    return (FragmentLatestBinding)bind(bindingComponent, view, R.layout.fragment_latest);
  }
}
