/*
 * Exposes the RoundedImageView and four text views of item_recommend_group as typed fields. The
 * inflate overloads all end in DataBindingUtil.inflate with that layout resource, and the bind
 * overloads wrap a view inflated elsewhere. The shorter overloads supply the default component, a
 * null parent or attachToRoot false. Subclasses deliver the views through the protected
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
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.item_recommend_group. It holds one final field per view with an id; the
 * layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemRecommendGroupBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imgAvator;
    @NonNull
    public final TextView tvEnter;
    @NonNull
    public final TextView tvGroupIntroduce;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvOffcial;

    /**
     * Views arrive in the fields' alphabetical order, imgAvator first and tvOffcial last, and are
     * stored as given.
     */
    protected ItemRecommendGroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RoundedImageView imgAvator
            , TextView tvEnter
            , TextView tvGroupIntroduce
            , TextView tvGroupName
            , TextView tvOffcial
    ) {
        // localFieldCount is the number of observable fields the base class watches for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.imgAvator = imgAvator;
        this.tvEnter = tvEnter;
        this.tvGroupIntroduce = tvGroupIntroduce;
        this.tvGroupName = tvGroupName;
        this.tvOffcial = tvOffcial;
    }

    @NonNull
    public static ItemRecommendGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout is added to root, but the returned binding is still
        // for the new layout, not root.
        return DataBindingUtil.<ItemRecommendGroupBinding>inflate(inflater, R.layout.item_recommend_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecommendGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attachment, the caller must place the returned root view itself.
        return DataBindingUtil.<ItemRecommendGroupBinding>inflate(inflater, R.layout.item_recommend_group, null, false, bindingComponent);
    }

    public static ItemRecommendGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the supplied component; the one-argument bind passes the default, which may be null.
     */
    public static ItemRecommendGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_recommend_group layout.
        return (ItemRecommendGroupBinding) bind(bindingComponent, view, R.layout.item_recommend_group);
    }
}
