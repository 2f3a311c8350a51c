/*
 * Exposes the RecyclerView and the included title bar of activity_multiple_choice, with static
 * factories that inflate the layout or bind a view already inflated from it. The constructor
 * stores both references but registers only the title bar as contained, because rv is a plain
 * view. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_multiple_choice that have an id, and its included layouts.
 */
public abstract class ActivityMultipleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * This is the included title bar's binding, and its own fields give access to the views inside
   * it.
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  /**
   * The parameters follow field-name order, so the Impl passes bindings[2] as rv ahead of
   * bindings[1] as titleBar.
   */
  protected ActivityMultipleChoiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, IncludeMainColorTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityMultipleChoiceBinding>inflate(inflater, R.layout.activity_multiple_choice, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; the
    // binding is returned in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMultipleChoiceBinding>inflate(inflater, R.layout.activity_multiple_choice, root, attachToRoot, bindingComponent);
  }

  public static ActivityMultipleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMultipleChoiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_multiple_choice layout.
    return (ActivityMultipleChoiceBinding)bind(bindingComponent, view, R.layout.activity_multiple_choice);
  }
}
