/*
 * Gives typed access to the item_group_theme_comment_header layout: an ImageView, two TextViews
 * and the binding of an included title layout, all set once in the protected constructor. The
 * included binding is registered as a child of this binding so that the two work as a pair. The
 * inflate overloads fill in the default DataBindingComponent, or a null parent with attachToRoot
 * false, and end at the four-argument form, which passes this layout id to DataBindingUtil. The
 * bind pair does the same for a view that is already inflated.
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

/**
 * Binding for item_group_theme_comment_header. It exposes 3 views with an id and the included
 * IncludeGroupTitleBinding as public fields and declares no variables.
 */
public abstract class ItemGroupThemeCommentHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final IncludeGroupTitleBinding themeTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes the included title binding already built, next to the plain views.
     * localFieldCount tells ViewDataBinding how many observed fields to reserve.
     */
    protected ItemGroupThemeCommentHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView img
            , IncludeGroupTitleBinding themeTitle
            , TextView tvContent
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
        this.themeTitle = themeTitle;
        // This must follow the assignment, since it registers the title binding with this one as
        // its container.
        setContainedBinding(this.themeTitle);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemGroupThemeCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupThemeCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupThemeCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Creating with no parent means the root's layout params are ignored and the returned view
        // is not attached to any container.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemGroupThemeCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the binding class registered for this layout id, which is what
        // makes the cast hold.
        return (ItemGroupThemeCommentHeaderBinding) DataBindingUtil.<ItemGroupThemeCommentHeaderBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_group_theme_comment_header, root, attachToRoot, component);
    }

    public static ItemGroupThemeCommentHeaderBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupThemeCommentHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_group_theme_comment_header layout.
        return (ItemGroupThemeCommentHeaderBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_group_theme_comment_header);
    }
}
