/*
 * Exposes the image and three text views of item_official_group_active as typed fields, and offers
 * inflate and bind entry points for that layout. The inflate overloads without a component add
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * call DataBindingUtil.inflate with this layout id. The subclass resolves each view by id and
 * hands all four to the protected constructor.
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

import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.item_official_group_active. It holds one final field per view with an id;
 * the layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemOfficialGroupActiveBinding extends ViewDataBinding {
    /**
     * Image view found by the layout id img.
     */
    @NonNull
    public final ImageView img;
    /**
     * Text view found by tv_addr; like the other fields, it is set once and never reassigned.
     */
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in field order (img, tvAddr, tvTime, tvTitle), not in slot order; the subclass
     * casts each slot to match this list.
     */
    protected ItemOfficialGroupActiveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView img
            , TextView tvAddr
            , TextView tvTime
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
        this.tvAddr = tvAddr;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot true adds the result to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ItemOfficialGroupActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The generic argument makes DataBindingUtil return this binding type, so callers need no
     * cast.
     */
    @NonNull
    public static ItemOfficialGroupActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficialGroupActiveBinding>inflate(inflater, R.layout.item_official_group_active, root, attachToRoot, bindingComponent);
    }

    /**
     * Forwards with the default component.
     */
    @NonNull
    public static ItemOfficialGroupActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficialGroupActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false means the root's layout_* attributes get no parent to resolve
        // against.
        return DataBindingUtil.<ItemOfficialGroupActiveBinding>inflate(inflater, R.layout.item_official_group_active, null, false, bindingComponent);
    }

    /**
     * Forwards with the default component.
     */
    public static ItemOfficialGroupActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOfficialGroupActiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_official_group_active layout.
        return (ItemOfficialGroupActiveBinding) bind(bindingComponent, view, R.layout.item_official_group_active);
    }
}
