/*
 * Exposes the photo image and two text views of item_official_group_donate as typed fields, and
 * provides the inflate and bind entry points for that layout. Each inflate overload forwards
 * toward DataBindingUtil.inflate with this layout id. When the caller passes no component, the
 * default component is used. The generated subclass finds the three views by id and hands them to
 * the protected constructor.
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
 * Binding for R.layout.item_official_group_donate. It holds one final field per view with an id;
 * the layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemOfficialGroupDonateBinding extends ViewDataBinding {
    /**
     * Found by iv_photo; like the other fields, it is assigned once.
     */
    @NonNull
    public final ImageView ivPhoto;
    /**
     * Found by tv_donate_name.
     */
    @NonNull
    public final TextView tvDonateName;
    /**
     * Found by tv_support_number.
     */
    @NonNull
    public final TextView tvSupportNumber;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the three views
     * arrive already found and cast.
     */
    protected ItemOfficialGroupDonateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivPhoto
            , TextView tvDonateName
            , TextView tvSupportNumber
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPhoto = ivPhoto;
        this.tvDonateName = tvDonateName;
        this.tvSupportNumber = tvSupportNumber;
    }

    /**
     * attachToRoot true adds the result to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ItemOfficialGroupDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The generic argument sets the returned binding type, so callers need no cast.
     */
    @NonNull
    public static ItemOfficialGroupDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficialGroupDonateBinding>inflate(inflater, R.layout.item_official_group_donate, root, attachToRoot, bindingComponent);
    }

    /**
     * Forwards with the default component.
     */
    @NonNull
    public static ItemOfficialGroupDonateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficialGroupDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and false, the root's layout_* attributes have no parent to resolve
        // against.
        return DataBindingUtil.<ItemOfficialGroupDonateBinding>inflate(inflater, R.layout.item_official_group_donate, null, false, bindingComponent);
    }

    /**
     * Forwards with the default component.
     */
    public static ItemOfficialGroupDonateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOfficialGroupDonateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_official_group_donate layout.
        return (ItemOfficialGroupDonateBinding) bind(bindingComponent, view, R.layout.item_official_group_donate);
    }
}
