/*
 * Gives typed, non-null access to three DrawableCenterTextView views of the
 * include_interaction_layout layout, held as comment, prise and share. A caller gets an instance
 * by inflating the layout through an inflate overload or by calling bind on a view already
 * inflated from it, and the data binding library builds the concrete subclass that supplies the
 * views to the protected constructor.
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

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.DrawableCenterTextView;

public abstract class IncludeInteractionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DrawableCenterTextView comment;

  @NonNull
  public final DrawableCenterTextView prise;

  @NonNull
  public final DrawableCenterTextView share;

  /**
   * localFieldCount sizes ViewDataBinding's observed-field table; the three views are stored in
   * the order passed, which a subclass must keep.
   */
  protected IncludeInteractionLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, DrawableCenterTextView comment, DrawableCenterTextView prise,
      DrawableCenterTextView share) {
    super(bindingComponent, root, localFieldCount);
    this.comment = comment;
    this.prise = prise;
    this.share = share;
  }

  /**
   * Adds the default component from DataBindingUtil; with attachToRoot false the root takes layout
   * parameters from the given parent without being added to it.
   */
  @NonNull
  public static IncludeInteractionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeInteractionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (IncludeInteractionLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.include_interaction_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeInteractionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeInteractionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root is unattached and gets no layout parameters from its
    // XML attributes.
    return (IncludeInteractionLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.include_interaction_layout, null, false, bindingComponent);
  }

  public static IncludeInteractionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view inflated from include_interaction_layout by other means; the layout id picks the
   * binding class, and the cast relies on it extending this one.
   */
  public static IncludeInteractionLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (IncludeInteractionLayoutBinding)bind(bindingComponent, view, R.layout.include_interaction_layout);
  }
}
