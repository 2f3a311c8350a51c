/*
 * Holds typed references to the nine id-bearing views of the include_circle_keyboard layout and
 * offers static factories that inflate that layout or wrap an already inflated view. It declares
 * no bindable variable, so it only gives callers direct view access. The factories call
 * DataBindingUtil or the inherited bind with the include_circle_keyboard layout and cast the
 * result to this type. The view fields are final and are set once by the protected constructor,
 * which the concrete subclass calls with views it has already looked up.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class IncludeCircleKeyboardBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final EditText etComment;
    @NonNull
    public final FrameLayout flImg;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llSend;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView tvSend;

    /**
     * Each view argument is stored in the field of the same name, so the caller's argument order
     * must follow this parameter list; localFieldCount is the number of observable objects, which
     * the subclass gives as zero.
     */
    protected IncludeCircleKeyboardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText etComment, FrameLayout flImg, ImageView img, ImageView imgDelete, LinearLayout ll
        , LinearLayout llComment, LinearLayout llSend, RelativeLayout rl, TextView tvSend) {
        super(bindingComponent, root, localFieldCount);
        this.etComment = etComment;
        this.flImg = flImg;
        this.img = img;
        this.imgDelete = imgDelete;
        this.ll = ll;
        this.llComment = llComment;
        this.llSend = llSend;
        this.rl = rl;
        this.tvSend = tvSend;
    }

    @NonNull
    public static IncludeCircleKeyboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which may be null,
        // since the concrete binding does not require one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeCircleKeyboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        return (IncludeCircleKeyboardBinding)DataBindingUtil
            .<IncludeCircleKeyboardBinding>inflate(inflater, R.layout.include_circle_keyboard, root
                , attachToRoot, component);
    }

    @NonNull
    public static IncludeCircleKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeCircleKeyboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (IncludeCircleKeyboardBinding)DataBindingUtil
            .<IncludeCircleKeyboardBinding>inflate(inflater, R.layout.include_circle_keyboard, null
                , false, component);
    }

    /**
     * Wraps views already inflated from include_circle_keyboard instead of creating new ones.
     */
    public static IncludeCircleKeyboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeCircleKeyboardBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (IncludeCircleKeyboardBinding)bind(component, view, R.layout.include_circle_keyboard);
    }
}
