/*
 * Gives typed access to the four identified views of item_pi_and_partner: a RelativeLayout, a
 * FlipRecycleView and two text views. The inflate overloads resolve to DataBindingUtil.inflate
 * with that layout resource and differ only in whether a parent, an attach flag and a component
 * are supplied. The bind overloads adopt a view inflated elsewhere, and
 * ItemPiAndPartnerBindingImpl supplies the views through the protected constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

/**
 * Binding for R.layout.item_pi_and_partner. It holds one final field per view with an id; the
 * layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemPiAndPartnerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rl;
    /**
     * Declared with the FlipRecycleView type, so the layout element with id rv must be that class
     * or a subclass; otherwise the Impl's cast fails.
     */
    @NonNull
    public final FlipRecycleView rv;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvPeopleCount;

    /**
     * Parameters follow the fields' alphabetical order, not the order of ids in the layout, and
     * the Impl reorders its slots to match.
     */
    protected ItemPiAndPartnerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout rl
            , FlipRecycleView rv
            , TextView tvCity
            , TextView tvPeopleCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rl = rl;
        this.rv = rv;
        this.tvCity = tvCity;
        this.tvPeopleCount = tvPeopleCount;
    }

    @NonNull
    public static ItemPiAndPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPiAndPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPiAndPartnerBinding>inflate(inflater, R.layout.item_pi_and_partner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPiAndPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the four-argument overload with a null parent and false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPiAndPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPiAndPartnerBinding>inflate(inflater, R.layout.item_pi_and_partner, null, false, bindingComponent);
    }

    public static ItemPiAndPartnerBinding bind(@NonNull View view) {
        // Uses the default component, which is null if none was registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPiAndPartnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_pi_and_partner layout.
        return (ItemPiAndPartnerBinding) bind(bindingComponent, view, R.layout.item_pi_and_partner);
    }
}
