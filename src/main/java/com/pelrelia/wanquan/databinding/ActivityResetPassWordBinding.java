/*
 * Exposes the views of activity_reset_pass_word that have ids as final fields: three EditTexts,
 * three ImageViews, a Button, a TextView and the included title bar binding. Static factories
 * inflate the layout or bind to an existing root. All factories go through DataBindingUtil or the
 * inherited bind lookup, which constructs the concrete subclass and passes the views in through
 * the protected constructor. The title bar is registered as a contained binding so that this
 * binding can reach it.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_reset_pass_word that have an id, and its included layouts.
 */
public abstract class ActivityResetPassWordBinding extends ViewDataBinding {
  @NonNull
  public final Button btReset;

  @NonNull
  public final EditText etEnsurePassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView imgShowPass;

  @NonNull
  public final ImageView imgShowPass1;

  @NonNull
  public final ImageView imgShowPass2;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvForget;

  /**
   * The nine view arguments come in field-name order, not layout order, so a caller must match
   * slots to parameters by name. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityResetPassWordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btReset, EditText etEnsurePassword, EditText etNewPassword,
      EditText etOldPassword, ImageView imgShowPass, ImageView imgShowPass1,
      ImageView imgShowPass2, IncludeMainColorTitleBarBinding titleBar, TextView tvForget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReset = btReset;
    this.etEnsurePassword = etEnsurePassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.imgShowPass = imgShowPass;
    this.imgShowPass1 = imgShowPass1;
    this.imgShowPass2 = imgShowPass2;
    this.titleBar = titleBar;
    // Called right after titleBar is assigned, because it reads this.titleBar. tvForget is
    // assigned afterward, which does not affect the call.
    setContainedBinding(this.titleBar);
    this.tvForget = tvForget;
  }

  @NonNull
  public static ActivityResetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityResetPassWordBinding>inflate(inflater, R.layout.activity_reset_pass_word, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityResetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root is used only for
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityResetPassWordBinding>inflate(inflater, R.layout.activity_reset_pass_word, root, attachToRoot, bindingComponent);
  }

  public static ActivityResetPassWordBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResetPassWordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_reset_pass_word layout.
    return (ActivityResetPassWordBinding)bind(bindingComponent, view, R.layout.activity_reset_pass_word);
  }
}
