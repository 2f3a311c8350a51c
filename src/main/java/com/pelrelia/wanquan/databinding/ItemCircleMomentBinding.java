/*
 * Declares the typed view handles and the data slot for the circle moment item layout, and leaves
 * the actual binding to a subclass that implements setData. The constructor takes views that have
 * already been located, plus two included-layout bindings, and links those includes to this
 * binding. The static inflate and bind helpers resolve R.layout.item_circle_moment through
 * DataBindingUtil and cast the result. They use the default component when none is given.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.MomentDetailBean;

public abstract class ItemCircleMomentBinding extends ViewDataBinding {
  /**
   * Binding of the included circle bar layout, linked to this binding in the constructor.
   */
  @NonNull
  public final IncludeCircleBarBinding circleBar;

  @NonNull
  public final LinearLayout circleDetailLayout;

  @NonNull
  public final IncludeCircleTitleBinding circleTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvLinkTitle;

  /**
   * Backing field for the data variable, written by the subclass's setData and returned by
   * getData. It may be null.
   */
  @Bindable
  protected MomentDetailBean mData;
  protected ItemCircleMomentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      IncludeCircleBarBinding circleBar, LinearLayout circleDetailLayout,
      IncludeCircleTitleBinding circleTitle, TextView content, ImageView imgLink,
      RelativeLayout rlLink, RecyclerView rvPhoto, TextView tvLinkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBar = circleBar;
    // Links each include to this binding as its container. Plain views need no such call.
    setContainedBinding(this.circleBar);
    this.circleDetailLayout = circleDetailLayout;
    this.circleTitle = circleTitle;
    setContainedBinding(this.circleTitle);
    this.content = content;
    this.imgLink = imgLink;
    this.rlLink = rlLink;
    this.rvPhoto = rvPhoto;
    this.tvLinkTitle = tvLinkTitle;
  }

  public abstract void setData(@Nullable MomentDetailBean data);

  @Nullable
  public MomentDetailBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCircleMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root. The cast assumes the layout
    // resolves to this binding type.
    return (ItemCircleMomentBinding)DataBindingUtil.<ItemCircleMomentBinding>inflate(inflater, R.layout.item_circle_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the returned view is detached and its root layout params are
    // not applied.
    return (ItemCircleMomentBinding)DataBindingUtil.<ItemCircleMomentBinding>inflate(inflater, R.layout.item_circle_moment, null, false, component);
  }

  public static ItemCircleMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCircleMomentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from item_circle_moment instead of inflating a new one.
    return (ItemCircleMomentBinding)bind(component, view, R.layout.item_circle_moment);
  }
}
