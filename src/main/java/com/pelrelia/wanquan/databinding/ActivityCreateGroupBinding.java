/*
 * Holds the views with ids in activity_create_group as final fields: two EditTexts, the avatar row
 * with its RoundedImageView, a Switch, and the included title bar as a nested binding. The inflate
 * overloads build the layout through DataBindingUtil, and bind wraps an existing root view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass finds the
 * views and hands them to the protected constructor.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.makeramen.roundedimageview.RoundedImageView;

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_create_group that have an id, and its included layouts.
 */
public abstract class ActivityCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText groupName;

  /**
   * Typed as RoundedImageView from the com.makeramen library, so its extra methods are available
   * without a cast.
   */
  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final ImageView imgAvatorEnter;

  @NonNull
  public final LinearLayout llAvator;

  @NonNull
  public final Switch sw;

  /**
   * A nested binding for the included layout; its root view is titleBar.getRoot().
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  /**
   * The subclass passes each view already cast; _localFieldCount sizes the base class's table of
   * observed local fields.
   */
  protected ActivityCreateGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etIntroduce, EditText groupName, RoundedImageView imgAvator,
      ImageView imgAvatorEnter, LinearLayout llAvator, Switch sw,
      IncludeMainColorTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIntroduce = etIntroduce;
    this.groupName = groupName;
    this.imgAvator = imgAvator;
    this.imgAvatorEnter = imgAvatorEnter;
    this.llAvator = llAvator;
    this.sw = sw;
    this.titleBar = titleBar;
    // This call comes after the field is assigned, so it receives the title bar, not null; this
    // binding becomes the title bar's container and handles its rebind requests.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityCreateGroupBinding>inflate(inflater, R.layout.activity_create_group, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCreateGroupBinding>inflate(inflater, R.layout.activity_create_group, root, attachToRoot, bindingComponent);
  }

  public static ActivityCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_create_group layout.
    return (ActivityCreateGroupBinding)bind(bindingComponent, view, R.layout.activity_create_group);
  }
}
