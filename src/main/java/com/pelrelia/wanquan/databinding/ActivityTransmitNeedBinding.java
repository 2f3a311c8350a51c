/*
 * Exposes the transmit-need layout's container and its included title bar as typed fields. Static
 * inflate and bind entry points all resolve through DataBindingUtil with activity_transmit_need
 * and cast the result. Overloads that lack a component use the default one. The protected
 * constructor only stores what a subclass passes and registers the title bar as a child binding.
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

import com.pelrelia.wanquan.R;

public abstract class ActivityTransmitNeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  /**
   * This constructor is protected because this class should be instantiated using one of
   * {@code inflate()} or {@code bind()}.
   */
  protected ActivityTransmitNeedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout container, IncludeMainColorTitleBarBinding titleBar) {
    // localFieldCount sizes the base class's table of observed local fields.
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
    // Called after the assignment so that the title bar, not null, is registered as this binding's
    // child.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityTransmitNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and is not given the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransmitNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTransmitNeedBinding)DataBindingUtil.inflate(inflater, R.layout.activity_transmit_need, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTransmitNeedBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransmitNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTransmitNeedBinding)DataBindingUtil.<ActivityTransmitNeedBinding>inflate(inflater, R.layout.activity_transmit_need, null, false, bindingComponent);
  }

  /**
   * Expects a view that was inflated from activity_transmit_need.
   */
  public static ActivityTransmitNeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTransmitNeedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the lookup choose the binding class for this view before the cast.
    return (ActivityTransmitNeedBinding)bind(bindingComponent, view, R.layout.activity_transmit_need);
  }
}
