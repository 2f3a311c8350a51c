/*
 * Gives typed access to the views of the activity_me_user_alter_work layout and to the title bar
 * binding nested in it, so callers reach each widget through a public field instead of looking it
 * up by id. The static inflate and bind methods pass the layout id and a binding component to
 * DataBindingUtil or ViewDataBinding.bind, which create the concrete subclass. That subclass finds
 * the views in the tree and hands them to the protected constructor. Overloads without a component
 * argument fall back to DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class ActivityMeUserAlterWorkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMeUserAlterWork;

  @NonNull
  public final Button btModify;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etPositionName;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout rlTimeEndcompany;

  @NonNull
  public final LinearLayout rlTimeStartcompany;

  /**
   * Unlike the other fields this holds a binding of the included title bar layout, not a view; the
   * bar's own widgets are reached through that binding's fields.
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTimeEndwork;

  @NonNull
  public final TextView tvTimeStartwork;

  /**
   * _localFieldCount tells the superclass how many observed fields the subclass tracks; the views
   * arrive in field order, not in the order of the slots the subclass finds them in.
   */
  protected ActivityMeUserAlterWorkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityMeUserAlterWork, Button btModify, EditText etCompany,
      EditText etPositionName, LinearLayout llIndustry, LinearLayout llPosition,
      LinearLayout rlTimeEndcompany, LinearLayout rlTimeStartcompany,
      IncludeMainColorTitleBarBinding titleBar, TextView tvIndustry, TextView tvPosition,
      TextView tvTimeEndwork, TextView tvTimeStartwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMeUserAlterWork = activityMeUserAlterWork;
    this.btModify = btModify;
    this.etCompany = etCompany;
    this.etPositionName = etPositionName;
    this.llIndustry = llIndustry;
    this.llPosition = llPosition;
    this.rlTimeEndcompany = rlTimeEndcompany;
    this.rlTimeStartcompany = rlTimeStartcompany;
    this.titleBar = titleBar;
    // Makes this binding the container of titleBar, so a rebind requested by the nested binding is
    // routed through this one.
    setContainedBinding(this.titleBar);
    this.tvIndustry = tvIndustry;
    this.tvPosition = tvPosition;
    this.tvTimeEndwork = tvTimeEndwork;
    this.tvTimeStartwork = tvTimeStartwork;
  }

  @NonNull
  public static ActivityMeUserAlterWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no component given, the default DataBindingComponent set through DataBindingUtil is
    // used, which is null if none was ever set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeUserAlterWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToParent is true the inflated root is added to parent; the cast relies on
    // DataBindingUtil returning the binding created for this layout id.
    return (ActivityMeUserAlterWorkBinding)DataBindingUtil.<ActivityMeUserAlterWorkBinding>inflate(inflater, R.layout.activity_me_user_alter_work, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityMeUserAlterWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeUserAlterWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false inflates the root detached, so layout_ attributes that need a
    // parent are not applied to it.
    return (ActivityMeUserAlterWorkBinding)DataBindingUtil.<ActivityMeUserAlterWorkBinding>inflate(inflater, R.layout.activity_me_user_alter_work, null, false, bindingComponent);
  }

  public static ActivityMeUserAlterWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMeUserAlterWorkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated instead of creating a new one; the view must be the
    // root of activity_me_user_alter_work.
    return (ActivityMeUserAlterWorkBinding)bind(bindingComponent, view, R.layout.activity_me_user_alter_work);
  }
}
