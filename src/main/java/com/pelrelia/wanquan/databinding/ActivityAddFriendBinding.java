/*
 * Gives typed access to the add-friend layout: a text input, a hint text view and the included
 * title bar. Instances come from inflating R.layout.activity_add_friend with one of the inflate
 * overloads, or from calling bind on a view already inflated from it. Overloads without a
 * component fall back to the library's default component.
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
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class ActivityAddFriendBinding extends ViewDataBinding {
  /**
   * Text input of the screen. The subclass fills it from the slot that R.id.et_add_friend maps to.
   */
  @NonNull
  public final EditText etAddFriend;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvHint;

  /**
   * The parameter order here fixes the order in which the subclass must pass the views.
   */
  protected ActivityAddFriendBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etAddFriend, IncludeMainColorTitleBarBinding titleBar,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddFriend = etAddFriend;
    this.titleBar = titleBar;
    // Title bar rebind requests now go through this binding.
    setContainedBinding(this.titleBar);
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached root, since the parent is null and attach is false.
    return (ActivityAddFriendBinding)DataBindingUtil.<ActivityAddFriendBinding>inflate(inflater, R.layout.activity_add_friend, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the same layout id as every other overload, so all of them produce the same view tree.
    return (ActivityAddFriendBinding)DataBindingUtil.<ActivityAddFriendBinding>inflate(inflater, R.layout.activity_add_friend, root, attachToRoot, bindingComponent);
  }

  public static ActivityAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddFriendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of activity_add_friend.
    return (ActivityAddFriendBinding)bind(bindingComponent, view, R.layout.activity_add_friend);
  }
}
