/*
 * Declares typed references to the group screen's views and its included title bar, and static
 * factories that produce them. The factories either inflate the layout or bind a root that is
 * already inflated. Each inflate and bind overload without a DataBindingComponent fills in
 * DataBindingUtil's default component and delegates to the fuller overload, which hands the layout
 * id to DataBindingUtil. The concrete subclass fills the fields through the protected constructor.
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

import com.pelrelia.wanquan.widget.flip.FlipRecycleView;
import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_group that have an id, and its included layouts.
 */
public abstract class ActivityGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPublish;

  @NonNull
  public final FlipRecycleView rvGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is a child binding for the include_main_color_title_bar layout, not a view.
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final ImageView tvPublishCircle;

  @NonNull
  public final ImageView tvPublishNeed;

  protected ActivityGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPublish, FlipRecycleView rvGroup,
      SwipeRefreshLayout swipeRefreshLayout, IncludeMainColorTitleBarBinding titleBar,
      ImageView tvPublishCircle, ImageView tvPublishNeed) {
    // _localFieldCount is the number of observed fields the subclass tracks; the activity_group
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPublish = imgPublish;
    this.rvGroup = rvGroup;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    // Registers the title bar binding as a child of this one, right after the field is assigned.
    setContainedBinding(this.titleBar);
    this.tvPublishCircle = tvPublishCircle;
    this.tvPublishNeed = tvPublishNeed;
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityGroupBinding>inflate(inflater, R.layout.activity_group, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot false, the root only supplies layout params. With
    // attachToRoot true, the inflated view is added to it.
    return DataBindingUtil.<ActivityGroupBinding>inflate(inflater, R.layout.activity_group, root, attachToRoot, bindingComponent);
  }

  public static ActivityGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_group layout.
    return (ActivityGroupBinding)bind(bindingComponent, view, R.layout.activity_group);
  }
}
