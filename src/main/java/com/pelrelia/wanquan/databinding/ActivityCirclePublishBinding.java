/*
 * Exposes each view with an id in the activity_circle_publish layout as a final field, and the
 * included title bar as its own nested binding. Callers get an instance from an inflate overload,
 * which inflates the layout through DataBindingUtil, or from bind, which wraps a view already
 * inflated from that layout. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them to
 * the protected constructor, which stores them and links the title bar to this binding.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_circle_publish that have an id, and its included layouts.
 */
public abstract class ActivityCirclePublishBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDeleteLink;

  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final RecyclerView rvChooseImg;

  /**
   * This is a nested binding rather than a view: the title bar's own views are its fields, and its
   * root view comes from titleBar.getRoot().
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvTint;

  @NonNull
  public final TextView tvVisibleRange;

  /**
   * Only stores what it receives, because the subclass has already found and cast every view;
   * _localFieldCount sizes the base class's table of observed local fields.
   */
  protected ActivityCirclePublishBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View anchor, EditText etContent, EditText etTitle, EditText etUrl,
      ImageView imgAdd, ImageView imgDelete, ImageView imgDeleteLink, ImageView imgLink,
      RelativeLayout rlLink, RecyclerView rvChooseImg, IncludeMainColorTitleBarBinding titleBar,
      TextView tvImgNum, TextView tvLinkTitle, TextView tvTint, TextView tvVisibleRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.etUrl = etUrl;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.imgDeleteLink = imgDeleteLink;
    this.imgLink = imgLink;
    this.rlLink = rlLink;
    this.rvChooseImg = rvChooseImg;
    this.titleBar = titleBar;
    // Makes this binding the title bar's container, so rebind requests from the nested binding go
    // through this one.
    setContainedBinding(this.titleBar);
    this.tvImgNum = tvImgNum;
    this.tvLinkTitle = tvLinkTitle;
    this.tvTint = tvTint;
    this.tvVisibleRange = tvVisibleRange;
  }

  @NonNull
  public static ActivityCirclePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app has set
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCirclePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityCirclePublishBinding>inflate(inflater, R.layout.activity_circle_publish, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCirclePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params to the inflated tree, and attachToRoot decides
    // whether the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCirclePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCirclePublishBinding>inflate(inflater, R.layout.activity_circle_publish, root, attachToRoot, bindingComponent);
  }

  public static ActivityCirclePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCirclePublishBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_circle_publish layout.
    return (ActivityCirclePublishBinding)bind(bindingComponent, view, R.layout.activity_circle_publish);
  }
}
