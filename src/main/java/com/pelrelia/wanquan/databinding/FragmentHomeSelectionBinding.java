/*
 * Exposes the views of the fragment_home_selection layout as typed fields, among them four nested
 * bindings for included layouts: a title bar, a loading animation, an empty page and a circle
 * keyboard. Instances come from the static inflate overloads, which inflate the layout through
 * DataBindingUtil, or from bind, which wraps a view already inflated from it. Overloads without a
 * component argument pass the default component on. The concrete subclass supplies every field
 * from its mapped view array, and the four nested bindings are tied to this one as their
 * container.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

public abstract class FragmentHomeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final  IncludeCircleKeyboardBinding circleKeyboard;

  @NonNull
  public final  ItemEmptyPageBinding emptyPage;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView imgMe;

  @NonNull
  public final  IncludeLoadingAnimBinding itemLoading;

  @NonNull
  public final RelativeLayout llTitlebar;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final FlipRecycleView rv;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final  IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so the subclass must cast
   * each slot of its view array to the matching position; every field is final and set here once.
   */
  protected FragmentHomeSelectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, IncludeCircleKeyboardBinding circleKeyboard, ItemEmptyPageBinding emptyPage,
      TextView etSearch, FrameLayout flSearch, ImageView imgMe, IncludeLoadingAnimBinding itemLoading,
      RelativeLayout llTitlebar, LinearLayout mainContent, FlipRecycleView rv, ImageView search,
      SwipeRefreshLayout swipeRefreshLayout, IncludeMainColorTitleBarBinding titleBar,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleKeyboard = circleKeyboard;
    // Each included binding is registered right after it is assigned, making this binding its
    // container so the child's rebind requests go through this parent.
    setContainedBinding(this.circleKeyboard);
    this.emptyPage = emptyPage;
    setContainedBinding(this.emptyPage);
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.imgMe = imgMe;
    this.itemLoading = itemLoading;
    setContainedBinding(this.itemLoading);
    this.llTitlebar = llTitlebar;
    this.mainContent = mainContent;
    this.rv = rv;
    this.search = search;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    // Only the four include bindings get this call; the remaining fields are ordinary views.
    setContainedBinding(this.titleBar);
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentHomeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the given root only supplies layout parameters; with true the
    // inflated tree is also added to it.
    return (FragmentHomeSelectionBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_selection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent, so the root gets no layout parameters from a container.
    return (FragmentHomeSelectionBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_selection, null, false, bindingComponent);
  }

  public static FragmentHomeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeSelectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view; the layout id tells the binding mapper which class to
    // construct.
    return (FragmentHomeSelectionBinding)bind(bindingComponent, view, R.layout.fragment_home_selection);
  }
}
