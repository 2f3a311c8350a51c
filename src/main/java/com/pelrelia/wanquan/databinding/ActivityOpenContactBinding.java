/*
 * Exposes the three views of the activity_open_contact layout that have ids (one ImageView and two
 * TextViews) as final fields. Static factories either inflate that layout or attach to a root that
 * is already inflated. Every factory ends in DataBindingUtil or the inherited bind lookup, which
 * builds the concrete subclass and passes it the views through the protected constructor.
 * Overloads without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_open_contact that have an id.
 */
public abstract class ActivityOpenContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvNext;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
   * ViewDataBinding. Each view argument is stored once in a final field.
   */
  protected ActivityOpenContactBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, TextView tvLater, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvLater = tvLater;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityOpenContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityOpenContactBinding>inflate(inflater, R.layout.activity_open_contact, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOpenContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityOpenContactBinding>inflate(inflater, R.layout.activity_open_contact, root, attachToRoot, bindingComponent);
  }

  public static ActivityOpenContactBinding bind(@NonNull View view) {
    // Resolves to the overload below with the default component, as the inflate overloads without
    // one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOpenContactBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_open_contact layout.
    return (ActivityOpenContactBinding)bind(bindingComponent, view, R.layout.activity_open_contact);
  }
}
