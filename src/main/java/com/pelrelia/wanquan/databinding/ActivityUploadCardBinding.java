/*
 * Exposes the upload-card layout's two image views, the rounded image, the register text and the
 * included title bar as typed, non-null fields. Static inflate and bind overloads all end in
 * DataBindingUtil with activity_upload_card and cast the result, using the default component when
 * none is given. The protected constructor only stores the views a subclass supplies and registers
 * the title bar as a child binding.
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
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityUploadCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final RoundedImageView imgMe;

  /**
   * This is the nested binding of the included title bar, not a view.
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvRegister;

  /**
   * This constructor is protected because this class should be instantiated using one of
   * {@code inflate()} or {@code bind()}.
   */
  protected ActivityUploadCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView imgCamera, ImageView imgCard, RoundedImageView imgMe,
      IncludeMainColorTitleBarBinding titleBar, TextView tvRegister) {
    // localFieldCount sizes the base class's table of observed local fields.
    super(bindingComponent, root, localFieldCount);
    this.imgCamera = imgCamera;
    this.imgCard = imgCard;
    this.imgMe = imgMe;
    this.titleBar = titleBar;
    // Registered as this binding's child right after assignment, so the field is non-null here.
    setContainedBinding(this.titleBar);
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityUploadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityUploadCardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_upload_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUploadCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityUploadCardBinding)DataBindingUtil.<ActivityUploadCardBinding>inflate(inflater, R.layout.activity_upload_card, null, false, bindingComponent);
  }

  /**
   * Assumes the view was inflated from activity_upload_card.
   */
  public static ActivityUploadCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUploadCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the binding class before the cast.
    return (ActivityUploadCardBinding)bind(bindingComponent, view, R.layout.activity_upload_card);
  }
}
