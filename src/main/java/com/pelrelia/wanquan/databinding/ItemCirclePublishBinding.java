/*
 * Holds the two image handles of the circle publish item layout, a rounded image and a delete
 * icon, and has no data variable. The constructor only stores views that a subclass has already
 * located. The static inflate and bind helpers resolve R.layout.item_circle_publish through
 * DataBindingUtil, fall back to the default component when none is given, and cast the result to
 * this type.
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

import com.pelrelia.wanquan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemCirclePublishBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView idItemImage;

  @NonNull
  public final ImageView imgDelete;

  protected ItemCirclePublishBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView idItemImage, ImageView imgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idItemImage = idItemImage;
    this.imgDelete = imgDelete;
  }

  @NonNull
  public static ItemCirclePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCirclePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // params.
    return (ItemCirclePublishBinding)DataBindingUtil.<ItemCirclePublishBinding>inflate(inflater, R.layout.item_circle_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCirclePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCirclePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent and no attach, so the view is returned detached.
    return (ItemCirclePublishBinding)DataBindingUtil.<ItemCirclePublishBinding>inflate(inflater, R.layout.item_circle_publish, null, false, component);
  }

  public static ItemCirclePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCirclePublishBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from item_circle_publish, so no new views are created.
    return (ItemCirclePublishBinding)bind(component, view, R.layout.item_circle_publish);
  }
}
