/*
 * Abstract holder for the activity_with_draw form layout. It exposes the included title bar
 * binding and eight plain views as final fields: three EditTexts, three TextViews, a LinearLayout
 * and a Button. The static inflate and bind overloads create or attach a concrete binding through
 * DataBindingUtil with this layout id. The overloads without a DataBindingComponent pass on the
 * default one, and the one-argument inflate forms use no parent and do not attach.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Base type for the withdraw form: account, real name, amount, rule link and submit button.
 */
public abstract class ActivityWithDrawBinding extends ViewDataBinding {
    @NonNull
    public final Button btWithdraw;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etMoney;

    @NonNull
    public final EditText etName;

    @NonNull
    public final LinearLayout llAccount;

    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvRemaining;

    @NonNull
    public final TextView tvWithdrawRule;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ActivityWithDrawBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btWithdraw
            , EditText etAccount
            , EditText etMoney
            , EditText etName
            , LinearLayout llAccount
            , IncludeMainColorTitleBarBinding titleBar
            , TextView tvAccount
            , TextView tvRemaining
            , TextView tvWithdrawRule
            ) {
        // _localFieldCount sizes the parent's table of observed fields; here it covers the title
        // bar only.
        super(_bindingComponent, _root, _localFieldCount);
        this.btWithdraw = btWithdraw;
        this.etAccount = etAccount;
        this.etMoney = etMoney;
        this.etName = etName;
        this.llAccount = llAccount;
        this.titleBar = titleBar;
        // Only the title bar is registered as a child binding. The other eight fields are plain
        // views stored as given.
        setContainedBinding(this.titleBar);
        this.tvAccount = tvAccount;
        this.tvRemaining = tvRemaining;
        this.tvWithdrawRule = tvWithdrawRule;
    }

    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated view is added to root.
        return (ActivityWithDrawBinding) DataBindingUtil.<ActivityWithDrawBinding>inflate(inflater, R.layout.activity_with_draw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the returned root view unattached.
        return (ActivityWithDrawBinding) DataBindingUtil.<ActivityWithDrawBinding>inflate(inflater, R.layout.activity_with_draw, null, false, bindingComponent);
    }

    public static ActivityWithDrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_with_draw layout.
     */
    public static ActivityWithDrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inherited static bind is keyed by this layout id, so the view must come from
        // activity_with_draw.
        return (ActivityWithDrawBinding) bind(bindingComponent, view, R.layout.activity_with_draw);
    }
}
