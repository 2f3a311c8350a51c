/*
 * Gives typed fields for every view in the search_item layout, so callers never look views up by
 * id. A subclass finds each view and the two nested layout bindings and passes them to the
 * constructor, which stores them. The static inflate and bind methods go through DataBindingUtil,
 * which builds the concrete binding for R.layout.search_item. Overloads without a
 * DataBindingComponent fill in the default component, so callers choose only the parent and
 * whether to attach.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

/**
 * Abstract, so the concrete subclass decides how views are located. Each field is final and set
 * once in the constructor, so it is never reassigned after binding.
 */
public abstract class SearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ItemEmptyPageBinding emptyView;

  @NonNull
  public final TextView finish;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final IncludeLoadingAnimBinding itemLoading;

  @NonNull
  public final LinearLayout llDynamicHint;

  @NonNull
  public final LinearLayout llHotGroup;

  @NonNull
  public final LinearLayout llHotNeed1;

  @NonNull
  public final LinearLayout llHotNeed2;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FlipRecycleView recyclerSearch;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final EditText searchInputText;

  @NonNull
  public final TextView tvSearchFinancial;

  @NonNull
  public final TextView tvSearchMarriage;

  @NonNull
  public final TextView tvSearchMedical;

  @NonNull
  public final TextView tvSearchNet;

  @NonNull
  public final TextView tvSearchRecruit;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields; the subclass passes the number of fields it tracks.
   */
  protected SearchItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemEmptyPageBinding emptyView, TextView finish, ImageView imgDelete,
      IncludeLoadingAnimBinding itemLoading, LinearLayout llDynamicHint, LinearLayout llHotGroup,
      LinearLayout llHotNeed1, LinearLayout llHotNeed2, LinearLayout llRoot,
      FlipRecycleView recyclerSearch, LinearLayout rootContainer, EditText searchInputText,
      TextView tvSearchFinancial, TextView tvSearchMarriage, TextView tvSearchMedical,
      TextView tvSearchNet, TextView tvSearchRecruit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // Registers the included binding as a child of this one, so the base class treats it as
    // contained rather than as a separate root; itemLoading gets the same call below.
    setContainedBinding(this.emptyView);
    this.finish = finish;
    this.imgDelete = imgDelete;
    this.itemLoading = itemLoading;
    setContainedBinding(this.itemLoading);
    this.llDynamicHint = llDynamicHint;
    this.llHotGroup = llHotGroup;
    this.llHotNeed1 = llHotNeed1;
    this.llHotNeed2 = llHotNeed2;
    this.llRoot = llRoot;
    this.recyclerSearch = recyclerSearch;
    this.rootContainer = rootContainer;
    this.searchInputText = searchInputText;
    this.tvSearchFinancial = tvSearchFinancial;
    this.tvSearchMarriage = tvSearchMarriage;
    this.tvSearchMedical = tvSearchMedical;
    this.tvSearchNet = tvSearchNet;
    this.tvSearchRecruit = tvSearchRecruit;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class from the layout id; the explicit type argument fixes
    // the return type.
    return DataBindingUtil.<SearchItemBinding>inflate(inflater, R.layout.search_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the view is built without parent layout parameters and is
    // left detached.
    return DataBindingUtil.<SearchItemBinding>inflate(inflater, R.layout.search_item, null, false, bindingComponent);
  }

  public static SearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated; the layout id tells data binding which binding class
    // to build for that view.
    return (SearchItemBinding)bind(bindingComponent, view, R.layout.search_item);
  }
}
