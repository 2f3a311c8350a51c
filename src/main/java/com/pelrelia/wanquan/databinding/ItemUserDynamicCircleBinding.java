/*
 * Gives typed access to the ten id'd views of R.layout.item_user_dynamic_circle: a FrameLayout,
 * four ImageViews, a RelativeLayout, three TextViews and a plain View. It also offers static
 * factories for that layout. Every factory routes to DataBindingUtil with this layout id, which
 * builds the concrete subclass. That subclass locates the views and passes them to the protected
 * constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.item_user_dynamic_circle. It holds one final field per view with an id; the
 * layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemUserDynamicCircleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flImg3;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView imgLink;
    @NonNull
    public final RelativeLayout rlLink;
    @NonNull
    public final TextView tvLinkTitle;
    @NonNull
    public final TextView tvPicNum;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDevide;

    /**
     * Subclasses must pass the views in exactly this order. Swapping two of the ImageViews or two
     * of the TextViews would still compile, but content would appear in the wrong view.
     */
    protected ItemUserDynamicCircleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout flImg3
            , ImageView img1
            , ImageView img2
            , ImageView img3
            , ImageView imgLink
            , RelativeLayout rlLink
            , TextView tvLinkTitle
            , TextView tvPicNum
            , TextView tvTitle
            , View viewDevide
    ) {
        // Must come first; localFieldCount sets how many observed fields the base class tracks.
        super(bindingComponent, root, localFieldCount);
        this.flImg3 = flImg3;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgLink = imgLink;
        this.rlLink = rlLink;
        this.tvLinkTitle = tvLinkTitle;
        this.tvPicNum = tvPicNum;
        this.tvTitle = tvTitle;
        this.viewDevide = viewDevide;
    }

    @NonNull
    public static ItemUserDynamicCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserDynamicCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ItemUserDynamicCircleBinding>inflate(inflater, R.layout.item_user_dynamic_circle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserDynamicCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserDynamicCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, layout parameters from a container are not applied at inflation.
        return DataBindingUtil.<ItemUserDynamicCircleBinding>inflate(inflater, R.layout.item_user_dynamic_circle, null, false, bindingComponent);
    }

    public static ItemUserDynamicCircleBinding bind(@NonNull View view) {
        // Wraps an existing view tree, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserDynamicCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_user_dynamic_circle layout.
        return (ItemUserDynamicCircleBinding) bind(bindingComponent, view, R.layout.item_user_dynamic_circle);
    }
}
