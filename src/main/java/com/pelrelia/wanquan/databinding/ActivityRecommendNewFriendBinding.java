/*
 * Binds the activity_recommend_new_friend layout. It exposes a search EditText, a TextView and a
 * RecyclerView, plus three included layouts (empty page, loading animation, title bar) as their
 * own binding objects. The constructor stores each one and links the three included bindings to
 * this binding with setContainedBinding. All inflate overloads route to DataBindingUtil.inflate
 * with R.layout.activity_recommend_new_friend, and all bind overloads route to
 * ViewDataBinding.bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class ActivityRecommendNewFriendBinding extends ViewDataBinding {
  @NonNull
  public final ItemEmptyPageBinding emptyPage;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IncludeLoadingAnimBinding loadingItem;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvSearch;

  /**
   * The subclass passes views and included bindings it has already found.
   * ActivityRecommendNewFriendBindingImpl passes 3 as _localFieldCount, one per included binding.
   */
  protected ActivityRecommendNewFriendBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemEmptyPageBinding emptyPage, EditText etSearch,
      IncludeLoadingAnimBinding loadingItem, RecyclerView rvFriend,
      IncludeMainColorTitleBarBinding titleBar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPage = emptyPage;
    // emptyPage, loadingItem and titleBar are registered as contained, linking them to this
    // binding. etSearch, rvFriend and tvSearch are plain views and are only stored.
    setContainedBinding(this.emptyPage);
    this.etSearch = etSearch;
    this.loadingItem = loadingItem;
    setContainedBinding(this.loadingItem);
    this.rvFriend = rvFriend;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityRecommendNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view joins root; the cast holds because the binding is
    // built from this layout id.
    return (ActivityRecommendNewFriendBinding)DataBindingUtil.inflate(inflater, R.layout.activity_recommend_new_friend, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRecommendNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent, so the caller adds the root itself.
    return (ActivityRecommendNewFriendBinding)DataBindingUtil.inflate(inflater, R.layout.activity_recommend_new_friend, null, false, bindingComponent);
  }

  public static ActivityRecommendNewFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecommendNewFriendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_recommend_new_friend layout.
    return (ActivityRecommendNewFriendBinding)bind(bindingComponent, view, R.layout.activity_recommend_new_friend);
  }
}
