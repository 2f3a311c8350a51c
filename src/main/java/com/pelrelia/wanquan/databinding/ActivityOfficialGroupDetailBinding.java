/*
 * Gives typed access to the activity_official_group_detail layout, whose only exposed view is the
 * container FrameLayout. The inflate and bind overloads that take no DataBindingComponent fill in
 * DataBindingUtil's default component and forward to the full overloads. Those pass the layout id
 * to DataBindingUtil or ViewDataBinding, which build the concrete binding.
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

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_official_group_detail that have an id.
 */
public abstract class ActivityOfficialGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Subclasses pass the mapped view and the count of observed local fields, and the container is
   * stored as given.
   */
  protected ActivityOfficialGroupDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityOfficialGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, LayoutInflater builds no layout params for the root from its layout_
   * attributes.
   */
  @NonNull
  public static ActivityOfficialGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityOfficialGroupDetailBinding>inflate(inflater, R.layout.activity_official_group_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOfficialGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params for the inflated root.
   */
  @NonNull
  public static ActivityOfficialGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityOfficialGroupDetailBinding>inflate(inflater, R.layout.activity_official_group_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the app has set one.
   */
  public static ActivityOfficialGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOfficialGroupDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_official_group_detail layout.
    return (ActivityOfficialGroupDetailBinding)bind(bindingComponent, view, R.layout.activity_official_group_detail);
  }
}
