/*
 * Gives typed access to the item_group_theme_comment_detail layout through five final view fields
 * that a concrete subclass fills in through the protected constructor. The static inflate
 * overloads each fill in a missing argument and pass to the next one. A missing component becomes
 * DataBindingUtil's default, and a missing parent becomes null with attachToRoot false. Every
 * overload ends at the four-argument form, which hands the layout id to DataBindingUtil. The bind
 * pair follows the same pattern for a view that is already inflated. Callers use the views only
 * through the returned object's fields.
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
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_group_theme_comment_detail. It exposes 5 views with an id as public fields and
 * declares no variables.
 */
public abstract class ItemGroupThemeCommentDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView lable;
    @NonNull
    public final TextView tvPrise;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView userName;
    @NonNull
    public final RoundedImageView userPic;

    /**
     * The views arrive already located and cast by the subclass. localFieldCount goes unchanged to
     * ViewDataBinding, where it sets how many observed local fields this binding can register.
     */
    protected ItemGroupThemeCommentDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView lable
            , TextView tvPrise
            , TextView tvTitle
            , TextView userName
            , RoundedImageView userPic
    ) {
        super(bindingComponent, root, localFieldCount);
        this.lable = lable;
        this.tvPrise = tvPrise;
        this.tvTitle = tvTitle;
        this.userName = userName;
        this.userPic = userPic;
    }

    @NonNull
    public static ItemGroupThemeCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, which stays null unless the app installed one
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupThemeCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupThemeCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, LayoutInflater ignores the root element's layout params and returns the
        // view unattached, so the caller must add it to a container.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemGroupThemeCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on DataBindingUtil returning the binding class registered for this
        // layout id.
        return (ItemGroupThemeCommentDetailBinding) DataBindingUtil.<ItemGroupThemeCommentDetailBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_group_theme_comment_detail, root, attachToRoot, component);
    }

    public static ItemGroupThemeCommentDetailBinding bind(@NonNull View view) {
        // Uses the same default-component rule as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupThemeCommentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_group_theme_comment_detail layout.
        return (ItemGroupThemeCommentDetailBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_group_theme_comment_detail);
    }
}
