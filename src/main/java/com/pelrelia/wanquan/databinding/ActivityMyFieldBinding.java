/*
 * Exposes the six id-bearing views of activity_my_field as final public fields: two FlowLayout2
 * containers and four text views. It also offers static ways to obtain a binding. Each inflate
 * overload ends in DataBindingUtil.inflate with this layout id, using the default component when
 * none is given, while bind attaches to a view tree that already exists. The fields are set once
 * in the constructor, which only a subclass can call.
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

import com.pelrelia.wanquan.widget.ui.FlowLayout2;
import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_my_field that have an id.
 */
public abstract class ActivityMyFieldBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout2 flow1;

  @NonNull
  public final FlowLayout2 flow2;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvShowMore2;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters come in alphabetical order of field name, not layout order; the subclass matches
   * each mapped slot to its parameter.
   */
  protected ActivityMyFieldBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FlowLayout2 flow1, FlowLayout2 flow2, TextView tvShowMore,
      TextView tvShowMore2, TextView tvSkip, TextView tvSubmit) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.tvShowMore = tvShowMore;
    this.tvShowMore2 = tvShowMore2;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityMyFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityMyFieldBinding>inflate(inflater, R.layout.activity_my_field, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMyFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMyFieldBinding>inflate(inflater, R.layout.activity_my_field, root, attachToRoot, bindingComponent);
  }

  public static ActivityMyFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyFieldBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_my_field layout.
    return (ActivityMyFieldBinding)bind(bindingComponent, view, R.layout.activity_my_field);
  }
}
