/*
 * Gives typed, non-null access to five views of the include_dynamic_bar layout: a LinearLayout,
 * three TextViews and an ImageView held as tvShowMore. A caller either inflates the layout through
 * one of the inflate overloads or attaches to an existing view with bind, and the data binding
 * library builds the concrete subclass that finds the views and passes them to the protected
 * constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class IncludeDynamicBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPrise;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ImageView tvShowMore;

  /**
   * The count is handed to ViewDataBinding to size its observed-field table; the five views are
   * kept in the order given, which a subclass has to match.
   */
  protected IncludeDynamicBarBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout ll, TextView tvComment, TextView tvPrise, TextView tvShare,
      ImageView tvShowMore) {
    super(bindingComponent, root, localFieldCount);
    this.ll = ll;
    this.tvComment = tvComment;
    this.tvPrise = tvPrise;
    this.tvShare = tvShare;
    this.tvShowMore = tvShowMore;
  }

  /**
   * Fills in the default component from DataBindingUtil. attachToRoot false with a non-null root
   * still lets the root take layout parameters from that parent.
   */
  @NonNull
  public static IncludeDynamicBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeDynamicBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects which binding class is built, and the cast relies on it extending this
    // type.
    return (IncludeDynamicBarBinding)DataBindingUtil.inflate(inflater, R.layout.include_dynamic_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeDynamicBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeDynamicBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root is returned unattached and without layout parameters
    // derived from its XML attributes.
    return (IncludeDynamicBarBinding)DataBindingUtil.inflate(inflater, R.layout.include_dynamic_bar, null, false, bindingComponent);
  }

  public static IncludeDynamicBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view inflated from include_dynamic_bar by other means; the layout id tells the library
   * which binding to create.
   */
  public static IncludeDynamicBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (IncludeDynamicBarBinding)bind(bindingComponent, view, R.layout.include_dynamic_bar);
  }
}
