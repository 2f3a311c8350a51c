/*
 * Holds typed references to the views of the activity_needs_visible_range layout: one list and an
 * included title bar, the latter held as a binding. Every inflate and bind overload ends in
 * DataBindingUtil or ViewDataBinding.bind, which create the concrete subclass for this layout id.
 * That subclass is what calls the constructor, once per inflated layout.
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
import android.widget.ListView;

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_needs_visible_range that have an id, and its included layouts.
 */
public abstract class ActivityNeedsVisibleRangeBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  /**
   * Parameters are ordered by field name; the subclass passes the matching slots from its binding
   * array.
   */
  protected ActivityNeedsVisibleRangeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ListView listView, IncludeMainColorTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.titleBar = titleBar;
    // Makes this binding the container of the title bar binding, so the title bar's rebind
    // requests are routed through it.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityNeedsVisibleRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNeedsVisibleRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityNeedsVisibleRangeBinding>inflate(inflater, R.layout.activity_needs_visible_range, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNeedsVisibleRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, if given, supplies layout parameters; it also receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNeedsVisibleRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityNeedsVisibleRangeBinding>inflate(inflater, R.layout.activity_needs_visible_range, root, attachToRoot, bindingComponent);
  }

  public static ActivityNeedsVisibleRangeBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a binding already stored on the view if there is one, otherwise creates one for this
   * layout id.
   */
  public static ActivityNeedsVisibleRangeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_needs_visible_range layout.
    return (ActivityNeedsVisibleRangeBinding)bind(bindingComponent, view, R.layout.activity_needs_visible_range);
  }
}
