/*
 * Holds the RecyclerView and the two TextViews with ids in activity_create_administor, plus the
 * included title bar as a nested binding. The inflate overloads build the layout through
 * DataBindingUtil, and bind wraps a root view that already exists. Overloads missing a component
 * fill in the default one. The protected constructor receives views that a subclass has already
 * found.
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
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_create_administor that have an id, and its included layouts.
 */
public abstract class ActivityCreateAdministorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding whose views are its own fields; its root is titleBar.getRoot().
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddAdministor;

  @NonNull
  public final TextView tvAdministorNum;

  /**
   * Stores the views a subclass has already found; _localFieldCount sizes the base class's table
   * of observed local fields.
   */
  protected ActivityCreateAdministorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, IncludeMainColorTitleBarBinding titleBar,
      TextView tvAddAdministor, TextView tvAdministorNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.titleBar = titleBar;
    // Links the title bar to this binding, so its rebinds are scheduled through this one.
    setContainedBinding(this.titleBar);
    this.tvAddAdministor = tvAddAdministor;
    this.tvAdministorNum = tvAdministorNum;
  }

  @NonNull
  public static ActivityCreateAdministorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateAdministorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityCreateAdministorBinding>inflate(inflater, R.layout.activity_create_administor, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCreateAdministorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params, and attachToRoot decides whether the tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateAdministorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCreateAdministorBinding>inflate(inflater, R.layout.activity_create_administor, root, attachToRoot, bindingComponent);
  }

  public static ActivityCreateAdministorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateAdministorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_create_administor layout.
    return (ActivityCreateAdministorBinding)bind(bindingComponent, view, R.layout.activity_create_administor);
  }
}
