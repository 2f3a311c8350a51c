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
 * Binding for R.layout.item_pi_and_partner. It holds one final field per view with an id; the
 * layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemPiAndPartnerBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView img;
    @NonNull
    public final TextView tvIntroduce;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPosition;

    protected ItemPiAndPartnerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RoundedImageView img
            , TextView tvIntroduce
            , TextView tvName
            , TextView tvPosition
    ) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
        this.tvIntroduce = tvIntroduce;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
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
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPiAndPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPiAndPartnerBinding>inflate(inflater, R.layout.item_pi_and_partner, null, false, bindingComponent);
    }

    public static ItemPiAndPartnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPiAndPartnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_pi_and_partner layout.
        return (ItemPiAndPartnerBinding) bind(bindingComponent, view, R.layout.item_pi_and_partner);
    }
}
