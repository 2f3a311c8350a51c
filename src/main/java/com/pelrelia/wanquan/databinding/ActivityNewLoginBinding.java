/*
 * Holds typed references to the nine id views of the activity_new_login layout and creates
 * instances through data binding. There are no includes, so every field is a plain view. The
 * inflate and bind overloads resolve the concrete subclass from the layout id through
 * DataBindingUtil or ViewDataBinding.bind, with the default component when none is given.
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
 * Views of R.layout.activity_new_login that have an id.
 */
public abstract class ActivityNewLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * Receives the views from the subclass in field-name order; the slot numbers differ from this
   * order.
   */
  protected ActivityNewLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText et, ImageView imgClose, LinearLayout llWx,
      ProgressBar progress, RelativeLayout rlLogin, TextView tvCountryCode, TextView tvLogin,
      TextView tvTitle, TextView tvWxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.imgClose = imgClose;
    this.llWx = llWx;
    this.progress = progress;
    this.rlLogin = rlLogin;
    this.tvCountryCode = tvCountryCode;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvWxLogin = tvWxLogin;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityNewLoginBinding>inflate(inflater, R.layout.activity_new_login, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root supplies layout parameters even when attachToRoot is false; the view is
    // added to it only when attachToRoot is true.
    return DataBindingUtil.<ActivityNewLoginBinding>inflate(inflater, R.layout.activity_new_login, root, attachToRoot, bindingComponent);
  }

  public static ActivityNewLoginBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding already stored on the view when one exists, otherwise creates one for
   * activity_new_login.
   */
  public static ActivityNewLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_new_login layout.
    return (ActivityNewLoginBinding)bind(bindingComponent, view, R.layout.activity_new_login);
  }
}
