/*
 * Declares the typed references for the activity_circle_user_dinamic layout (five included
 * bindings, a swipe-refresh container and a flip recycler view) and the static ways to get an
 * instance. Each inflate overload ends in DataBindingUtil.inflate with this layout id, and uses
 * the default component when none is given. bind returns the binding attached to an existing view,
 * cast to this type. The constructor stores every reference and registers each of the five
 * includes as contained, which is what the subclass relies on to forward invalidation, lifecycle
 * and execution to them.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;

public abstract class ActivityCircleUserDinamicBinding extends ViewDataBinding {
    /**
     * Holds the interaction layout's binding; the circle keyboard binding is the one in
     * commentKeyboardNew.
     */
    @NonNull
    public final IncludeInteractionLayoutBinding circleKeyboardNew;
    @NonNull
    public final IncludeCircleKeyboardNewBinding commentKeyboardNew;
    @NonNull
    public final ItemEmptyPageBinding emptyPage;
    @NonNull
    public final IncludeLoadingAnimBinding loadingItem;
    @NonNull
    public final com.pelrelia.wanquan.widget.flip.FlipRecycleView rvContent;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

  protected ActivityCircleUserDinamicBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, IncludeInteractionLayoutBinding circleKeyboardNew,
      IncludeCircleKeyboardNewBinding commentKeyboardNew, ItemEmptyPageBinding emptyPage,
      IncludeLoadingAnimBinding loadingItem,
      com.pelrelia.wanquan.widget.flip.FlipRecycleView rvContent,
      SwipeRefreshLayout swipeRefreshLayout,
      IncludeMainColorTitleBarBinding titleBar) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 5, one
    // for each include.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleKeyboardNew = circleKeyboardNew;
    // setContainedBinding marks this binding as the include's container, so rebind requests from
    // the include go up through this one.
    setContainedBinding(this.circleKeyboardNew);
    this.commentKeyboardNew = commentKeyboardNew;
    setContainedBinding(this.commentKeyboardNew);
    this.emptyPage = emptyPage;
    setContainedBinding(this.emptyPage);
    this.loadingItem = loadingItem;
    setContainedBinding(this.loadingItem);
    // rvContent and swipeRefreshLayout are plain views, not bindings, so they are stored without
    // being registered as contained.
    this.rvContent = rvContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityCircleUserDinamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds as its default, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleUserDinamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCircleUserDinamicBinding>inflate(inflater, R.layout.activity_circle_user_dinamic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCircleUserDinamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleUserDinamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return DataBindingUtil.<ActivityCircleUserDinamicBinding>inflate(inflater, R.layout.activity_circle_user_dinamic, null, false, bindingComponent);
  }

  public static ActivityCircleUserDinamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCircleUserDinamicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_circle_user_dinamic; the layout id
    // tells the base bind which binding class to build.
    return (ActivityCircleUserDinamicBinding)bind(bindingComponent, view, R.layout.activity_circle_user_dinamic);
  }
}
