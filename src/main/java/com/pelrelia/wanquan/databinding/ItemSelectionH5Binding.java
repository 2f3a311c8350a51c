/*
 * Base binding for item_selection_h5 that exposes eleven id views: two FrameLayouts, five
 * RoundedImageViews, an ImageView, a RelativeLayout, a TextView and a WebView. It binds no
 * variables, so the code holding the binding fills each view. Static inflate overloads create the
 * layout, and bind wraps an inflated root. DataBindingUtil's default component is used when none
 * is passed.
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
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.item_selection_h5. It holds one final field per view with an id; the layout
 * binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemSelectionH5Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPriseList;
    @NonNull
    public final FrameLayout flReward;
    /**
     * img1 to img5 are five separate views of the same type, each with its own field.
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
    public final ImageView imgCover;
    @NonNull
    public final RelativeLayout rlPriseList;
    @NonNull
    public final TextView tvPriseCount;
    /**
     * A WebView taken straight from the layout; the binding does not load anything into it.
     */
    @NonNull
    public final WebView wvRead;

    protected ItemSelectionH5Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout flPriseList
            , FrameLayout flReward
            , RoundedImageView img1
            , RoundedImageView img2
            , RoundedImageView img3
            , RoundedImageView img4
            , RoundedImageView img5
            , ImageView imgCover
            , RelativeLayout rlPriseList
            , TextView tvPriseCount
            , WebView wvRead
    ) {
        // Each argument is stored in the field of the same name. The subclass must pass views in
        // this parameter order: the five img arguments share a type, so a swap among them would
        // still compile.
        super(bindingComponent, root, localFieldCount);
        this.flPriseList = flPriseList;
        this.flReward = flReward;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.imgCover = imgCover;
        this.rlPriseList = rlPriseList;
        this.tvPriseCount = tvPriseCount;
        this.wvRead = wvRead;
    }

    @NonNull
    public static ItemSelectionH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectionH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the row joins root; with false, root only supplies layout
        // params.
        return DataBindingUtil.<ItemSelectionH5Binding>inflate(inflater, R.layout.item_selection_h5, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectionH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectionH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the layout root's layout_ attributes are not applied.
        return DataBindingUtil.<ItemSelectionH5Binding>inflate(inflater, R.layout.item_selection_h5, null, false, bindingComponent);
    }

    public static ItemSelectionH5Binding bind(@NonNull View view) {
        // Falls back to the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectionH5Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_selection_h5 layout.
        return (ItemSelectionH5Binding) bind(bindingComponent, view, R.layout.item_selection_h5);
    }
}
