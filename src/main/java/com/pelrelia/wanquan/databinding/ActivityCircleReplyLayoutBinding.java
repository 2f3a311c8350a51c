/*
 * Holds the views with ids in activity_circle_reply_layout as final fields, including a
 * SwipeRefreshLayout, a RecyclerView and the comment input row. The included title bar is held as
 * a nested binding. Instances come from the inflate overloads, which inflate the layout through
 * DataBindingUtil, or from bind on a root view that already exists. Overloads that lack a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(). A subclass looks the views up
 * and passes them to the protected constructor.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Views of activity_circle_reply_layout that have an id, and its included layouts.
 */
public abstract class ActivityCircleReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final SwipeRefreshLayout srReply;

  /**
   * This is a nested binding, not a View; its root is reached through titleBar.getRoot().
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvSend;

  /**
   * The subclass supplies every view already cast, and the constructor just keeps them.
   */
  protected ActivityCircleReplyLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, LinearLayout llComment, RecyclerView rvReply,
      SwipeRefreshLayout srReply, IncludeMainColorTitleBarBinding titleBar, TextView tvSend) {
    // _localFieldCount sizes the base class's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.llComment = llComment;
    this.rvReply = rvReply;
    this.srReply = srReply;
    this.titleBar = titleBar;
    // Registers this binding as the title bar's container, so the nested binding's rebind requests
    // pass through here.
    setContainedBinding(this.titleBar);
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityCircleReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null unless the app has installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityCircleReplyLayoutBinding>inflate(inflater, R.layout.activity_circle_reply_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCircleReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot chooses whether the inflated tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCircleReplyLayoutBinding>inflate(inflater, R.layout.activity_circle_reply_layout, root, attachToRoot, bindingComponent);
  }

  public static ActivityCircleReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCircleReplyLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_circle_reply_layout layout.
    return (ActivityCircleReplyLayoutBinding)bind(bindingComponent, view, R.layout.activity_circle_reply_layout);
  }
}
