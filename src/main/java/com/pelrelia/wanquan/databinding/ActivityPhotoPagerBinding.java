/*
 * Binds the activity_photo_pager layout. The six views it names by id are held as final public
 * fields: a back image, three photo text views, a page-size text and a ViewPager. A subclass
 * constructor fills these fields once, from views it has already located. Every inflate overload
 * ends in DataBindingUtil.inflate with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class ActivityPhotoPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView pageTextSize;

  @NonNull
  public final TextView tvPhotoAdmin;

  @NonNull
  public final TextView tvPhotoDescribe;

  @NonNull
  public final TextView tvPhotoTime;

  @NonNull
  public final ViewPager vpPhotos;

  /**
   * The subclass passes views already taken from the inflated tree. _localFieldCount is how many
   * observable local fields the base tracks; ActivityPhotoPagerBindingImpl passes 0.
   */
  protected ActivityPhotoPagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, TextView pageTextSize, TextView tvPhotoAdmin,
      TextView tvPhotoDescribe, TextView tvPhotoTime, ViewPager vpPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.pageTextSize = pageTextSize;
    this.tvPhotoAdmin = tvPhotoAdmin;
    this.tvPhotoDescribe = tvPhotoDescribe;
    this.tvPhotoTime = tvPhotoTime;
    this.vpPhotos = vpPhotos;
  }

  @NonNull
  public static ActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding that matches
    // R.layout.activity_photo_pager. With attachToRoot true, the inflated view is added to root.
    return (ActivityPhotoPagerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_photo_pager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return (ActivityPhotoPagerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_photo_pager, null, false, bindingComponent);
  }

  public static ActivityPhotoPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhotoPagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_photo_pager layout, because the base bind
    // looks up the binding by that layout id.
    return (ActivityPhotoPagerBinding)bind(bindingComponent, view, R.layout.activity_photo_pager);
  }
}
