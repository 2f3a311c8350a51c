/*
 * Exposes the eight identified views of item_project_evolve as typed final fields: three image
 * views, four text views and a plain View. Each inflate overload ends in DataBindingUtil.inflate
 * with that layout resource, the shorter ones supplying the default component, a null parent or
 * attachToRoot false. The bind overloads wrap an already inflated view.
 * ItemProjectEvolveBindingImpl passes the found views into the protected constructor.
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
 * Binding for R.layout.item_project_evolve. It holds one final field per view with an id; the
 * layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemProjectEvolveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEvolvePhoto1;
    @NonNull
    public final ImageView ivEvolvePhoto2;
    @NonNull
    public final ImageView ivEvolvePhoto3;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEvolveDetails;
    @NonNull
    public final TextView tvIssuePersonnel;
    @NonNull
    public final TextView tvStageName;
    /**
     * Typed only as View, so any element class with that id fits, and no class-specific methods
     * are available through this field.
     */
    @NonNull
    public final View vLine;

    /**
     * Parameters follow the fields' alphabetical order, with the three photos first and vLine
     * last.
     */
    protected ItemProjectEvolveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivEvolvePhoto1
            , ImageView ivEvolvePhoto2
            , ImageView ivEvolvePhoto3
            , TextView tvDate
            , TextView tvEvolveDetails
            , TextView tvIssuePersonnel
            , TextView tvStageName
            , View vLine
    ) {
        // localFieldCount sizes the base class's observable-field tracking; the Impl passes 0
        // because nothing here is observed.
        super(bindingComponent, root, localFieldCount);
        this.ivEvolvePhoto1 = ivEvolvePhoto1;
        this.ivEvolvePhoto2 = ivEvolvePhoto2;
        this.ivEvolvePhoto3 = ivEvolvePhoto3;
        this.tvDate = tvDate;
        this.tvEvolveDetails = tvEvolveDetails;
        this.tvIssuePersonnel = tvIssuePersonnel;
        this.tvStageName = tvStageName;
        this.vLine = vLine;
    }

    @NonNull
    public static ItemProjectEvolveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component, which stays null unless
        // one is registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProjectEvolveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProjectEvolveBinding>inflate(inflater, R.layout.item_project_evolve, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProjectEvolveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProjectEvolveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned view.
        return DataBindingUtil.<ItemProjectEvolveBinding>inflate(inflater, R.layout.item_project_evolve, null, false, bindingComponent);
    }

    public static ItemProjectEvolveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a view already inflated from item_project_evolve and wraps it with the given
     * component.
     */
    public static ItemProjectEvolveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_project_evolve layout.
        return (ItemProjectEvolveBinding) bind(bindingComponent, view, R.layout.item_project_evolve);
    }
}
