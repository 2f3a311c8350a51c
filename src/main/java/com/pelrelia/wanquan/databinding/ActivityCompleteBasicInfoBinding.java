/*
 * Declares the typed references for the activity_complete_basic_info layout (two text inputs, a
 * close image, a rounded image, a progress bar, a container and two text views) and the static
 * ways to get an instance. The inflate overloads all reach DataBindingUtil.inflate with this
 * layout id, and fall back to the default component when none is passed; bind looks up the binding
 * for an existing view and casts it. There are no included layouts, so the constructor only stores
 * the views and registers nothing as contained.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityCompleteBasicInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText etIdCard;
    @NonNull
    public final EditText etTrueName;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RoundedImageView imgMe;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout rlLogin;
    @NonNull
    public final TextView tvNoCard;
    @NonNull
    public final TextView tvRegister;

  protected ActivityCompleteBasicInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etIdCard, EditText etTrueName, ImageView imgClose,
      RoundedImageView imgMe, ProgressBar progress, RelativeLayout rlLogin, TextView tvNoCard,
      TextView tvRegister) {
    // No field here is a binding, so setContainedBinding is never called and the base class has no
    // children to forward to.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etTrueName = etTrueName;
    this.imgClose = imgClose;
    this.imgMe = imgMe;
    this.progress = progress;
    this.rlLogin = rlLogin;
    this.tvNoCard = tvNoCard;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityCompleteBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompleteBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCompleteBasicInfoBinding>inflate(inflater, R.layout.activity_complete_basic_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCompleteBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompleteBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false gives a detached view that has no layout params from a
    // parent.
    return DataBindingUtil.<ActivityCompleteBasicInfoBinding>inflate(inflater, R.layout.activity_complete_basic_info, null, false, bindingComponent);
  }

  public static ActivityCompleteBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompleteBasicInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind uses the layout id to choose the binding class, and the cast fails if the view
    // came from a different layout.
    return (ActivityCompleteBasicInfoBinding)bind(bindingComponent, view, R.layout.activity_complete_basic_info);
  }
}
