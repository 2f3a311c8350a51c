/*
 * Exposes the theme-publish layout's views as typed, non-null public fields and offers static ways
 * to get an instance. Every inflate and bind overload ends in DataBindingUtil with the
 * activity_theme_publish layout and casts the result. The overloads without a component pass
 * DataBindingUtil's default one. The protected constructor only stores the views handed in by a
 * concrete subclass and registers the included title bar as a child binding.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityThemePublishBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final RoundedImageView imgAdd;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDeleteLink;

  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final RelativeLayout rlTint;

  @NonNull
  public final RecyclerView rvChooseImg;

  /**
   * This is a nested binding for the included title bar layout, not a view; its own views are
   * reached through it.
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvTint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvWeb;

  /**
   * This constructor is protected because this class should be instantiated using one of
   * {@code inflate()} or {@code bind()}.
   */
  protected ActivityThemePublishBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      View anchor, EditText etContent, EditText etTitle, EditText etUrl, RoundedImageView imgAdd,
      ImageView imgDelete, ImageView imgDeleteLink, ImageView imgLink, RelativeLayout rlLink,
      RelativeLayout rlTint, RecyclerView rvChooseImg, IncludeMainColorTitleBarBinding titleBar,
      TextView tvImgNum, TextView tvLinkTitle, TextView tvTint, TextView tvTitle, WebView wvWeb) {
    // localFieldCount is the number of observable local fields the subclass tracks; the base class
    // sizes its listener table from it.
    super(bindingComponent, root, localFieldCount);
    this.anchor = anchor;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.etUrl = etUrl;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.imgDeleteLink = imgDeleteLink;
    this.imgLink = imgLink;
    this.rlLink = rlLink;
    this.rlTint = rlTint;
    this.rvChooseImg = rvChooseImg;
    this.titleBar = titleBar;
    // This comes after the assignment because it is passed the field, which would still be null
    // before it.
    setContainedBinding(this.titleBar);
    this.tvImgNum = tvImgNum;
    this.tvLinkTitle = tvLinkTitle;
    this.tvTint = tvTint;
    this.tvTitle = tvTitle;
    this.wvWeb = wvWeb;
  }

  @NonNull
  public static ActivityThemePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThemePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityThemePublishBinding)DataBindingUtil.inflate(inflater, R.layout.activity_theme_publish, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityThemePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThemePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityThemePublishBinding)DataBindingUtil.<ActivityThemePublishBinding>inflate(inflater, R.layout.activity_theme_publish, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_theme_publish; the cast assumes the view came from
   * that layout.
   */
  public static ActivityThemePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityThemePublishBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes the layout id so the lookup can pick the binding class that matches this view.
    return (ActivityThemePublishBinding)bind(bindingComponent, view, R.layout.activity_theme_publish);
  }
}
