/*
 * Declares typed view handles and the bound UserPageBean for the item_user_work_center layout. It
 * also offers static inflate and bind entry points that go through DataBindingUtil, which creates
 * the concrete subclass for the layout id. The subclass maps the view tree and passes the views
 * into the protected constructor. setData stays abstract so the subclass can register the bean and
 * mark it dirty; getData just returns the stored field.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.UserPageBean;

/**
 * Binding for R.layout.item_user_work_center, the work block of a user page. The adapter fills the
 * list and the texts; the bound UserPageBean only decides whether the add button shows.
 */
public abstract class ItemUserWorkCenterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCover;
    @NonNull
    public final LinearLayout llWork;
    @NonNull
    public final RecyclerView rvUserWork;
    @NonNull
    public final TextView tvAddWork;
    @NonNull
    public final TextView tvEmptyTint;
    @NonNull
    public final TextView tvShowMore;
    @NonNull
    public final TextView type;
    @NonNull
    public final ImageView workCover;
    /**
     * Written only through setData in the subclass. A null bean is allowed, and the add button's
     * visibility is then computed from false.
     */
    @Bindable
    protected UserPageBean mData;

    /**
     * localFieldCount is the number of observables the subclass may register, which is 1 for the
     * bean. The views arrive in the order the subclass casts them from its slot array, so adding
     * or reordering a parameter means changing that cast list too.
     */
    protected ItemUserWorkCenterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout llCover
            , LinearLayout llWork
            , RecyclerView rvUserWork
            , TextView tvAddWork
            , TextView tvEmptyTint
            , TextView tvShowMore
            , TextView type
            , ImageView workCover
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llCover = llCover;
        this.llWork = llWork;
        this.rvUserWork = rvUserWork;
        this.tvAddWork = tvAddWork;
        this.tvEmptyTint = tvEmptyTint;
        this.tvShowMore = tvShowMore;
        this.type = type;
        this.workCover = workCover;
    }

    public abstract void setData(@Nullable UserPageBean data);

    @Nullable
    public UserPageBean getData() {
        return mData;
    }

    @NonNull
    public static ItemUserWorkCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserWorkCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemUserWorkCenterBinding>inflate(inflater, R.layout.item_user_work_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserWorkCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserWorkCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemUserWorkCenterBinding>inflate(inflater, R.layout.item_user_work_center, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view using the default component, which carries the same non-null
     * requirement as inflate.
     */
    public static ItemUserWorkCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserWorkCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_user_work_center layout.
        return (ItemUserWorkCenterBinding) bind(bindingComponent, view, R.layout.item_user_work_center);
    }
}
