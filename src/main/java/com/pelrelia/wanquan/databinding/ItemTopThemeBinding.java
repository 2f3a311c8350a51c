/*
 * Exposes the four id'd views of R.layout.item_top_theme, two TextViews and two plain Views, as
 * public final fields. It also offers static factories that inflate that layout or wrap an
 * existing view tree. Each factory ends in DataBindingUtil, which builds the concrete subclass for
 * this layout id; that subclass passes the views it finds to the protected constructor.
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

import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.item_top_theme. It holds one final field per view with an id; the layout
 * binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemTopThemeBinding extends ViewDataBinding {
    @NonNull
    public final View lineDevide;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDevide;

    /**
     * Stores each view once, and the fields never change afterward. Subclasses must keep this
     * argument order, because swapping tv and tvTitle, or the two Views, would still compile.
     */
    protected ItemTopThemeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View lineDevide
            , TextView tv
            , TextView tvTitle
            , View viewDevide
    ) {
        // Runs before the field stores, as Java requires; localFieldCount sets how many observed
        // fields the base class tracks.
        super(bindingComponent, root, localFieldCount);
        this.lineDevide = lineDevide;
        this.tv = tv;
        this.tvTitle = tvTitle;
        this.viewDevide = viewDevide;
    }

    @NonNull
    public static ItemTopThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless the app registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only contributes layout parameters; with true, the
        // inflated view becomes a child of root.
        return DataBindingUtil.<ItemTopThemeBinding>inflate(inflater, R.layout.item_top_theme, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTopThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the layout parameters are left to whoever adds the view.
        return DataBindingUtil.<ItemTopThemeBinding>inflate(inflater, R.layout.item_top_theme, null, false, bindingComponent);
    }

    public static ItemTopThemeBinding bind(@NonNull View view) {
        // Wraps an existing view tree, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTopThemeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_top_theme layout.
        return (ItemTopThemeBinding) bind(bindingComponent, view, R.layout.item_top_theme);
    }
}
