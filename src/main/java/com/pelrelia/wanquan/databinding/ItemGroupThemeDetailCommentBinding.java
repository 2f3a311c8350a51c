/*
 * Gives typed access to the item_group_theme_detail_comment layout: nine views plus the binding of
 * an included title layout, each stored once in the protected constructor. The field types include
 * a LinearLayout, an ImageView, a plain View and six TextViews. The title binding is registered as
 * contained in this one right after it is stored. The inflate overloads fill in the default
 * DataBindingComponent, or a null parent with attachToRoot false, and end at the four-argument
 * form, which hands this layout id to DataBindingUtil. The bind pair does the same for a view that
 * is already inflated.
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
import android.widget.TextView;

/**
 * Binding for item_group_theme_detail_comment. It exposes 9 views with an id and the included
 * IncludeGroupTitleBinding as public fields and declares no variables.
 */
public abstract class ItemGroupThemeDetailCommentBinding extends ViewDataBinding {
    @NonNull
    public final IncludeGroupTitleBinding groupTitle;
    @NonNull
    public final ImageView imgPic;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final TextView tvComment1;
    @NonNull
    public final TextView tvComment2;
    @NonNull
    public final TextView tvCommentContent;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDevide;

    /**
     * The parameter order follows the field order, not the order of the views in the layout. The
     * subclass casts each view before passing it in.
     */
    protected ItemGroupThemeDetailCommentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , IncludeGroupTitleBinding groupTitle
            , ImageView imgPic
            , LinearLayout llComment
            , TextView tvComment1
            , TextView tvComment2
            , TextView tvCommentContent
            , TextView tvCommentNum
            , TextView tvDelete
            , TextView tvTitle
            , View viewDevide
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // local fields from it.
        super(bindingComponent, root, localFieldCount);
        this.groupTitle = groupTitle;
        // Registers the title binding with this binding as its container. It reads the field, so
        // it has to come after the assignment above.
        setContainedBinding(this.groupTitle);
        this.imgPic = imgPic;
        this.llComment = llComment;
        this.tvComment1 = tvComment1;
        this.tvComment2 = tvComment2;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentNum = tvCommentNum;
        this.tvDelete = tvDelete;
        this.tvTitle = tvTitle;
        this.viewDevide = viewDevide;
    }

    @NonNull
    public static ItemGroupThemeDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which stays null unless the app
        // installs one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupThemeDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupThemeDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passing a null parent makes LayoutInflater drop the root element's layout params and
        // return the view unattached.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemGroupThemeDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil creates the binding class registered for this
        // layout id.
        return (ItemGroupThemeDetailCommentBinding) DataBindingUtil.<ItemGroupThemeDetailCommentBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_group_theme_detail_comment, root, attachToRoot, component);
    }

    public static ItemGroupThemeDetailCommentBinding bind(@NonNull View view) {
        // Uses the same default-component rule as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupThemeDetailCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_group_theme_detail_comment layout.
        return (ItemGroupThemeDetailCommentBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_group_theme_detail_comment);
    }
}
