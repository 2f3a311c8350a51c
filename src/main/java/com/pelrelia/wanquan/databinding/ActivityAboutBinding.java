/*
 * Holds typed references to the views of the about screen and builds them from
 * R.layout.activity_about. The screen has four clickable rows, two text views, five divider views
 * and an included title bar. Callers get an instance in one of two ways: inflate one of the
 * overloads to create a new view tree, or call bind to wrap a view already inflated from that
 * layout. Both routes go through the data binding library, which supplies the concrete subclass.
 * Overloads without a component argument use the library's default component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCheckUpdates;

  @NonNull
  public final LinearLayout llGivePraise;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llTermsService;

  /**
   * This is a binding of the included title bar layout, not a plain view, so callers reach the
   * title bar's own views through it.
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  /**
   * Only stores views that the subclass has already located. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCheckUpdates, LinearLayout llGivePraise,
      LinearLayout llPrivacyAgreement, LinearLayout llTermsService,
      IncludeMainColorTitleBarBinding titleBar, TextView tvUpdate, TextView tvVersion, View vLine1,
      View vLine2, View vLine3, View vLine4, View vLine5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCheckUpdates = llCheckUpdates;
    this.llGivePraise = llGivePraise;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llTermsService = llTermsService;
    this.titleBar = titleBar;
    // Registering the child routes the title bar's rebind requests through this binding, so both
    // refresh in the same pass.
    setContainedBinding(this.titleBar);
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null and attach is false, so the returned root has no parent. The caller must
    // place it, for example with setContentView.
    return (ActivityAboutBinding)DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params.
    return (ActivityAboutBinding)DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Maps the given view against R.layout.activity_about. The view should be the root of that
    // layout so that the subclass's id table finds every field.
    return (ActivityAboutBinding)bind(bindingComponent, view, R.layout.activity_about);
  }
}
