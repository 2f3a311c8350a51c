/*
 * Gives typed access to R.layout.activity_already_identify: a FlipRecycleView list, a continue
 * text view and the included title bar. The inflate overloads build a new view tree from that
 * layout, and bind wraps one already inflated from it. Both go through the data binding library,
 * which returns the concrete subclass, and overloads without a component use the library's default
 * component.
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
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

public abstract class ActivityAlreadyIdentifyBinding extends ViewDataBinding {
  /**
   * The list is held as FlipRecycleView rather than a general view type, so callers need no cast.
   */
  @NonNull
  public final FlipRecycleView rv;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvContinue;

  /**
   * Only stores the views the subclass located. _localFieldCount is the number of observed fields.
   */
  protected ActivityAlreadyIdentifyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FlipRecycleView rv, IncludeMainColorTitleBarBinding titleBar,
      TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.titleBar = titleBar;
    // Registers the title bar so its rebind requests pass through this binding.
    setContainedBinding(this.titleBar);
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static ActivityAlreadyIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlreadyIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached root because the parent is null and attach is false.
    return (ActivityAlreadyIdentifyBinding)DataBindingUtil.<ActivityAlreadyIdentifyBinding>inflate(inflater, R.layout.activity_already_identify, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAlreadyIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlreadyIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // params.
    return (ActivityAlreadyIdentifyBinding)DataBindingUtil.<ActivityAlreadyIdentifyBinding>inflate(inflater, R.layout.activity_already_identify, root, attachToRoot, bindingComponent);
  }

  public static ActivityAlreadyIdentifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAlreadyIdentifyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of activity_already_identify for its views to map onto these
    // fields.
    return (ActivityAlreadyIdentifyBinding)bind(bindingComponent, view, R.layout.activity_already_identify);
  }
}
