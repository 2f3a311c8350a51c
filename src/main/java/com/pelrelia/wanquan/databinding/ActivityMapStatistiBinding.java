/*
 * Gives typed access to the map view and the included people binding of the activity_map_statisti
 * layout; the concrete subclass does the binding. The inflate overloads create instances through
 * DataBindingUtil and bind wraps an already inflated root. The default component is used wherever
 * none is passed.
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

import com.baidu.mapapi.map.MapView;

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_map_statisti that have an id, and its included layouts.
 */
public abstract class ActivityMapStatistiBinding extends ViewDataBinding {
  @NonNull
  public final MapView mvMap;

  /**
   * Binding of the included item_pi_and_partner layout, not a view; its views are reached through
   * that binding.
   */
  @NonNull
  public final ItemPiAndPartnerBinding piPeople;

  protected ActivityMapStatistiBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MapView mvMap, ItemPiAndPartnerBinding piPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvMap = mvMap;
    this.piPeople = piPeople;
    // Registers this binding as parent of the included one, so the subclass can invalidate and
    // execute both together.
    setContainedBinding(this.piPeople);
  }

  @NonNull
  public static ActivityMapStatistiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapStatistiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityMapStatistiBinding>inflate(inflater, R.layout.activity_map_statisti, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMapStatistiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater: with false, root only lends layout parameters.
   */
  @NonNull
  public static ActivityMapStatistiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMapStatistiBinding>inflate(inflater, R.layout.activity_map_statisti, root, attachToRoot, bindingComponent);
  }

  /**
   * Default-component form of bind, matching the default used by inflate.
   */
  public static ActivityMapStatistiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMapStatistiBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_map_statisti layout.
    return (ActivityMapStatistiBinding)bind(bindingComponent, view, R.layout.activity_map_statisti);
  }
}
