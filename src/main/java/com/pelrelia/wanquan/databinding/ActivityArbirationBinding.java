/*
 * Holds typed references to the activity_arbiration layout: a LinearLayout, an EditText, an
 * ImageView and an included title bar binding. The static inflate and bind methods obtain the
 * binding for that layout id through DataBindingUtil. The title bar is the only field registered
 * as a contained binding.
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

import com.pelrelia.wanquan.R;

public abstract class ActivityArbirationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityArbiration;

  @NonNull
  public final EditText etArbiration;

  @NonNull
  public final ImageView img;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  /**
   * Subclasses pass the views in this parameter order; activityArbiration and etArbiration have
   * different types, so a swap between them fails the cast.
   */
  protected ActivityArbirationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityArbiration, EditText etArbiration, ImageView img,
      IncludeMainColorTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityArbiration = activityArbiration;
    this.etArbiration = etArbiration;
    this.img = img;
    this.titleBar = titleBar;
    // Registering the include as contained routes its rebind requests through this binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityArbirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArbirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // A non-null root supplies layout params even when attachToRoot is false.
    return DataBindingUtil.<ActivityArbirationBinding>inflate(inflater, R.layout.activity_arbiration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArbirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArbirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root view is not attached to anything.
    return DataBindingUtil.<ActivityArbirationBinding>inflate(inflater, R.layout.activity_arbiration, null, false, component);
  }

  public static ActivityArbirationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityArbirationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_arbiration layout for this cast to succeed.
    return (ActivityArbirationBinding)bind(component, view, R.layout.activity_arbiration);
  }
}
