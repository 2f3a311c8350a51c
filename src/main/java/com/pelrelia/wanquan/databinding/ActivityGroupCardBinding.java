/*
 * Gives typed access to the group card screen: 31 views from activity_group_card and the binding
 * of its included title bar. All of them are final and set once by the protected constructor.
 * Callers get an instance either through the static inflate overloads, which inflate the layout,
 * or through the bind overloads, which wrap a root that is already inflated. Each overload without
 * a DataBindingComponent supplies DataBindingUtil's default and delegates to the fuller one. The
 * concrete subclass decides which inflated view goes to which constructor parameter.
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
import android.widget.Switch;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import com.pelrelia.wanquan.R;

/**
 * Views of R.layout.activity_group_card that have an id, and its included layouts.
 */
public abstract class ActivityGroupCardBinding extends ViewDataBinding {
  /**
   * img1 to img5 alternate with tvTitle1 to tvTitle5 in the subclass's slot order, img1 before
   * tvTitle1, and so on.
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
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgEnter;

  @NonNull
  public final ImageView introduceEnter;

  @NonNull
  public final LinearLayout llCreateAdministrator;

  @NonNull
  public final LinearLayout llGroupIntroduce;

  @NonNull
  public final LinearLayout llGroupMember;

  @NonNull
  public final LinearLayout llMemberAvator;

  @NonNull
  public final LinearLayout llNewMember;

  @NonNull
  public final LinearLayout llSecret;

  @NonNull
  public final LinearLayout llTransmit;

  @NonNull
  public final ImageView newEnter;

  /**
   * This is the only Switch among the fields; its type gives direct access to the checked state
   * without a cast.
   */
  @NonNull
  public final Switch sw;

  /**
   * This is the child binding of the included title bar, not a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvJoinHint;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvNewCount;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDevide1;

  /**
   * Parameters follow the fields' alphabetical order, not the layout's slot order. The 32
   * references plus the root fill the 33 slots the subclass maps.
   */
  protected ActivityGroupCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView img1, RoundedImageView img2, RoundedImageView img3,
      RoundedImageView img4, RoundedImageView img5, ImageView imgBg, ImageView imgEnter,
      ImageView introduceEnter, LinearLayout llCreateAdministrator, LinearLayout llGroupIntroduce,
      LinearLayout llGroupMember, LinearLayout llMemberAvator, LinearLayout llNewMember,
      LinearLayout llSecret, LinearLayout llTransmit, ImageView newEnter, Switch sw,
      IncludeMainColorTitleBarBinding titleBar, TextView tvCreateTime, TextView tvGroupName,
      TextView tvIntroduce, TextView tvInvite, TextView tvJoinHint, TextView tvMemberNum,
      TextView tvNewCount, TextView tvOwnerName, TextView tvTitle1, TextView tvTitle2,
      TextView tvTitle3, TextView tvTitle4, TextView tvTitle5, View viewDevide1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgBg = imgBg;
    this.imgEnter = imgEnter;
    this.introduceEnter = introduceEnter;
    this.llCreateAdministrator = llCreateAdministrator;
    this.llGroupIntroduce = llGroupIntroduce;
    this.llGroupMember = llGroupMember;
    this.llMemberAvator = llMemberAvator;
    this.llNewMember = llNewMember;
    this.llSecret = llSecret;
    this.llTransmit = llTransmit;
    this.newEnter = newEnter;
    this.sw = sw;
    this.titleBar = titleBar;
    // Marks the title bar as a binding contained in this one, right after the field is set.
    setContainedBinding(this.titleBar);
    this.tvCreateTime = tvCreateTime;
    this.tvGroupName = tvGroupName;
    this.tvIntroduce = tvIntroduce;
    this.tvInvite = tvInvite;
    this.tvJoinHint = tvJoinHint;
    this.tvMemberNum = tvMemberNum;
    this.tvNewCount = tvNewCount;
    this.tvOwnerName = tvOwnerName;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.viewDevide1 = viewDevide1;
  }

  @NonNull
  public static ActivityGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller attaches getRoot() itself.
    return DataBindingUtil.<ActivityGroupCardBinding>inflate(inflater, R.layout.activity_group_card, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The root and attachToRoot are passed through unchanged; with a null root, attachToRoot has
    // nothing to attach to.
    return DataBindingUtil.<ActivityGroupCardBinding>inflate(inflater, R.layout.activity_group_card, root, attachToRoot, bindingComponent);
  }

  public static ActivityGroupCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_group_card layout.
    return (ActivityGroupCardBinding)bind(bindingComponent, view, R.layout.activity_group_card);
  }
}
