/*
 * Typed view holder for the activity_identity layout. It exposes that screen's rows, images and
 * text fields along with the included title bar binding. All static factories resolve to
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_identity. The subclass
 * for that layout fills the fields through the protected constructor, and the title bar is
 * registered as a contained binding so this binding can drive it.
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
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityIdentityBinding extends ViewDataBinding {

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final ImageView imgAvatorEnter;

  @NonNull
  public final ImageView imgRealNameEnter;

  @NonNull
  public final LinearLayout llAvator;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llLoginAccount;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Views arrive in alphabetical field-name order, so a subclass must keep this exact parameter
   * sequence. Swapping two views of the same type, such as the four LinearLayouts, would still
   * compile but wire the wrong views.
   */
  protected ActivityIdentityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etRealName, RoundedImageView imgAvator, ImageView imgAvatorEnter,
      ImageView imgRealNameEnter, LinearLayout llAvator, LinearLayout llIdentity,
      LinearLayout llLoginAccount, LinearLayout llRealName,
      IncludeMainColorTitleBarBinding titleBar, TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRealName = etRealName;
    this.imgAvator = imgAvator;
    this.imgAvatorEnter = imgAvatorEnter;
    this.imgRealNameEnter = imgRealNameEnter;
    this.llAvator = llAvator;
    this.llIdentity = llIdentity;
    this.llLoginAccount = llLoginAccount;
    this.llRealName = llRealName;
    this.titleBar = titleBar;
    // This is the only included binding here; registering it lets this binding treat the title bar
    // as a child.
    setContainedBinding(this.titleBar);
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless one was installed app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on the binding that DataBindingUtil builds for this layout id being of this
    // type.
    return (ActivityIdentityBinding)DataBindingUtil.<ActivityIdentityBinding>inflate(inflater, R.layout.activity_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation with no parent and no attach, so the caller adds getRoot() itself.
    return (ActivityIdentityBinding)DataBindingUtil.<ActivityIdentityBinding>inflate(inflater, R.layout.activity_identity, null, false, component);
  }

  public static ActivityIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIdentityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view tree already inflated from activity_identity.
    return (ActivityIdentityBinding)bind(component, view, R.layout.activity_identity);
  }
}
