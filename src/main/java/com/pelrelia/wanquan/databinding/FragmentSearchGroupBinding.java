/*
 * Exposes fragment_search_group as two nested bindings, one for an empty page and one for a
 * loading animation, plus a FlipRecycleView. Static inflate and bind factories route through
 * DataBindingUtil with this layout id. The constructor registers each nested binding as contained,
 * so this binding's pass drives their rebinds.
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

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

public abstract class FragmentSearchGroupBinding extends ViewDataBinding {
  /**
   * This is the binding of the included item_empty_page layout rather than a view, and it keeps
   * its own pending state.
   */
  @NonNull
  public final ItemEmptyPageBinding emptyPage;

  @NonNull
  public final IncludeLoadingAnimBinding itemLoading;

  @NonNull
  public final FlipRecycleView recyclerSearch;

  /**
   * Both included bindings arrive already built from the subclass; each is made contained right
   * after it is stored.
   */
  protected FragmentSearchGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemEmptyPageBinding emptyPage,
      IncludeLoadingAnimBinding itemLoading, FlipRecycleView recyclerSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPage = emptyPage;
    // Makes this binding the parent of emptyPage, so its rebind requests are routed here.
    setContainedBinding(this.emptyPage);
    this.itemLoading = itemLoading;
    setContainedBinding(this.itemLoading);
    this.recyclerSearch = recyclerSearch;
  }

  /**
   * With attachToRoot true, the root is added to root; with false, only the layout parameters of
   * root are used.
   */
  @NonNull
  public static FragmentSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil.inflate builds the binding class registered for this layout id, and the cast
   * narrows it to this type.
   */
  @NonNull
  public static FragmentSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentSearchGroupBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_search_group, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes no parent and no attach, so the caller must add the returned root view.
   */
  @NonNull
  public static FragmentSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentSearchGroupBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_search_group, null, false, bindingComponent);
  }

  /**
   * Uses the default binding component.
   */
  public static FragmentSearchGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from fragment_search_group.
    return (FragmentSearchGroupBinding)bind(bindingComponent, view, R.layout.fragment_search_group);
  }
}
