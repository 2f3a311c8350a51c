/*
 * Typed view holder for the activity_identity_card layout, with a card-number input, two image
 * views and the included title bar binding. Its static factories inflate or bind
 * R.layout.activity_identity_card through DataBindingUtil and ViewDataBinding.bind. The subclass
 * for that layout fills the four fields through the protected constructor.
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

import com.pelrelia.wanquan.R;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityIdentityCardBinding extends ViewDataBinding {

  @NonNull
  public final EditText etCardId;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RoundedImageView imgChooseCard;

  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  /**
   * Subclasses must pass views in this alphabetical field order. The title bar is the one included
   * binding and is registered with setContainedBinding; the other views are only stored.
   */
  protected ActivityIdentityCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etCardId, ImageView img, RoundedImageView imgChooseCard,
      IncludeMainColorTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardId = etCardId;
    this.img = img;
    this.imgChooseCard = imgChooseCard;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast assumes DataBindingUtil returns this type's binding for the layout id.
    return (ActivityIdentityCardBinding)DataBindingUtil.<ActivityIdentityCardBinding>inflate(inflater, R.layout.activity_identity_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached from any parent; the caller attaches getRoot() itself.
    return (ActivityIdentityCardBinding)DataBindingUtil.<ActivityIdentityCardBinding>inflate(inflater, R.layout.activity_identity_card, null, false, component);
  }

  public static ActivityIdentityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIdentityCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from activity_identity_card.
    return (ActivityIdentityCardBinding)bind(component, view, R.layout.activity_identity_card);
  }
}
