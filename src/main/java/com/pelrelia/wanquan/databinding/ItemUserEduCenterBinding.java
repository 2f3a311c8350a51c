/*
 * Declares the typed view fields and the data variable for item_user_edu_center, and leaves
 * setData to ItemUserEduCenterBindingImpl. Callers get an instance through the inflate or bind
 * factories, which all pass this layout id to DataBindingUtil. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The concrete subclass refuses a null component, so
 * that default must be set before any of these factories is used.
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
 * Binding for R.layout.item_user_edu_center, the education block of a user page. The adapter fills
 * the list and the texts; the bound UserPageBean only decides whether the add button shows.
 */
public abstract class ItemUserEduCenterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llCover;
    @NonNull
    public final RecyclerView rvUserEdu;
    @NonNull
    public final ImageView studyCover;
    @NonNull
    public final TextView tvAddEdu;
    @NonNull
    public final TextView tvEmptyTint;
    @NonNull
    public final TextView tvShowMore;
    @NonNull
    public final TextView type;
    /**
     * Last value given to setData; it is null until set, and getData returns it as is.
     */
    @Bindable
    protected UserPageBean mData;

    /**
     * Each view argument is stored in its matching final field. The subclass decides which mapped
     * slot goes where, and localFieldCount is how many observable objects it tracks.
     */
    protected ItemUserEduCenterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout ll
            , LinearLayout llCover
            , RecyclerView rvUserEdu
            , ImageView studyCover
            , TextView tvAddEdu
            , TextView tvEmptyTint
            , TextView tvShowMore
            , TextView type
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ll = ll;
        this.llCover = llCover;
        this.rvUserEdu = rvUserEdu;
        this.studyCover = studyCover;
        this.tvAddEdu = tvAddEdu;
        this.tvEmptyTint = tvEmptyTint;
        this.tvShowMore = tvShowMore;
        this.type = type;
    }

    /**
     * ItemUserEduCenterBindingImpl implements this: it stores the bean, registers it for change
     * notifications and schedules a rebind.
     */
    public abstract void setData(@Nullable UserPageBean data);

    @Nullable
    public UserPageBean getData() {
        return mData;
    }

    @NonNull
    public static ItemUserEduCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless it has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserEduCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return DataBindingUtil.<ItemUserEduCenterBinding>inflate(inflater, R.layout.item_user_edu_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserEduCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserEduCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are not applied and the view is not
        // attached anywhere.
        return DataBindingUtil.<ItemUserEduCenterBinding>inflate(inflater, R.layout.item_user_edu_center, null, false, bindingComponent);
    }

    public static ItemUserEduCenterBinding bind(@NonNull View view) {
        // Falls back to the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserEduCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_user_edu_center layout.
        return (ItemUserEduCenterBinding) bind(bindingComponent, view, R.layout.item_user_edu_center);
    }
}
