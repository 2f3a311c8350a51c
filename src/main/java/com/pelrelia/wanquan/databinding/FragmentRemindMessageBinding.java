/*
 * Holds typed references to the two id'd views of fragment_remind_message, a RecyclerView and a
 * SwipeRefreshLayout, plus static factories that inflate that layout or bind a view already
 * inflated from it. Every factory routes through DataBindingUtil with the same layout id, using
 * the default binding component unless one is passed. A concrete subclass calls the protected
 * constructor, which assigns the fields once.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;

public abstract class FragmentRemindMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SwipeRefreshLayout srlMessage;

  /**
   * There are no included layouts here, so nothing is registered with setContainedBinding;
   * _localFieldCount sizes the observer slots.
   */
  protected FragmentRemindMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMessage, SwipeRefreshLayout srlMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMessage = rvMessage;
    this.srlMessage = srlMessage;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRemindMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemindMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRemindMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_remind_message, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and false, so the returned root is left unattached and the caller must
   * add it.
   */
  @NonNull
  public static FragmentRemindMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemindMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRemindMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_remind_message, null, false, bindingComponent);
  }

  /**
   * Uses the default binding component.
   */
  public static FragmentRemindMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRemindMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for views inflated from fragment_remind_message.
    return (FragmentRemindMessageBinding)bind(bindingComponent, view, R.layout.fragment_remind_message);
  }
}
