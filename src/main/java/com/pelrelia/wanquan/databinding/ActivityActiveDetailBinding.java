/*
 * Gives typed access to the views of R.layout.activity_active_detail: an included title bar and a
 * WebView. The inflate overloads create a new view tree from that layout, and bind wraps a view
 * already inflated from it. Both go through the data binding library, and overloads without a
 * component use its default one.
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
import android.webkit.WebView;

import com.pelrelia.wanquan.R;

public abstract class ActivityActiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  /**
   * Web content view of the screen, located by R.id.webView.
   */
  @NonNull
  public final WebView webView;

  /**
   * Only stores the views the subclass located. _localFieldCount is the number of observed fields
   * the base class tracks.
   */
  protected ActivityActiveDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, IncludeMainColorTitleBarBinding titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Makes the title bar route its rebind requests through this binding.
    setContainedBinding(this.titleBar);
    this.webView = webView;
  }

  @NonNull
  public static ActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the caller decides where the returned root goes.
    return (ActivityActiveDetailBinding)DataBindingUtil.<ActivityActiveDetailBinding>inflate(inflater, R.layout.activity_active_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params.
    return (ActivityActiveDetailBinding)DataBindingUtil.<ActivityActiveDetailBinding>inflate(inflater, R.layout.activity_active_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityActiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityActiveDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of activity_active_detail, so its slots line up with the fields.
    return (ActivityActiveDetailBinding)bind(bindingComponent, view, R.layout.activity_active_detail);
  }
}
