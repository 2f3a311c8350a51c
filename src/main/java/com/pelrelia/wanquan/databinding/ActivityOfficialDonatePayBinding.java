/*
 * Declares typed view handles for the official donate pay layout and the static entry points that
 * create them. Every inflate overload leads to DataBindingUtil.inflate with the
 * activity_official_donate_pay layout id. Every bind variant leads to the base class bind with
 * that same id, so the concrete subclass is what actually fills the fields. The constructor
 * receives views the subclass has already located, stores them, and registers the included title
 * bar as a nested binding.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityOfficialDonatePayBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbAgreement;
    @NonNull
    public final android.widget.CheckBox cbAnonymity;
    @NonNull
    public final android.support.constraint.ConstraintLayout clPeopleName;
    @NonNull
    public final android.support.constraint.ConstraintLayout clPeoplePhone;
    @NonNull
    public final android.widget.EditText etMoney;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.RelativeLayout rlDonate;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMoney;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvQuestion;
    /**
     * Holds the binding of the included small title bar rather than a raw view; its own views are
     * reached through it.
     */
    @NonNull
    public final com.pelrelia.wanquan.databinding.LayoutNewSmallTitleBarBinding titleBar;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final android.widget.TextView tvImmediatelyDonate;
    @NonNull
    public final android.widget.TextView tvNameText;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPhoneText;
    @NonNull
    public final android.view.View vLine;
    /**
     * Parameters follow the alphabetical field order, not layout order. Several share a type: five
     * TextViews, and two each of RecyclerView, EditText, CheckBox and ConstraintLayout. Passing
     * them in the wrong sequence still compiles but wires the wrong view to a field.
     */
    protected ActivityOfficialDonatePayBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.CheckBox cbAgreement, android.widget.CheckBox cbAnonymity, android.support.constraint.ConstraintLayout clPeopleName, android.support.constraint.ConstraintLayout clPeoplePhone, android.widget.EditText etMoney, android.widget.EditText etName, android.widget.RelativeLayout rlDonate, android.support.v7.widget.RecyclerView rvMoney, android.support.v7.widget.RecyclerView rvQuestion, com.pelrelia.wanquan.databinding.LayoutNewSmallTitleBarBinding titleBar, android.widget.TextView tvAgreement, android.widget.TextView tvImmediatelyDonate, android.widget.TextView tvNameText, android.widget.TextView tvPhone, android.widget.TextView tvPhoneText, android.view.View vLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgreement = cbAgreement;
        this.cbAnonymity = cbAnonymity;
        this.clPeopleName = clPeopleName;
        this.clPeoplePhone = clPeoplePhone;
        this.etMoney = etMoney;
        this.etName = etName;
        this.rlDonate = rlDonate;
        this.rvMoney = rvMoney;
        this.rvQuestion = rvQuestion;
        this.titleBar = titleBar;
        // Registering the nested binding routes a rebind requested by the title bar through this
        // binding.
        setContainedBinding(this.titleBar);
        this.tvAgreement = tvAgreement;
        this.tvImmediatelyDonate = tvImmediatelyDonate;
        this.tvNameText = tvNameText;
        this.tvPhone = tvPhone;
        this.tvPhoneText = tvPhoneText;
        this.vLine = vLine;
    }
    @NonNull
    public static ActivityOfficialDonatePayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOfficialDonatePayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params, and the returned binding's
        // root is not added to it.
        return android.databinding.DataBindingUtil.<ActivityOfficialDonatePayBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.activity_official_donate_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOfficialDonatePayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOfficialDonatePayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root gets no container layout params and is left
        // detached.
        return android.databinding.DataBindingUtil.<ActivityOfficialDonatePayBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.activity_official_donate_pay, null, false, bindingComponent);
    }
    public static ActivityOfficialDonatePayBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOfficialDonatePayBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind resolves the binding for this layout id, and the cast assumes the view
        // came from activity_official_donate_pay.
        return (ActivityOfficialDonatePayBinding)bind(bindingComponent, view, com.pelrelia.wanquan.R.layout.activity_official_donate_pay);
    }
}
