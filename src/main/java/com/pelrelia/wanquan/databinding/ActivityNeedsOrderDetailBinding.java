package com.pelrelia.wanquan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.push.MessageCenter;

/**
 * Binding for activity_needs_order_detail. It holds one variable, data, of type MessageCenter, and
 * four included layouts, each kept as a binding of its own.
 */
public abstract class ActivityNeedsOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btAlreadyComplete;

  @NonNull
  public final Button btChat;

  @NonNull
  public final Button btGrab;

  @Bindable
  protected MessageCenter mData;

  /**
   * This field and loadingItem, orderDetailBaseLayout and titleBar are nested bindings, not views.
   * Each is registered in the constructor.
   */
  @NonNull
  public final ItemEmptyPageBinding emptyPage;

  @NonNull
  public final FrameLayout flGrab;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llNotComplete;

  @NonNull
  public final IncludeLoadingAnimBinding loadingItem;

  @NonNull
  public final IncludeOrderDetailBaseInfoBinding orderDetailBaseLayout;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  protected ActivityNeedsOrderDetailBinding(DataBindingComponent bindingComponent, 
      View root, int localFieldCount, Button btAlreadyComplete, 
      Button btChat, Button btGrab, 
      ItemEmptyPageBinding emptyPage, FrameLayout flGrab, 
      LinearLayout ll, LinearLayout llNotComplete, 
      IncludeLoadingAnimBinding loadingItem, IncludeOrderDetailBaseInfoBinding orderDetailBaseLayout, 
      IncludeMainColorTitleBarBinding titleBar ) {
    super(bindingComponent, root, localFieldCount);
    this.btAlreadyComplete = btAlreadyComplete;
    this.btChat = btChat;
    this.btGrab = btGrab;
    this.emptyPage = emptyPage;
    // Each include is registered right after its assignment, so all four route their rebind
    // requests through this binding. Dropping one leaves that include out of parent-driven
    // updates.
    setContainedBinding(this.emptyPage);
    this.flGrab = flGrab;
    this.ll = ll;
    this.llNotComplete = llNotComplete;
    this.loadingItem = loadingItem;
    setContainedBinding(this.loadingItem);
    this.orderDetailBaseLayout = orderDetailBaseLayout;
    setContainedBinding(this.orderDetailBaseLayout);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  /**
   * This method returns the MessageCenter variable of this binding.
   *
   * @return data The MessageCenter associated with this data binding, or {@code null} if one
   * isn't set.
   */
  @Nullable
  public MessageCenter getData() {
    // Null until setData is called, or after null is passed to it.
    return mData;
  }

  /**
   * This method receives MessageCenter as an input.
   *
   * @param data The MessageCenter to set, can be null.
   */
  public abstract void setData(@Nullable MessageCenter data);

  /**
   * This method inflates an layout and returns the corresponding binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root An optional view to be the parent of the generated hierarchy. param attachToRoot
   * Whether the inflated hierarchy should be attached to the parent view.
   * @return binding The binding associated with the inflated layout.
   */
  @NonNull
  public static ActivityNeedsOrderDetailBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. Call the four-argument overload to pass another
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
  public static ActivityNeedsOrderDetailBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, 
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only while activity_needs_order_detail maps to this binding class.
    return (ActivityNeedsOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_needs_order_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * This method inflates an layout and returns the corresponding binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return binding The binding associated with the inflated layout.
   */
  @NonNull
  public static ActivityNeedsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityNeedsOrderDetailBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false: the caller must attach getRoot() itself.
    return (ActivityNeedsOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_needs_order_detail, null, false, bindingComponent);
  }

  /**
   * This method receives an inflated view from the same layout file this class binds to.
   *
   * @param view The inflated view from this class' layout.
   * @return binding The binding associated with the given view.
   * @throws RuntimeException when the view is bound to a different layout.
   */
  public static ActivityNeedsOrderDetailBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of activity_needs_order_detail.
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
  public static ActivityNeedsOrderDetailBinding bind(@NonNull View view, 
      @Nullable DataBindingComponent bindingComponent) {
    // Slot lookup depends on the view's hierarchy matching this layout.
    return (ActivityNeedsOrderDetailBinding) bind(bindingComponent, view, R.layout.activity_needs_order_detail);
  }
}
