/*
 * Exposes the single id-bearing view of activity_my_dynamic, a FrameLayout, and offers static ways
 * to get a binding for that layout. Each inflate overload ends in DataBindingUtil.inflate with
 * this layout id and fills in the default binding component when none is given. The bind overloads
 * instead wrap a view tree that is already inflated.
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
 * Views of R.layout.activity_my_dynamic that have an id.
 */
public abstract class ActivityMyDynamicBinding extends ViewDataBinding {
  /**
   * This is the root of the layout, not a child: the implementation casts slot 0 into it.
   */
  @NonNull
  public final FrameLayout container;

  protected ActivityMyDynamicBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityMyDynamicBinding>inflate(inflater, R.layout.activity_my_dynamic, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters, as
    // LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The type argument only spares the caller a cast; the object returned is the binding
    // DataBindingUtil creates for this layout id.
    return DataBindingUtil.<ActivityMyDynamicBinding>inflate(inflater, R.layout.activity_my_dynamic, root, attachToRoot, bindingComponent);
  }

  public static ActivityMyDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyDynamicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_my_dynamic layout.
    return (ActivityMyDynamicBinding)bind(bindingComponent, view, R.layout.activity_my_dynamic);
  }
}
