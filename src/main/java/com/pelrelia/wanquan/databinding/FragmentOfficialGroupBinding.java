/*
 * Exposes typed references to the views of fragment_official_group, plus static factories that
 * either inflate that layout or wrap a view already inflated from it. Every inflate overload ends
 * in DataBindingUtil.inflate with this layout id. Every bind overload ends in
 * ViewDataBinding.bind. Unless a component is passed, the default binding component is used. The
 * returned object is a concrete subclass, whose constructor fills these final fields once per view
 * tree.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentOfficialGroupBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView alumnusImg;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This is the nested binding of an included layout rather than a view, and it keeps its own
   * pending state.
   */
  @NonNull
  public final IncludeLoadingAnimBinding loadingItem;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAlumnusName;

  @NonNull
  public final TextView tvApplyJoin;

  @NonNull
  public final TextView tvLogin;

  /**
   * _localFieldCount goes to ViewDataBinding to size its slots for observed local fields; the
   * views arrive already resolved by the subclass.
   */
  protected FragmentOfficialGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView alumnusImg, FrameLayout flCover, ImageView img,
      ImageView imgBack, ImageView imgCover, LinearLayout llBottom,
      IncludeLoadingAnimBinding loadingItem, RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvAlumnusName, TextView tvApplyJoin, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alumnusImg = alumnusImg;
    this.flCover = flCover;
    this.img = img;
    this.imgBack = imgBack;
    this.imgCover = imgCover;
    this.llBottom = llBottom;
    this.loadingItem = loadingItem;
    // Makes this binding the parent of loadingItem, so a rebind that loadingItem requests is
    // routed through this binding's pass instead of running on its own.
    setContainedBinding(this.loadingItem);
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAlumnusName = tvAlumnusName;
    this.tvApplyJoin = tvApplyJoin;
    this.tvLogin = tvLogin;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentOfficialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil.inflate inflates the layout and builds the binding class registered for that
   * layout id; the cast narrows the result to this type.
   */
  @NonNull
  public static FragmentOfficialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOfficialGroupBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_official_group, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and false, so the root view gets no parent layout parameters and the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentOfficialGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfficialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOfficialGroupBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_official_group, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_official_group, using the default binding
   * component.
   */
  public static FragmentOfficialGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOfficialGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view was inflated from fragment_official_group.
    return (FragmentOfficialGroupBinding)bind(bindingComponent, view, R.layout.fragment_official_group);
  }
}
