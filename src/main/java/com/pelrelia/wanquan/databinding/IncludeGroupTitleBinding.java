/*
 * Gives typed, non-null access to the twenty-two views of the include_group_title layout, among
 * them a FrameLayout, an ImageView held as imgProgressBar and a RoundedImageView held as userPic.
 * Instances come from the four inflate overloads or from bind on an existing view. Either way the
 * data binding library builds the concrete subclass, which finds the views and passes them to the
 * protected constructor to be stored once in final fields.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class IncludeGroupTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView ftvCommentCount;

  @NonNull
  public final ImageView imgProgressBar;

  @NonNull
  public final TextView lable;

  @NonNull
  public final LinearLayout ll;

  /**
   * A FrameLayout, unlike the other ll-prefixed fields, which are LinearLayouts.
   */
  @NonNull
  public final FrameLayout llComment;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llPublishFail;

  @NonNull
  public final LinearLayout llPublishing;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCredit2;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFriendRelationship;

  @NonNull
  public final TextView tvFriendRelationship2;

  @NonNull
  public final TextView tvPrise;

  @NonNull
  public final TextView tvPublishFinish;

  @NonNull
  public final TextView tvPurple;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RoundedImageView userPic;

  /**
   * localFieldCount sizes ViewDataBinding's table of observed fields. The twenty-two views are
   * stored as given, so a subclass must pass them in this exact order and with these types.
   */
  protected IncludeGroupTitleBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView ftvCommentCount, ImageView imgProgressBar, TextView lable,
      LinearLayout ll, FrameLayout llComment, LinearLayout llItem, LinearLayout llPublishFail,
      LinearLayout llPublishing, TextView tvActive, TextView tvAgain, TextView tvConcern,
      TextView tvCredit, TextView tvCredit2, TextView tvDelete, TextView tvFriendRelationship,
      TextView tvFriendRelationship2, TextView tvPrise, TextView tvPublishFinish, TextView tvPurple,
      TextView tvTag, TextView userName, RoundedImageView userPic) {
    super(bindingComponent, root, localFieldCount);
    this.ftvCommentCount = ftvCommentCount;
    this.imgProgressBar = imgProgressBar;
    this.lable = lable;
    this.ll = ll;
    this.llComment = llComment;
    this.llItem = llItem;
    this.llPublishFail = llPublishFail;
    this.llPublishing = llPublishing;
    this.tvActive = tvActive;
    this.tvAgain = tvAgain;
    this.tvConcern = tvConcern;
    this.tvCredit = tvCredit;
    this.tvCredit2 = tvCredit2;
    this.tvDelete = tvDelete;
    this.tvFriendRelationship = tvFriendRelationship;
    this.tvFriendRelationship2 = tvFriendRelationship2;
    this.tvPrise = tvPrise;
    this.tvPublishFinish = tvPublishFinish;
    this.tvPurple = tvPurple;
    this.tvTag = tvTag;
    this.userName = userName;
    this.userPic = userPic;
  }

  /**
   * Supplies the default component from DataBindingUtil; with attachToRoot false the root gets
   * layout parameters from the given parent but is not added to it.
   */
  @NonNull
  public static IncludeGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on the binding class the library builds for this layout id extending this
    // type.
    return (IncludeGroupTitleBinding)DataBindingUtil.inflate(inflater, R.layout.include_group_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, no attach: the root is returned detached and its XML layout attributes are not
    // turned into layout parameters.
    return (IncludeGroupTitleBinding)DataBindingUtil.inflate(inflater, R.layout.include_group_title, null, false, bindingComponent);
  }

  public static IncludeGroupTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Serves a view inflated from include_group_title without this class; the layout id tells the
   * library which binding class to create.
   */
  public static IncludeGroupTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (IncludeGroupTitleBinding)bind(bindingComponent, view, R.layout.include_group_title);
  }
}
