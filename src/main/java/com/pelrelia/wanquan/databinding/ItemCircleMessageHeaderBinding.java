/*
 * Holds typed references to the circle message header layout's two ImageViews and its content
 * TextView. Its static inflate and bind overloads all end in DataBindingUtil with the
 * item_circle_message_header layout.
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

public abstract class ItemCircleMessageHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgRedIcon;
    @NonNull
    public final TextView tvContent;

    /**
     * The concrete subclass supplies its local field count and the views it located, and the three
     * final fields are set only here.
     */
    protected ItemCircleMessageHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView img
            , ImageView imgRedIcon
            , TextView tvContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
        this.imgRedIcon = imgRedIcon;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemCircleMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircleMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircleMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given: root is null and attachToRoot is false, so the caller attaches the
        // returned view.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemCircleMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every inflate path ends here, and the layout id decides which binding class
        // DataBindingUtil builds.
        return (ItemCircleMessageHeaderBinding) DataBindingUtil.<ItemCircleMessageHeaderBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_circle_message_header, root, attachToRoot, component);
    }

    public static ItemCircleMessageHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCircleMessageHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from item_circle_message_header instead of inflating a new
        // one.
        return (ItemCircleMessageHeaderBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_circle_message_header);
    }
}
