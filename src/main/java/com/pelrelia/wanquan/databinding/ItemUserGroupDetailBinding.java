/*
 * Holds the five id views of item_user_group_detail as public final fields, with static inflate
 * and bind factories that all pass this layout id to DataBindingUtil.
 * ItemUserGroupDetailBindingImpl fills the fields from its mapped slots, and callers then read and
 * change the views directly.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.item_user_group_detail. It holds one final field per view with an id; the
 * layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemUserGroupDetailBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imgAvator;
    @NonNull
    public final View line;
    @NonNull
    public final SwitchCompat sw;
    @NonNull
    public final TextView tvGroupIntroduce;
    @NonNull
    public final TextView tvGroupName;

    /**
     * Stores each view argument unchanged. The subclass passes localFieldCount 0 and decides which
     * slot fills which parameter.
     */
    protected ItemUserGroupDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RoundedImageView imgAvator
            , View line
            , SwitchCompat sw
            , TextView tvGroupIntroduce
            , TextView tvGroupName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgAvator = imgAvator;
        this.line = line;
        this.sw = sw;
        this.tvGroupIntroduce = tvGroupIntroduce;
        this.tvGroupName = tvGroupName;
    }

    @NonNull
    public static ItemUserGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent(), which is null unless it has been set; this
        // layout's subclass does not check the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return DataBindingUtil.<ItemUserGroupDetailBinding>inflate(inflater, R.layout.item_user_group_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and not attached: the caller places the view, and the root's layout_
        // attributes are not applied.
        return DataBindingUtil.<ItemUserGroupDetailBinding>inflate(inflater, R.layout.item_user_group_detail, null, false, bindingComponent);
    }

    public static ItemUserGroupDetailBinding bind(@NonNull View view) {
        // Uses the default component, as inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserGroupDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_user_group_detail layout.
        return (ItemUserGroupDetailBinding) bind(bindingComponent, view, R.layout.item_user_group_detail);
    }
}
