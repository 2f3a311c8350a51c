/*
 * Holds typed references to the map view, two text views and the included title-bar binding of
 * activity_needs_baidu_map. The constructor stores them once and makes the title-bar binding a
 * child of this one. Static inflate overloads end in DataBindingUtil.inflate with this layout id,
 * using the default binding component when none is given. The bind overloads wrap a tree that is
 * already inflated.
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
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_needs_baidu_map that have an id, and its included layouts.
 */
public abstract class ActivityNeedsBaiduMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView search;

  /**
   * A child binding, not a view; the title bar's views are reached through it.
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  /**
   * Parameters run in alphabetical order of field name, which the subclass follows when it casts
   * its slots.
   */
  protected ActivityNeedsBaiduMapBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MapView bmapView, TextView cityName, TextView search,
      IncludeMainColorTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.cityName = cityName;
    this.search = search;
    this.titleBar = titleBar;
    // Ties the title bar to this binding, so rebinds it requests are scheduled through this one;
    // it needs the field set on the line before.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityNeedsBaiduMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNeedsBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityNeedsBaiduMapBinding>inflate(inflater, R.layout.activity_needs_baidu_map, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNeedsBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNeedsBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityNeedsBaiduMapBinding>inflate(inflater, R.layout.activity_needs_baidu_map, root, attachToRoot, bindingComponent);
  }

  public static ActivityNeedsBaiduMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNeedsBaiduMapBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_needs_baidu_map layout.
    return (ActivityNeedsBaiduMapBinding)bind(bindingComponent, view, R.layout.activity_needs_baidu_map);
  }
}
