/*
 * Declares the typed view references for item_donate_ranking, plus the static factories that
 * inflate it or attach it to a view. Inflate overloads without a component take DataBindingUtil's
 * default and converge on the four-argument form. Both bind overloads converge on the two-argument
 * form, so only those two forms talk to DataBindingUtil. The constructor only stores the four
 * views supplied by its generated subclass.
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

/**
 * Binding for item_donate_ranking. It exposes 4 views with an id as public fields and declares no
 * variables.
 */
public abstract class ItemDonateRankingBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imgDonatePhoto;
    @NonNull
    public final TextView tvDonateMoney;
    @NonNull
    public final TextView tvDonateName;
    @NonNull
    public final TextView tvYear;

    /**
     * Views arrive in alphabetical field order, not slot order: the subclass passes slots 1, 4, 2
     * and 3. Three of them are TextViews, so a mismatched order would still compile.
     */
    protected ItemDonateRankingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RoundedImageView imgDonatePhoto
            , TextView tvDonateMoney
            , TextView tvDonateName
            , TextView tvYear
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgDonatePhoto = imgDonatePhoto;
        this.tvDonateMoney = tvDonateMoney;
        this.tvDonateName = tvDonateName;
        this.tvYear = tvYear;
    }

    @NonNull
    public static ItemDonateRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDonateRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDonateRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemDonateRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout resource id selects the generated binding, and the cast depends on it mapping
        // to this type.
        return (ItemDonateRankingBinding) DataBindingUtil.<ItemDonateRankingBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.item_donate_ranking, root, attachToRoot, component);
    }

    public static ItemDonateRankingBinding bind(@NonNull View view) {
        // getDefaultComponent returns null unless the app has set a default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDonateRankingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of the item_donate_ranking layout.
        return (ItemDonateRankingBinding) bind(component, view, com.pelrelia.wanquan.R.layout.item_donate_ranking);
    }
}
