/*
 * Typed view holder for the activity_identify layout. It exposes two text inputs, two image views,
 * a linear layout and five text views as public final fields. It holds no included bindings and no
 * variables. The static factories all resolve through DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_identify, and the subclass for that layout supplies
 * the views through the protected constructor.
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
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityIdentifyBinding extends ViewDataBinding {

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoundedImageView imgAvator;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final LinearLayout llRegisteNumFast;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvRegisterNumFast;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTourist;

  /**
   * Parameters follow the field names in alphabetical order, not layout order, so a subclass must
   * pass each view in exactly this position; swapping two TextViews would still compile but wire
   * the wrong views. None are included bindings, so nothing is registered with
   * setContainedBinding.
   */
  protected ActivityIdentifyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etId, EditText etName, RoundedImageView imgAvator,
      ImageView imgCard, LinearLayout llRegisteNumFast, TextView textView3, TextView tv1,
      TextView tvRegisterNumFast, TextView tvSubmit, TextView tvTourist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.etName = etName;
    this.imgAvator = imgAvator;
    this.imgCard = imgCard;
    this.llRegisteNumFast = llRegisteNumFast;
    this.textView3 = textView3;
    this.tv1 = tv1;
    this.tvRegisterNumFast = tvRegisterNumFast;
    this.tvSubmit = tvSubmit;
    this.tvTourist = tvTourist;
  }

  @NonNull
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless the app installed one, and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the binding that DataBindingUtil creates for this layout id being of this
    // type.
    return (ActivityIdentifyBinding)DataBindingUtil.<ActivityIdentifyBinding>inflate(inflater, R.layout.activity_identify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached from any parent; the caller is responsible for adding getRoot() to a
    // hierarchy.
    return (ActivityIdentifyBinding)DataBindingUtil.<ActivityIdentifyBinding>inflate(inflater, R.layout.activity_identify, null, false, component);
  }

  public static ActivityIdentifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIdentifyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Use for a view tree already inflated from activity_identify, for example one set with
    // setContentView.
    return (ActivityIdentifyBinding)bind(component, view, R.layout.activity_identify);
  }
}
