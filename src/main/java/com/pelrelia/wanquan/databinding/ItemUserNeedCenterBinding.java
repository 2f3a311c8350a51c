/*
 * Declares the nine id views and the bindable data variable for item_user_need_center, plus
 * inflate and bind factories that pass this layout id to DataBindingUtil.
 * ItemUserNeedCenterBindingImpl builds the instance: it maps the views into slots, hands them to
 * this constructor and implements setData. getData returns whatever setData last stored, or null
 * before any call.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.UserPageBean;

/**
 * Binding for R.layout.item_user_need_center, shared by the needs, moments and groups blocks of a
 * user page. The holders set every view themselves; the UserPageBean is only kept.
 */
public abstract class ItemUserNeedCenterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSwitch;
    @NonNull
    public final LinearLayout llWork;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwitchCompat switchAll;
    @NonNull
    public final TextView tvEmptyTint;
    @NonNull
    public final TextView tvJoinGroup;
    @NonNull
    public final TextView tvShowMore;
    @NonNull
    public final TextView tvTint;
    @NonNull
    public final TextView type;
    /**
     * Written only by the subclass's setData, where it triggers no rebind.
     */
    @Bindable
    protected UserPageBean mData;

    /**
     * View arguments are stored in order into the final fields. The subclass passes
     * localFieldCount 0, so the bean is never observed.
     */
    protected ItemUserNeedCenterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout llSwitch
            , LinearLayout llWork
            , RecyclerView rv
            , SwitchCompat switchAll
            , TextView tvEmptyTint
            , TextView tvJoinGroup
            , TextView tvShowMore
            , TextView tvTint
            , TextView type
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llSwitch = llSwitch;
        this.llWork = llWork;
        this.rv = rv;
        this.switchAll = switchAll;
        this.tvEmptyTint = tvEmptyTint;
        this.tvJoinGroup = tvJoinGroup;
        this.tvShowMore = tvShowMore;
        this.tvTint = tvTint;
        this.type = type;
    }

    /**
     * Also reached through setVariable with BR.data.
     */
    public abstract void setData(@Nullable UserPageBean data);

    @Nullable
    public UserPageBean getData() {
        return mData;
    }

    @NonNull
    public static ItemUserNeedCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the subclass constructor does not check it, so null passes
        // through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserNeedCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root; false only takes root's layout parameters.
        return DataBindingUtil.<ItemUserNeedCenterBinding>inflate(inflater, R.layout.item_user_need_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserNeedCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserNeedCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Creates a detached view with no parent, so its root layout_ attributes are not applied.
        return DataBindingUtil.<ItemUserNeedCenterBinding>inflate(inflater, R.layout.item_user_need_center, null, false, bindingComponent);
    }

    public static ItemUserNeedCenterBinding bind(@NonNull View view) {
        // Falls back to the default component, as inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserNeedCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_user_need_center layout.
        return (ItemUserNeedCenterBinding) bind(bindingComponent, view, R.layout.item_user_need_center);
    }
}
