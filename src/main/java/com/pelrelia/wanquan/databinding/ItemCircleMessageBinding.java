/*
 * Exposes typed references to the circle message item layout: an included group title binding plus
 * image, text and container views. All of them are final and assigned once in the constructor. The
 * static inflate and bind overloads funnel into DataBindingUtil with the item_circle_message
 * layout, using the default component when none is given.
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

public abstract class ItemCircleMessageBinding extends ViewDataBinding {
    @NonNull
    public final IncludeGroupTitleBinding groupTitle;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout llNeed;
    @NonNull
    public final LinearLayout llPriseTint;
    @NonNull
    public final TextView tvAdvice;
    @NonNull
    public final TextView tvComment1;
    @NonNull
    public final TextView tvCommentContent;
    @NonNull
    public final TextView tvNeedSubject;
    @NonNull
    public final TextView tvNeedUserName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final LinearLayout viewDevide;

    /**
     * The views arrive already located by the concrete subclass, in the same order as the fields.
     * groupTitle is the included layout's own binding, not a view.
     */
    protected ItemCircleMessageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , IncludeGroupTitleBinding groupTitle
            , ImageView img
            , LinearLayout llNeed
            , LinearLayout llPriseTint
            , TextView tvAdvice
            , TextView tvComment1
            , TextView tvCommentContent
            , TextView tvNeedSubject
            , TextView tvNeedUserName
            , TextView tvTime
            , LinearLayout viewDevide
    ) {
        super(bindingComponent, root, localFieldCount);
        this.groupTitle = groupTitle;
        // Marks the included title binding as contained in this one, so it is handled as part of
        // this binding rather than as a standalone root.
        setContainedBinding(this.groupTitle);
        this.img = img;
        this.llNeed = llNeed;
        this.llPriseTint = llPriseTint;
        this.tvAdvice = tvAdvice;
        this.tvComment1 = tvComment1;
        this.tvCommentContent = tvCommentContent;
        this.tvNeedSubject = tvNeedSubject;
        this.tvNeedUserName = tvNeedUserName;
        this.tvTime = tvTime;
        this.viewDevide = viewDevide;
    }

    @NonNull
    public static ItemCircleMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given: root is null and attachToRoot is false, so the caller attaches the
        // returned view.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemCircleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // All inflate overloads end here with the item_circle_message layout id.
        return (ItemCircleMessageBinding) DataBindingUtil.<ItemCircleMessageBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_circle_message, root, attachToRoot, component);
    }

    public static ItemCircleMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCircleMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an existing view; the layout id selects which binding class is built for it.
        return (ItemCircleMessageBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_circle_message);
    }
}
