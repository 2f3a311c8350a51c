/*
 * Declares the typed view holder for the activity_group_number layout. Public final fields expose
 * the title bar, empty-page and loading-animation sub-bindings and the FlipRecycleView, and static
 * factories either inflate the layout or attach to an existing view. Every factory resolves
 * through DataBindingUtil or ViewDataBinding.bind with R.layout.activity_group_number, so the
 * concrete subclass for that layout fills the fields through the protected constructor.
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

@SuppressWarnings("unchecked")
public abstract class ActivityGroupNumberBinding extends ViewDataBinding {

  @NonNull
  public final ItemEmptyPageBinding emptyPage;

  @NonNull
  public final IncludeLoadingAnimBinding loadingItem;

  @NonNull
  public final FlipRecycleView rvGroupNumber;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  /**
   * Subclasses must pass the views in this alphabetical parameter order. Each included-layout
   * binding is registered with setContainedBinding so this binding can reach it as a child, while
   * rvGroupNumber is a plain view and is only stored.
   */
  protected ActivityGroupNumberBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ItemEmptyPageBinding emptyPage, IncludeLoadingAnimBinding loadingItem,
      FlipRecycleView rvGroupNumber, IncludeMainColorTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPage = emptyPage;
    setContainedBinding(this.emptyPage);
    this.loadingItem = loadingItem;
    setContainedBinding(this.loadingItem);
    this.rvGroupNumber = rvGroupNumber;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityGroupNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the app-wide default component, which is null unless one was installed, and delegates
    // to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityGroupNumberBinding)DataBindingUtil.<ActivityGroupNumberBinding>inflate(inflater, R.layout.activity_group_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityGroupNumberBinding)DataBindingUtil.<ActivityGroupNumberBinding>inflate(inflater, R.layout.activity_group_number, null, false, component);
  }

  public static ActivityGroupNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupNumberBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to an already-inflated view tree, which must come from this layout id; the cast relies
    // on the binding created for that id being of this type.
    return (ActivityGroupNumberBinding)bind(component, view, R.layout.activity_group_number);
  }
}
