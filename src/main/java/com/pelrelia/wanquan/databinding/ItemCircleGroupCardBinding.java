/*
 * Declares the views and the two include bindings of the group card item, for a generated subclass
 * to fill from its constructor. The item's data is a MomentDetailBean that getData exposes. The
 * static inflate and bind overloads without a component pass DataBindingUtil's default component,
 * which the application sets at start. Each overload casts the generic result to this type.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.Bindable;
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
import com.pelrelia.wanquan.bean.MomentDetailBean;

/**
 * Base binding for item_circle_group_card. It exposes the layout's views, two included
 * sub-bindings, the group card views and the bindable data.
 */
public abstract class ItemCircleGroupCardBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included bar layout rather than its root view, so that include's own
   * views and variables are reached through it.
   */
  @NonNull
  public final IncludeCircleBarBinding circleBar;

  @NonNull
  public final LinearLayout circleDetailLayout;

  @NonNull
  public final IncludeCircleTitleBinding circleTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgGroup;

  @NonNull
  public final LinearLayout llGroupCard;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupName;

  @Bindable
  protected MomentDetailBean mData;
  protected ItemCircleGroupCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      IncludeCircleBarBinding circleBar, LinearLayout circleDetailLayout,
      IncludeCircleTitleBinding circleTitle, TextView content, ImageView imgGroup,
      LinearLayout llGroupCard, TextView tvGroupDesc, TextView tvGroupName) {
    // _localFieldCount is how many observable objects the subclass tracks, each by a local field
    // id from 0 upward.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBar = circleBar;
    // Registers the include as contained in this binding, so a rebind it requests is routed
    // through this binding.
    setContainedBinding(this.circleBar);
    this.circleDetailLayout = circleDetailLayout;
    this.circleTitle = circleTitle;
    setContainedBinding(this.circleTitle);
    this.content = content;
    this.imgGroup = imgGroup;
    this.llGroupCard = llGroupCard;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupName = tvGroupName;
  }

  /**
   * The subclass decides which views the bean drives and whether the bean is observed for changes.
   */
  public abstract void setData(@Nullable MomentDetailBean data);

  @Nullable
  public MomentDetailBean getData() {
    // Null until setData has been called with a bean.
    return mData;
  }

  @NonNull
  public static ItemCircleGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return (ItemCircleGroupCardBinding)DataBindingUtil.<ItemCircleGroupCardBinding>inflate(inflater, R.layout.item_circle_group_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCircleGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the layout parameters of the XML root are not resolved against any
    // parent.
    return (ItemCircleGroupCardBinding)DataBindingUtil.<ItemCircleGroupCardBinding>inflate(inflater, R.layout.item_circle_group_card, null, false, component);
  }

  public static ItemCircleGroupCardBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil holds as default at the time of the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCircleGroupCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view, which must be the root of item_circle_group_card.
    return (ItemCircleGroupCardBinding)bind(component, view, R.layout.item_circle_group_card);
  }
}
