/*
 * Gives typed, non-null access to the fifteen views of the include_circle_title layout, one of
 * them a RoundedImageView, through public final fields. An instance is obtained either by
 * inflating the layout with one of the four inflate overloads or by attaching to an already
 * inflated view with bind. Both routes go through the data binding library, which builds a
 * concrete subclass, finds the views and hands them to the protected constructor, where each is
 * stored once.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class IncludeCircleTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fwCount;

  @NonNull
  public final ImageView imgCorner;

  @NonNull
  public final TextView lable;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvConcern2;

  @NonNull
  public final TextView tvCreditSorce;

  @NonNull
  public final TextView tvCreditSorce2;

  @NonNull
  public final TextView tvFriendRelationship;

  @NonNull
  public final TextView tvFriendRelationship2;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RoundedImageView userPic;

  /**
   * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it. The
   * views are stored exactly as passed, so a subclass must supply them in this parameter order, or
   * a view lands in the wrong field or fails its type.
   */
  protected IncludeCircleTitleBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView fwCount, ImageView imgCorner, TextView lable, LinearLayout ll,
      LinearLayout llItem, RelativeLayout rl, TextView tvConcern, TextView tvConcern2,
      TextView tvCreditSorce, TextView tvCreditSorce2, TextView tvFriendRelationship,
      TextView tvFriendRelationship2, TextView tvTag, TextView userName, RoundedImageView userPic) {
    super(bindingComponent, root, localFieldCount);
    this.fwCount = fwCount;
    this.imgCorner = imgCorner;
    this.lable = lable;
    this.ll = ll;
    this.llItem = llItem;
    this.rl = rl;
    this.tvConcern = tvConcern;
    this.tvConcern2 = tvConcern2;
    this.tvCreditSorce = tvCreditSorce;
    this.tvCreditSorce2 = tvCreditSorce2;
    this.tvFriendRelationship = tvFriendRelationship;
    this.tvFriendRelationship2 = tvFriendRelationship2;
    this.tvTag = tvTag;
    this.userName = userName;
    this.userPic = userPic;
  }

  /**
   * Uses the default component registered with DataBindingUtil. A non-null root with attachToRoot
   * false lets the layout's root take its layout parameters from that parent without being added
   * to it.
   */
  @NonNull
  public static IncludeCircleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCircleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding class to build, and the cast relies on that
    // class extending this one.
    return (IncludeCircleTitleBinding)DataBindingUtil.inflate(inflater, R.layout.include_circle_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeCircleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCircleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attach, the root comes back detached, and its XML layout
    // attributes have no parent to be turned into layout parameters against.
    return (IncludeCircleTitleBinding)DataBindingUtil.inflate(inflater, R.layout.include_circle_title, null, false, bindingComponent);
  }

  public static IncludeCircleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Serves a view already inflated from include_circle_title by other means; the layout id is
   * passed so the library knows which binding to create for it.
   */
  public static IncludeCircleTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (IncludeCircleTitleBinding)bind(bindingComponent, view, R.layout.include_circle_title);
  }
}
