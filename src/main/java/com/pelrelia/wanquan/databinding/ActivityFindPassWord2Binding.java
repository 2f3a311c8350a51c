/*
 * Holds typed references to the views of the activity_find_pass_word2 layout, including a nested
 * binding for an included title bar, and offers static inflate and bind factories. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and the inflater-only form
 * inflates with a null parent and attachToRoot set to false. Each factory casts the result of
 * DataBindingUtil or ViewDataBinding to this type, relying on that layout id being mapped to it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class ActivityFindPassWord2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityFindPassWord2;

  @NonNull
  public final Button btReset;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPasscode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgShowPass;

  @NonNull
  public final LinearLayout llNewPass;

  /**
   * Unlike the other fields, this is a binding object rather than a view, for a layout included
   * inside this one; its views are reached through its own fields.
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Parameters follow the field order, and several share a type (three EditText, two ImageView,
   * two LinearLayout), so the caller must keep the order exact or views land in the wrong fields.
   */
  protected ActivityFindPassWord2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityFindPassWord2, Button btReset,
      EditText etNewPassword, EditText etPasscode, EditText etPhone, ImageView imgDelete,
      ImageView imgShowPass, LinearLayout llNewPass, IncludeMainColorTitleBarBinding titleBar,
      TextView tvCountryCode, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFindPassWord2 = activityFindPassWord2;
    this.btReset = btReset;
    this.etNewPassword = etNewPassword;
    this.etPasscode = etPasscode;
    this.etPhone = etPhone;
    this.imgDelete = imgDelete;
    this.imgShowPass = imgShowPass;
    this.llNewPass = llNewPass;
    this.titleBar = titleBar;
    // Registers titleBar as a child binding, so executing this binding also executes the included
    // one; it must come after the assignment because it reads this.titleBar.
    setContainedBinding(this.titleBar);
    this.tvCountryCode = tvCountryCode;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivityFindPassWord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it matches the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindPassWord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityFindPassWord2Binding)DataBindingUtil.<ActivityFindPassWord2Binding>inflate(inflater, R.layout.activity_find_pass_word2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFindPassWord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindPassWord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the inflated root has no container until the caller adds
    // it to one.
    return (ActivityFindPassWord2Binding)DataBindingUtil.<ActivityFindPassWord2Binding>inflate(inflater, R.layout.activity_find_pass_word2, null, false, bindingComponent);
  }

  public static ActivityFindPassWord2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFindPassWord2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_find_pass_word2 inflation, because this layout id
    // decides which binding class is built.
    return (ActivityFindPassWord2Binding)bind(bindingComponent, view, R.layout.activity_find_pass_word2);
  }
}
