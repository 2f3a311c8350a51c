/*
 * Exposes rvPhoto (a FlipRecycleView), the SwipeRefreshLayout and the included title bar of
 * activity_my_donate, plus static factories that inflate the layout or bind an existing instance
 * of it. The title bar here is a LayoutNewSmallTitleBarBinding, not the
 * IncludeMainColorTitleBarBinding used by other screens, and as the only include it is the only
 * field registered as contained. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Views of R.layout.activity_my_donate that have an id, and its included layouts.
 */
public abstract class ActivityMyDonateBinding extends ViewDataBinding {
  @NonNull
  public final FlipRecycleView rvPhoto;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is the binding of the included small title bar layout, and the views inside it are
   * reached through this binding.
   */
  @NonNull
  public final LayoutNewSmallTitleBarBinding titleBar;

  /**
   * The parameters go in field-name order (rvPhoto, swipeRefreshLayout, titleBar), and a subclass
   * passes its mapped views in that order.
   */
  protected ActivityMyDonateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FlipRecycleView rvPhoto, SwipeRefreshLayout swipeRefreshLayout,
      LayoutNewSmallTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhoto = rvPhoto;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    // setContainedBinding links the title bar to this binding, so the title bar's rebind requests
    // are routed through this one.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityMyDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityMyDonateBinding>inflate(inflater, R.layout.activity_my_donate, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMyDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root;
    // otherwise a given root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMyDonateBinding>inflate(inflater, R.layout.activity_my_donate, root, attachToRoot, bindingComponent);
  }

  public static ActivityMyDonateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyDonateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_my_donate layout.
    return (ActivityMyDonateBinding)bind(bindingComponent, view, R.layout.activity_my_donate);
  }
}
