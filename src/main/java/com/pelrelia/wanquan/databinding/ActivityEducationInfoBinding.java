/*
 * Declares typed references to the views of the activity_education_info layout, plus the static
 * factories that produce a binding for that layout. Callers either inflate the layout through an
 * inflate overload or wrap an already inflated view with bind. Both routes end in DataBindingUtil
 * or ViewDataBinding, which build the concrete subclass and pass every view into the protected
 * constructor. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(). Each field is final and set once in the constructor, so a
 * binding's view references never change after it is built.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract so that the layout-specific subclass supplies the view lookup and binding execution;
 * other code should type against this class and obtain instances only through inflate or bind.
 */
public abstract class ActivityEducationInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDepartment;

  @NonNull
  public final EditText etJobNumber;

  @NonNull
  public final EditText etMajor;

  @NonNull
  public final EditText etOtherDescription;

  /**
   * Declared as a TextView even though its prefix matches the EditText fields, so only TextView
   * methods are available on it; the subclass constructor also casts its view to TextView.
   */
  @NonNull
  public final TextView etSchool;

  @NonNull
  public final FrameLayout flIdentifyUser;

  /**
   * img1 to img5 are RoundedImageView instances, so each matching view in the layout must be that
   * class, or the cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView img1;

  @NonNull
  public final RoundedImageView img2;

  @NonNull
  public final RoundedImageView img3;

  @NonNull
  public final RoundedImageView img4;

  @NonNull
  public final RoundedImageView img5;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAlreadyJoin;

  /**
   * llAlumnus and llStaff are separate LinearLayout sections, each paired with tv and v fields of
   * the same suffix (tvAlumnus/vAlumnus, tvStaff/vStaff); this class only holds them and never
   * switches between them.
   */
  @NonNull
  public final LinearLayout llAlumnus;

  /**
   * Typed RelativeLayout despite sharing the ll prefix of the LinearLayout fields; a change of
   * type here must be matched by the cast in the subclass and by the layout.
   */
  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final LinearLayout llStaff;

  @NonNull
  public final RelativeLayout rlClass;

  @NonNull
  public final RelativeLayout rlCollege;

  @NonNull
  public final RelativeLayout rlDegreeSelect;

  @NonNull
  public final RelativeLayout rlDepartment;

  @NonNull
  public final RelativeLayout rlJobNumber;

  @NonNull
  public final RelativeLayout rlJobTime;

  @NonNull
  public final RelativeLayout rlMajor;

  @NonNull
  public final RelativeLayout rlMajorSelect;

  @NonNull
  public final RelativeLayout rlOtherDescription;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvAlumnus;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvClassSelect;

  @NonNull
  public final TextView tvCollege;

  @NonNull
  public final TextView tvCollegeGo;

  @NonNull
  public final TextView tvDegreeSelect;

  @NonNull
  public final TextView tvDegreeSocial;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvJobEndTime;

  @NonNull
  public final TextView tvJobNumber;

  @NonNull
  public final TextView tvJobStartTime;

  @NonNull
  public final TextView tvJobTime;

  @NonNull
  public final TextView tvJobZhi;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvMajorSelect;

  @NonNull
  public final TextView tvMajorSocial;

  @NonNull
  public final TextView tvOtherDescription;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStuCount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhi;

  @NonNull
  public final View vAlumnus;

  @NonNull
  public final View vStaff;

  /**
   * Takes one argument per field, in this fixed order. Many adjacent parameters share a type, so a
   * subclass that swaps two of them still compiles but silently binds the wrong view to a field.
   */
  protected ActivityEducationInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etDepartment, EditText etJobNumber, EditText etMajor,
      EditText etOtherDescription, TextView etSchool, FrameLayout flIdentifyUser,
      RoundedImageView img1, RoundedImageView img2, RoundedImageView img3, RoundedImageView img4,
      RoundedImageView img5, ImageView imgBack, LinearLayout ll, LinearLayout llAlreadyJoin,
      LinearLayout llAlumnus, RelativeLayout llSelect, LinearLayout llStaff, RelativeLayout rlClass,
      RelativeLayout rlCollege, RelativeLayout rlDegreeSelect, RelativeLayout rlDepartment,
      RelativeLayout rlJobNumber, RelativeLayout rlJobTime, RelativeLayout rlMajor,
      RelativeLayout rlMajorSelect, RelativeLayout rlOtherDescription, RelativeLayout rlSchool,
      RelativeLayout rlText, RelativeLayout rlTime, TextView tvAlumnus, TextView tvClass,
      TextView tvClassSelect, TextView tvCollege, TextView tvCollegeGo, TextView tvDegreeSelect,
      TextView tvDegreeSocial, TextView tvDepartment, TextView tvEndTime, TextView tvJobEndTime,
      TextView tvJobNumber, TextView tvJobStartTime, TextView tvJobTime, TextView tvJobZhi,
      TextView tvMajor, TextView tvMajorSelect, TextView tvMajorSocial, TextView tvOtherDescription,
      TextView tvRegister, TextView tvSchool, TextView tvStaff, TextView tvStartTime,
      TextView tvStuCount, TextView tvSubtitle, TextView tvTime, TextView tvTitle, TextView tvZhi,
      View vAlumnus, View vStaff) {
    // _localFieldCount sizes the base class's set of observed objects; the subclass passes 0
    // because this layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDepartment = etDepartment;
    this.etJobNumber = etJobNumber;
    this.etMajor = etMajor;
    this.etOtherDescription = etOtherDescription;
    this.etSchool = etSchool;
    this.flIdentifyUser = flIdentifyUser;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgBack = imgBack;
    this.ll = ll;
    this.llAlreadyJoin = llAlreadyJoin;
    this.llAlumnus = llAlumnus;
    this.llSelect = llSelect;
    this.llStaff = llStaff;
    this.rlClass = rlClass;
    this.rlCollege = rlCollege;
    this.rlDegreeSelect = rlDegreeSelect;
    this.rlDepartment = rlDepartment;
    this.rlJobNumber = rlJobNumber;
    this.rlJobTime = rlJobTime;
    this.rlMajor = rlMajor;
    this.rlMajorSelect = rlMajorSelect;
    this.rlOtherDescription = rlOtherDescription;
    this.rlSchool = rlSchool;
    this.rlText = rlText;
    this.rlTime = rlTime;
    this.tvAlumnus = tvAlumnus;
    this.tvClass = tvClass;
    this.tvClassSelect = tvClassSelect;
    this.tvCollege = tvCollege;
    this.tvCollegeGo = tvCollegeGo;
    this.tvDegreeSelect = tvDegreeSelect;
    this.tvDegreeSocial = tvDegreeSocial;
    this.tvDepartment = tvDepartment;
    this.tvEndTime = tvEndTime;
    this.tvJobEndTime = tvJobEndTime;
    this.tvJobNumber = tvJobNumber;
    this.tvJobStartTime = tvJobStartTime;
    this.tvJobTime = tvJobTime;
    this.tvJobZhi = tvJobZhi;
    this.tvMajor = tvMajor;
    this.tvMajorSelect = tvMajorSelect;
    this.tvMajorSocial = tvMajorSocial;
    this.tvOtherDescription = tvOtherDescription;
    this.tvRegister = tvRegister;
    this.tvSchool = tvSchool;
    this.tvStaff = tvStaff;
    this.tvStartTime = tvStartTime;
    this.tvStuCount = tvStuCount;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZhi = tvZhi;
    this.vAlumnus = vAlumnus;
    this.vStaff = vStaff;
  }

  /**
   * Delegates to the four-argument overload with the default component, so it behaves exactly like
   * passing DataBindingUtil.getDefaultComponent() there.
   */
  @NonNull
  public static ActivityEducationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEducationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated views, following LayoutInflater rules; the cast relies on
    // R.layout.activity_education_info being mapped to this binding type.
    return (ActivityEducationInfoBinding)DataBindingUtil.<ActivityEducationInfoBinding>inflate(inflater, R.layout.activity_education_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent: the overload below passes null and false, so the root view has no
   * container until the caller adds it to one.
   */
  @NonNull
  public static ActivityEducationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEducationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEducationInfoBinding)DataBindingUtil.<ActivityEducationInfoBinding>inflate(inflater, R.layout.activity_education_info, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_education_info, using the default component.
   */
  public static ActivityEducationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEducationInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_education_info inflation, because the layout id
    // passed here selects which binding class is built.
    return (ActivityEducationInfoBinding)bind(bindingComponent, view, R.layout.activity_education_info);
  }
}
