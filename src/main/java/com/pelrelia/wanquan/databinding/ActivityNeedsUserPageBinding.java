/*
 * Holds typed references to the views of the activity_needs_user_page layout and creates instances
 * through data binding. Each inflate and bind overload that takes no component falls back to the
 * default component. All of them end in DataBindingUtil or ViewDataBinding.bind, which pick the
 * concrete subclass from the layout id. The constructor is reached only from that subclass, so
 * every field is set once from the views found during inflation. The included loading layout is
 * held as its own binding, not as a plain view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_needs_user_page that have an id, and its included layouts.
 */
public abstract class ActivityNeedsUserPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final IncludeLoadingAnimBinding itemLoading;

  @NonNull
  public final LinearLayout llTitlebar;

  @NonNull
  public final RecyclerView recyclerUserCenter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned in parameter order, which is alphabetical by name and not the slot order
   * used by the subclass.
   */
  protected ActivityNeedsUserPageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView imgDelete,
      IncludeLoadingAnimBinding itemLoading, LinearLayout llTitlebar,
      RecyclerView recyclerUserCenter, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.itemLoading = itemLoading;
    // Marks this binding as the container of the included one, so rebind requests made by the
    // included layout are routed through this binding.
    setContainedBinding(this.itemLoading);
    this.llTitlebar = llTitlebar;
    this.recyclerUserCenter = recyclerUserCenter;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNeedsUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is the one set with DataBindingUtil.setDefaultComponent, and may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNeedsUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityNeedsUserPageBinding>inflate(inflater, R.layout.activity_needs_user_page, null, false, bindingComponent);
  }

  /**
   * Use this form when a parent is known, so the root's layout_ attributes are resolved against
   * it.
   */
  @NonNull
  public static ActivityNeedsUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNeedsUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // attachToRoot true, the inflated view is also added to it, as LayoutInflater does.
    return DataBindingUtil.<ActivityNeedsUserPageBinding>inflate(inflater, R.layout.activity_needs_user_page, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was inflated without this class, using the default component.
   */
  public static ActivityNeedsUserPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding already stored on the view when there is one, otherwise builds one; the
   * layout id is what selects this class, which the cast relies on.
   */
  public static ActivityNeedsUserPageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_needs_user_page layout.
    return (ActivityNeedsUserPageBinding)bind(bindingComponent, view, R.layout.activity_needs_user_page);
  }
}
