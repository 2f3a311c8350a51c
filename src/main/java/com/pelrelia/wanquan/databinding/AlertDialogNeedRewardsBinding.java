/*
 * Exposes fourteen view fields of the alert_dialog_need_rewards layout: two edit boxes, an image,
 * two radio groups, six radio buttons and three text views, each set once by the protected
 * constructor. Static factories inflate the layout or attach to a tree already inflated from it,
 * all reaching the data binding library with this layout id. The shorter overloads supply the
 * default component, no parent or a false attach flag. No observed state is kept, so the fields
 * serve only as view references.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Base type for the reward dialog: six presets, custom amount, people count and total.
 */
public abstract class AlertDialogNeedRewardsBinding extends ViewDataBinding {
    /**
     * Both edit boxes are EditText; the Impl's casts fail if the layout changes their type.
     */
    @NonNull
    public final EditText etMoney;

    @NonNull
    public final EditText etPeople;

    @NonNull
    public final ImageView imgAdd;

    /**
     * Two separate groups: a RadioGroup keeps one checked button among its own children only, so a
     * check in one group leaves the other group as it is.
     */
    @NonNull
    public final RadioGroup radioGroup1;

    @NonNull
    public final RadioGroup radioGroup2;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final RadioButton rb4;

    @NonNull
    public final RadioButton rb5;

    @NonNull
    public final RadioButton rb6;

    /**
     * tvComplete, tvMinus and tvTotalMoney are plain TextViews, and any click or text handling is
     * left to callers.
     */
    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvMinus;

    @NonNull
    public final TextView tvTotalMoney;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected AlertDialogNeedRewardsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText etMoney
            , EditText etPeople
            , ImageView imgAdd
            , RadioGroup radioGroup1
            , RadioGroup radioGroup2
            , RadioButton rb1
            , RadioButton rb2
            , RadioButton rb3
            , RadioButton rb4
            , RadioButton rb5
            , RadioButton rb6
            , TextView tvComplete
            , TextView tvMinus
            , TextView tvTotalMoney
            ) {
        // The local field count comes from the subclass; this layout's Impl passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.etMoney = etMoney;
        this.etPeople = etPeople;
        this.imgAdd = imgAdd;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.rb6 = rb6;
        this.tvComplete = tvComplete;
        this.tvMinus = tvMinus;
        this.tvTotalMoney = tvTotalMoney;
    }

    @NonNull
    public static AlertDialogNeedRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDialogNeedRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root; false uses root only for layout params.
        return (AlertDialogNeedRewardsBinding) DataBindingUtil.<AlertDialogNeedRewardsBinding>inflate(inflater, R.layout.alert_dialog_need_rewards, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlertDialogNeedRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDialogNeedRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, root-level layout_ attributes get no params and the view stays
        // unattached.
        return (AlertDialogNeedRewardsBinding) DataBindingUtil.<AlertDialogNeedRewardsBinding>inflate(inflater, R.layout.alert_dialog_need_rewards, null, false, bindingComponent);
    }

    public static AlertDialogNeedRewardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated alert_dialog_need_rewards layout.
     */
    public static AlertDialogNeedRewardsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Narrows the inherited static bind result for this layout id.
        return (AlertDialogNeedRewardsBinding) bind(bindingComponent, view, R.layout.alert_dialog_need_rewards);
    }
}
