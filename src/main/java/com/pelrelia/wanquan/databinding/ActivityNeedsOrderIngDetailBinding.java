package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelrelia.wanquan.R;

/**
 * Binding for activity_needs_order_ing_detail. It has no variables, four plain views and two
 * included layouts kept as nested bindings.
 */
public abstract class ActivityNeedsOrderIngDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flReply;

  @NonNull
  public final ListView listView;

  /**
   * This and titleBar are nested bindings, each registered as contained in the constructor.
   */
  @NonNull
  public final IncludeLoadingAnimBinding loadingItem;

  @NonNull
  public final ImageView remindMessage;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  protected ActivityNeedsOrderIngDetailBinding(DataBindingComponent bindingComponent, 
      View root, int localFieldCount, FrameLayout flReply, 
      ListView listView, IncludeLoadingAnimBinding loadingItem, 
      ImageView remindMessage, IncludeMainColorTitleBarBinding titleBar ) {
    super(bindingComponent, root, localFieldCount);
    this.flReply = flReply;
    this.listView = listView;
    this.loadingItem = loadingItem;
    // Registering each include routes its rebind requests through this binding. Without it that
    // include would refresh on its own schedule.
    setContainedBinding(this.loadingItem);
    this.remindMessage = remindMessage;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  /**
   * This method inflates an layout and returns the corresponding binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root An optional view to be the parent of the generated hierarchy. param attachToRoot
   * Whether the inflated hierarchy should be attached to the parent view.
   * @return binding The binding associated with the inflated layout.
   */
  @NonNull
  public static ActivityNeedsOrderIngDetailBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. Call the four-argument overload to supply another
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates an layout and returns the corresponding binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root An optional view to be the parent of the generated hierarchy. param attachToRoot
   * Whether the inflated hierarchy should be attached to the parent view.
   * @param bindingComponent The DataBindingComponent associated with this data binding.
   * @return binding The binding associated with the inflated layout.
   */
  @NonNull
  public static ActivityNeedsOrderIngDetailBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, 
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only while this layout resource maps to this binding class.
    return (ActivityNeedsOrderIngDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_needs_order_ing_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * This method inflates an layout and returns the corresponding binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return binding The binding associated with the inflated layout.
   */
  @NonNull
  public static ActivityNeedsOrderIngDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates an layout and returns the corresponding binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The DataBindingComponent associated with this data binding.
   * @return binding The binding associated with the inflated layout.
   */
  @NonNull
  public static ActivityNeedsOrderIngDetailBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the caller must attach getRoot() to a hierarchy
    // itself.
    return (ActivityNeedsOrderIngDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_needs_order_ing_detail, null, false, bindingComponent);
  }

  /**
   * This method receives an inflated view from the same layout file this class binds to.
   *
   * @param view The inflated view from this class' layout.
   * @return binding The binding associated with the given view.
   * @throws RuntimeException when the view is bound to a different layout.
   */
  public static ActivityNeedsOrderIngDetailBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of activity_needs_order_ing_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an inflated view from the same layout file this class binds to.
   *
   * @param view The inflated view from this class' layout.
   * @param bindingComponent The DataBindingComponent associated with this data binding.
   * @return binding The binding associated with the given view.
   * @throws RuntimeException when the view is bound to a different layout.
   */
  public static ActivityNeedsOrderIngDetailBinding bind(@NonNull View view, 
      @Nullable DataBindingComponent bindingComponent) {
    // The slot lookup relies on the view's hierarchy matching this layout.
    return (ActivityNeedsOrderIngDetailBinding) bind(bindingComponent, view, R.layout.activity_needs_order_ing_detail);
  }
}
