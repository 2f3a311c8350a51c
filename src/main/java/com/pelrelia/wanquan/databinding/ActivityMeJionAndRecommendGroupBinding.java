/*
 * Gives typed access to the five views of activity_me_jion_and_recommend_group that have an id: an
 * EditText, two ImageViews, a TabLayout and a ViewPager. It also provides static factories that
 * inflate the layout or bind an existing instance of it. None of these views is an included
 * layout, so the constructor only stores them and registers no contained bindings. Overloads
 * without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_me_jion_and_recommend_group that have an id.
 */
public abstract class ActivityMeJionAndRecommendGroupBinding extends ViewDataBinding {
  /**
   * Each field is final, is set once in the constructor and refers to the view with the matching
   * id in the layout.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the views in
   * the layout. For example, the Impl passes bindings[2] as etSearch but bindings[1] as imgBack,
   * so each view must go to its own parameter.
   */
  protected ActivityMeJionAndRecommendGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView imgAdd, ImageView imgBack, TabLayout tabs,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMeJionAndRecommendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeJionAndRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityMeJionAndRecommendGroupBinding>inflate(inflater, R.layout.activity_me_jion_and_recommend_group, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMeJionAndRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view
    // stays detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeJionAndRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMeJionAndRecommendGroupBinding>inflate(inflater, R.layout.activity_me_jion_and_recommend_group, root, attachToRoot, bindingComponent);
  }

  public static ActivityMeJionAndRecommendGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMeJionAndRecommendGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_me_jion_and_recommend_group layout.
    return (ActivityMeJionAndRecommendGroupBinding)bind(bindingComponent, view, R.layout.activity_me_jion_and_recommend_group);
  }
}
