/*
 * Exposes the views of the fragment_home_needs layout as typed fields, including a nested binding
 * for its search_item include. Callers get an instance from one of the static inflate overloads,
 * which inflate the layout through DataBindingUtil, or from bind, which wraps a view already
 * inflated from that layout. Each overload without a component argument forwards the default
 * component. The concrete subclass fills every field from its mapped view array.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class FragmentHomeNeedsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final  SearchItemBinding searchItem;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters follow alphabetical field order, and every field is final, so all views must be
   * resolved before this constructor runs; _localFieldCount goes to the base class to size its
   * table of observed fields.
   */
  protected FragmentHomeNeedsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView etSearch, FrameLayout flSearch,
      LinearLayout mainContent, SearchItemBinding searchItem, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.mainContent = mainContent;
    this.searchItem = searchItem;
    // Makes this binding the container of the included search_item binding, so a rebind request
    // from the child is routed through this parent.
    setContainedBinding(this.searchItem);
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentHomeNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the layout resource producing this binding class; with attachToRoot false
    // the given root only supplies layout parameters.
    return (FragmentHomeNeedsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_needs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeNeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root gets no layout parameters from a container and is returned
    // detached.
    return (FragmentHomeNeedsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_needs, null, false, bindingComponent);
  }

  public static FragmentHomeNeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeNeedsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from fragment_home_needs; the layout id selects which binding
    // class is built for it.
    return (FragmentHomeNeedsBinding)bind(bindingComponent, view, R.layout.fragment_home_needs);
  }
}
