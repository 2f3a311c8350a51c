/*
 * Exposes the image and two text views of item_official_group_dynamic as typed fields, and offers
 * inflate and bind entry points for that layout. The inflate overloads all reach
 * DataBindingUtil.inflate with this layout id. When no component is given, they use the default
 * one. The generated subclass resolves each view by id and passes the three views to the protected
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
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.item_official_group_dynamic. It holds one final field per view with an id;
 * the layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemOfficialGroupDynamicBinding extends ViewDataBinding {
    /**
     * Found by the id img; like the other fields, it is set once.
     */
    @NonNull
    public final ImageView img;
    /**
     * Found by tv_content.
     */
    @NonNull
    public final TextView tvContent;
    /**
     * Found by tv_title.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow field order (img, tvContent, tvTitle), not slot order; the subclass casts
     * each slot to fit this list.
     */
    protected ItemOfficialGroupDynamicBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView img
            , TextView tvContent
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot true adds the result to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ItemOfficialGroupDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The generic argument fixes the returned binding type.
     */
    @NonNull
    public static ItemOfficialGroupDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficialGroupDynamicBinding>inflate(inflater, R.layout.item_official_group_dynamic, root, attachToRoot, bindingComponent);
    }

    /**
     * Forwards with the default component.
     */
    @NonNull
    public static ItemOfficialGroupDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficialGroupDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false leaves the root's layout_* attributes unresolved against any
        // parent.
        return DataBindingUtil.<ItemOfficialGroupDynamicBinding>inflate(inflater, R.layout.item_official_group_dynamic, null, false, bindingComponent);
    }

    /**
     * Forwards with the default component.
     */
    public static ItemOfficialGroupDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOfficialGroupDynamicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_official_group_dynamic layout.
        return (ItemOfficialGroupDynamicBinding) bind(bindingComponent, view, R.layout.item_official_group_dynamic);
    }
}
