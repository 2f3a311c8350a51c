/*
 * Gives typed access to the views of the activity_mine_friends layout: a search field and button,
 * a RecyclerView, a SideLetterBar with a letter overlay text view, and three nested bindings for
 * the title bar, an empty page and a loading animation. The inflate and bind methods hand the
 * layout id and a binding component to DataBindingUtil or ViewDataBinding.bind, which create the
 * concrete subclass that locates the views. Overloads without a component use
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
import com.pelrelia.wanquan.widget.connect.SideLetterBar;

public abstract class ActivityMineFriendsBinding extends ViewDataBinding {
  /**
   * Binding of the included item_empty_page layout, not a view.
   */
  @NonNull
  public final ItemEmptyPageBinding emptyPage;

  @NonNull
  public final EditText etSearch;

  /**
   * Binding of the included include_loading_anim layout.
   */
  @NonNull
  public final IncludeLoadingAnimBinding loadingItem;

  @NonNull
  public final RecyclerView recyclerFirends;

  @NonNull
  public final SideLetterBar sideLetterBar;

  /**
   * Binding of the included title bar layout.
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvLetterOverlay;

  @NonNull
  public final TextView tvSearch;

  /**
   * Views and nested bindings arrive in field order, which differs from the slot order the
   * subclass reads them in; _localFieldCount goes to the superclass as the number of observed
   * fields.
   */
  protected ActivityMineFriendsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemEmptyPageBinding emptyPage, EditText etSearch,
      IncludeLoadingAnimBinding loadingItem, RecyclerView recyclerFirends,
      SideLetterBar sideLetterBar, IncludeMainColorTitleBarBinding titleBar,
      TextView tvLetterOverlay, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPage = emptyPage;
    // Each of the three nested bindings is made a child of this one, so rebind requests from any
    // of them are routed through this binding.
    setContainedBinding(this.emptyPage);
    this.etSearch = etSearch;
    this.loadingItem = loadingItem;
    setContainedBinding(this.loadingItem);
    this.recyclerFirends = recyclerFirends;
    this.sideLetterBar = sideLetterBar;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvLetterOverlay = tvLetterOverlay;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityMineFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a component, the default DataBindingComponent from DataBindingUtil is used, which is
    // null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToParent is true the inflated root is added to parent before the binding is
    // returned.
    return (ActivityMineFriendsBinding)DataBindingUtil.<ActivityMineFriendsBinding>inflate(inflater, R.layout.activity_mine_friends, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityMineFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false inflate the root detached, so layout_ attributes that need a parent
    // are not applied.
    return (ActivityMineFriendsBinding)DataBindingUtil.<ActivityMineFriendsBinding>inflate(inflater, R.layout.activity_mine_friends, null, false, bindingComponent);
  }

  public static ActivityMineFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineFriendsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view, which must be the root of activity_mine_friends.
    return (ActivityMineFriendsBinding)bind(bindingComponent, view, R.layout.activity_mine_friends);
  }
}
