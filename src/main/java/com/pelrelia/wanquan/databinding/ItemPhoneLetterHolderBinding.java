/*
 * Exposes three text views of item_phone_letter_holder, for a code, a country and a letter, as
 * typed fields. Static inflate overloads create the tree and bind overloads wrap an existing one.
 * Overloads missing a component fill in the default one and forward, so each path reaches a single
 * DataBindingUtil or superclass call that names the layout.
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
 * Binding for R.layout.item_phone_letter_holder. It holds one final field per view with an id; the
 * layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemPhoneLetterHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvLetter;

    /**
     * The parameter order, tvCode then tvCountry then tvLetter, is the reverse of the slot order
     * the subclass maps. That subclass therefore passes bindings[3] first.
     */
    protected ItemPhoneLetterHolderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvCode
            , TextView tvCountry
            , TextView tvLetter
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvCode = tvCode;
        this.tvCountry = tvCountry;
        this.tvLetter = tvLetter;
    }

    /**
     * With attachToRoot false the tree stays detached and root only supplies layout parameters.
     */
    @NonNull
    public static ItemPhoneLetterHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPhoneLetterHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPhoneLetterHolderBinding>inflate(inflater, R.layout.item_phone_letter_holder, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent; the caller attaches the result.
     */
    @NonNull
    public static ItemPhoneLetterHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards the given component, which may be null, with no parent.
     */
    @NonNull
    public static ItemPhoneLetterHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPhoneLetterHolderBinding>inflate(inflater, R.layout.item_phone_letter_holder, null, false, bindingComponent);
    }

    /**
     * Uses the default component, which may be null.
     */
    public static ItemPhoneLetterHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library result, so the view must belong to this layout.
     */
    public static ItemPhoneLetterHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_phone_letter_holder layout.
        return (ItemPhoneLetterHolderBinding) bind(bindingComponent, view, R.layout.item_phone_letter_holder);
    }
}
