/*
 * Holds typed references to the thirteen id views of activity_new_registe and creates instances
 * through data binding. There are no included bindings here, so every field is a view. The inflate
 * and bind overloads resolve the concrete subclass from the layout id through DataBindingUtil or
 * ViewDataBinding.bind, using the default component when none is given. The constructor runs once
 * per inflated layout.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Views of activity_new_registe that have an id, and its included layouts.
 */
public abstract class ActivityNewRegisteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageView imgShowPass;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlLogin;

  /**
   * Typed as an ImageView, so callers must use image methods on it, not text ones.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field-name order, so the subclass must pass the slot for each id in that
   * order.
   */
  protected ActivityNewRegisteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etPass, ImageView imgShowPass,
      LinearLayout ll, LinearLayout ll2, ProgressBar progress, RelativeLayout rlLogin,
      ImageView tvBack, TextView tvGetCode, TextView tvRegist, TextView tvTime, TextView tvTint,
      TextView tvTitle) {
    // No included layout is registered, unlike bindings that hold one.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPass = etPass;
    this.imgShowPass = imgShowPass;
    this.ll = ll;
    this.ll2 = ll2;
    this.progress = progress;
    this.rlLogin = rlLogin;
    this.tvBack = tvBack;
    this.tvGetCode = tvGetCode;
    this.tvRegist = tvRegist;
    this.tvTime = tvTime;
    this.tvTint = tvTint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNewRegisteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityNewRegisteBinding>inflate(inflater, R.layout.activity_new_registe, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The root, if given, resolves layout parameters; the view is added to it only when
    // attachToRoot is true.
    return DataBindingUtil.<ActivityNewRegisteBinding>inflate(inflater, R.layout.activity_new_registe, root, attachToRoot, bindingComponent);
  }

  public static ActivityNewRegisteBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding already stored on the view when there is one, otherwise creates one for
   * activity_new_registe.
   */
  public static ActivityNewRegisteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_new_registe layout.
    return (ActivityNewRegisteBinding)bind(bindingComponent, view, R.layout.activity_new_registe);
  }
}
