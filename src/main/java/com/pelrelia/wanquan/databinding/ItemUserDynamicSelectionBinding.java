/*
 * Gives typed access to the four id'd views of R.layout.item_user_dynamic_selection: an ImageView,
 * two TextViews and a plain View. It also offers static factories that inflate or wrap that
 * layout. All factories reach DataBindingUtil with this layout id, which builds the concrete
 * subclass that finds the views and passes them to the protected constructor.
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
 * Binding for R.layout.item_user_dynamic_selection. It holds one final field per view with an id;
 * the layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemUserDynamicSelectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDevide;

    /**
     * Subclasses must keep this argument order; swapping tvDesc and tvTitle would still compile,
     * yet each text would end up in the other view.
     */
    protected ItemUserDynamicSelectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgCover
            , TextView tvDesc
            , TextView tvTitle
            , View viewDevide
    ) {
        // Runs before the field stores, as Java requires; localFieldCount sets how many observed
        // fields the base class tracks.
        super(bindingComponent, root, localFieldCount);
        this.imgCover = imgCover;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.viewDevide = viewDevide;
    }

    @NonNull
    public static ItemUserDynamicSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserDynamicSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated view to root, while false lets root supply only
        // layout parameters.
        return DataBindingUtil.<ItemUserDynamicSelectionBinding>inflate(inflater, R.layout.item_user_dynamic_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserDynamicSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserDynamicSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, container layout parameters are not applied during inflation.
        return DataBindingUtil.<ItemUserDynamicSelectionBinding>inflate(inflater, R.layout.item_user_dynamic_selection, null, false, bindingComponent);
    }

    public static ItemUserDynamicSelectionBinding bind(@NonNull View view) {
        // Wraps an existing view tree, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserDynamicSelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_user_dynamic_selection layout.
        return (ItemUserDynamicSelectionBinding) bind(bindingComponent, view, R.layout.item_user_dynamic_selection);
    }
}
