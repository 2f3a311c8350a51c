/*
 * Holds typed references to the ten views of the include_circle_keyboard_new layout and offers
 * static factories that inflate that layout or wrap an already inflated view. It declares no
 * bindable variable, so callers use it only to reach the views directly. Each factory passes
 * include_circle_keyboard_new to DataBindingUtil or to the inherited bind and casts the result to
 * this type. The protected constructor receives the views from the concrete subclass and stores
 * each in a final field.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class IncludeCircleKeyboardNewBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final EditText et;
    @NonNull
    public final RelativeLayout flImg;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView imgDelete;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llHide;
    @NonNull
    public final LinearLayout llShow;
    @NonNull
    public final TextView prise;
    @NonNull
    public final TextView share;
    @NonNull
    public final TextView tvSend;

    /**
     * Each view argument goes into the field of the same name, so the caller must keep this
     * parameter order; note that flImg is a RelativeLayout and imgDelete is a TextView here.
     */
    protected IncludeCircleKeyboardNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText et, RelativeLayout flImg, ImageView img, TextView imgDelete, LinearLayout ll
        , LinearLayout llHide, LinearLayout llShow, TextView prise, TextView share, TextView tvSend) {
        super(bindingComponent, root, localFieldCount);
        this.et = et;
        this.flImg = flImg;
        this.img = img;
        this.imgDelete = imgDelete;
        this.ll = ll;
        this.llHide = llHide;
        this.llShow = llShow;
        this.prise = prise;
        this.share = share;
        this.tvSend = tvSend;
    }

    @NonNull
    public static IncludeCircleKeyboardNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null, since the concrete binding does not check
        // for one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeCircleKeyboardNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        return (IncludeCircleKeyboardNewBinding)DataBindingUtil
            .<IncludeCircleKeyboardNewBinding>inflate(inflater, R.layout.include_circle_keyboard_new
                , root, attachToRoot, component);
    }

    @NonNull
    public static IncludeCircleKeyboardNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false; the returned root must be added to a
        // container by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeCircleKeyboardNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (IncludeCircleKeyboardNewBinding)DataBindingUtil
            .<IncludeCircleKeyboardNewBinding>inflate(inflater, R.layout.include_circle_keyboard_new
                , null, false, component);
    }

    /**
     * Wraps views already inflated from include_circle_keyboard_new instead of inflating them
     * again.
     */
    public static IncludeCircleKeyboardNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeCircleKeyboardNewBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (IncludeCircleKeyboardNewBinding)bind(component, view, R.layout.include_circle_keyboard_new);
    }
}
