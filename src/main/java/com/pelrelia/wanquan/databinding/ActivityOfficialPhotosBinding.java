/*
 * Exposes the eight views of activity_official_photos that have an id: a FrameLayout, an
 * ImageView, four TextViews, a FlipRecycleView and a SwipeRefreshLayout. There are no included
 * layouts, so no binding is registered as contained. The inflate and bind overloads without a
 * DataBindingComponent forward with DataBindingUtil's default component to the full overloads,
 * which look up the concrete binding by layout id.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.widget.flip.FlipRecycleView;
import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_official_photos that have an id.
 */
public abstract class ActivityOfficialPhotosBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitlebar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView prise;

  @NonNull
  public final FlipRecycleView rvPhoto;

  @NonNull
  public final TextView share;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eight views in name order; a subclass must pass them in exactly this order, since the four
   * TextView parameters could be swapped without any type error.
   */
  protected ActivityOfficialPhotosBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitlebar, ImageView imgBack, TextView prise,
      FlipRecycleView rvPhoto, TextView share, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitlebar = flTitlebar;
    this.imgBack = imgBack;
    this.prise = prise;
    this.rvPhoto = rvPhoto;
    this.share = share;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOfficialPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, LayoutInflater builds no layout params for the root from its layout_
   * attributes.
   */
  @NonNull
  public static ActivityOfficialPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityOfficialPhotosBinding>inflate(inflater, R.layout.activity_official_photos, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOfficialPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityOfficialPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityOfficialPhotosBinding>inflate(inflater, R.layout.activity_official_photos, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the app has set one.
   */
  public static ActivityOfficialPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOfficialPhotosBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_official_photos layout.
    return (ActivityOfficialPhotosBinding)bind(bindingComponent, view, R.layout.activity_official_photos);
  }
}
