/*
 * Declares the typed references for the activity_concern layout (tabs, a scroll view pager, three
 * linear layouts, a plain view and an included title bar) and the static ways to get an instance.
 * The inflate and bind overloads pass this layout id to DataBindingUtil, using the default
 * component when none is given. Only the title bar is a nested binding, so it is the only
 * reference the constructor registers as contained.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;

public abstract class ActivityConcernBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so the layout can use any view class for it without this field
     * changing.
     */
    @NonNull
    public final View remind;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;
    @NonNull
    public final LinearLayout view1;
    @NonNull
    public final LinearLayout view2;
    @NonNull
    public final LinearLayout view3;
    @NonNull
    public final com.pelrelia.wanquan.widget.ui.ScrollViewPager viewpager;

  protected ActivityConcernBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View remind, TabLayout tabs, IncludeMainColorTitleBarBinding titleBar, LinearLayout view1,
      LinearLayout view2, LinearLayout view3,
      com.pelrelia.wanquan.widget.ui.ScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remind = remind;
    this.tabs = tabs;
    this.titleBar = titleBar;
    // Registering the title bar as contained routes its rebind requests through this binding; the
    // other fields are ordinary views and are not registered.
    setContainedBinding(this.titleBar);
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityConcernBinding>inflate(inflater, R.layout.activity_concern, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root to
    // a container.
    return DataBindingUtil.<ActivityConcernBinding>inflate(inflater, R.layout.activity_concern, null, false, bindingComponent);
  }

  public static ActivityConcernBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConcernBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_concern; the base bind picks the
    // binding class from that layout id.
    return (ActivityConcernBinding)bind(bindingComponent, view, R.layout.activity_concern);
  }
}
