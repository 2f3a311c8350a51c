/*
 * Exposes the publish Button, the two EditTexts and the binding of the included title bar layout
 * for activity_optition, with static factories that inflate the layout or bind to an existing
 * root. The title bar is itself a ViewDataBinding, and the constructor registers it as contained
 * so this binding treats it as a child. Factories without a DataBindingComponent substitute the
 * default component.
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

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_optition that have an id, and its included layouts.
 */
public abstract class ActivityOptitionBinding extends ViewDataBinding {
  @NonNull
  public final Button btPublish;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. The implementation supplies 1, the
   * slot it uses to observe titleBar.
   */
  protected ActivityOptitionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btPublish, EditText etContent, EditText etTitle,
      IncludeMainColorTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPublish = btPublish;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.titleBar = titleBar;
    // Registers the included binding as a child of this one. The call reads this.titleBar, so it
    // must stay after that assignment.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityOptitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOptitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityOptitionBinding>inflate(inflater, R.layout.activity_optition, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOptitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds getRoot()
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOptitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityOptitionBinding>inflate(inflater, R.layout.activity_optition, root, attachToRoot, bindingComponent);
  }

  public static ActivityOptitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOptitionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_optition layout.
    return (ActivityOptitionBinding)bind(bindingComponent, view, R.layout.activity_optition);
  }
}
