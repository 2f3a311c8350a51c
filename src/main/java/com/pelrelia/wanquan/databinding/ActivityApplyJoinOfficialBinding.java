/*
 * Holds typed references to the views of the official-group application form for the
 * activity_apply_join_official layout. It has 24 fields: three EditTexts, nine LinearLayouts, a
 * NestedScrollView, the included title bar binding and ten TextViews. Callers obtain an instance
 * through the static inflate or bind methods, which go through DataBindingUtil. The title bar is
 * the only nested binding, so it alone is registered as contained. The remaining fields are plain
 * views that carry no binding state of their own.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class ActivityApplyJoinOfficialBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDepartment;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llCollege;

  @NonNull
  public final LinearLayout llDegree;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llMajor;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final NestedScrollView slv;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCollege;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The parameters are in alphabetical field order, not layout order. A subclass must pass each
   * view in the matching position, because two views of the same type passed in swapped positions
   * would still compile and type-check.
   */
  protected ActivityApplyJoinOfficialBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etDepartment, EditText etNum, EditText etOther,
      LinearLayout llClass, LinearLayout llCollege, LinearLayout llDegree, LinearLayout llDepartment,
      LinearLayout llDuration, LinearLayout llMajor, LinearLayout llNumber, LinearLayout llOther,
      LinearLayout llType, NestedScrollView slv, IncludeMainColorTitleBarBinding titleBar,
      TextView tvClass, TextView tvCollege, TextView tvDegree, TextView tvEndTime, TextView tvMajor,
      TextView tvStartTime, TextView tvSubmit, TextView tvTimeTitle, TextView tvTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDepartment = etDepartment;
    this.etNum = etNum;
    this.etOther = etOther;
    this.llClass = llClass;
    this.llCollege = llCollege;
    this.llDegree = llDegree;
    this.llDepartment = llDepartment;
    this.llDuration = llDuration;
    this.llMajor = llMajor;
    this.llNumber = llNumber;
    this.llOther = llOther;
    this.llType = llType;
    this.slv = slv;
    this.titleBar = titleBar;
    // Registering the title bar as contained makes its rebind requests go through this binding.
    setContainedBinding(this.titleBar);
    this.tvClass = tvClass;
    this.tvCollege = tvCollege;
    this.tvDegree = tvDegree;
    this.tvEndTime = tvEndTime;
    this.tvMajor = tvMajor;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityApplyJoinOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyJoinOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout is resolved by its id, and a non-null root supplies layout params whether or not
    // the view is attached to it.
    return DataBindingUtil.<ActivityApplyJoinOfficialBinding>inflate(inflater, R.layout.activity_apply_join_official, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyJoinOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form, which uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyJoinOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root view goes.
    return DataBindingUtil.<ActivityApplyJoinOfficialBinding>inflate(inflater, R.layout.activity_apply_join_official, null, false, component);
  }

  public static ActivityApplyJoinOfficialBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityApplyJoinOfficialBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_apply_join_official layout for the cast to hold.
    return (ActivityApplyJoinOfficialBinding)bind(component, view, R.layout.activity_apply_join_official);
  }
}
