/*
 * Declares the four typed views of item_alert_identify_friend, a rounded avatar and three text
 * views, plus inflate and bind entry points that all end in DataBindingUtil with this layout's id.
 * Overloads without a component use DataBindingUtil's default one.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base type for a row of the identify-friend prompt: avatar, name, company and school.
 */
public abstract class ItemAlertIdentifyFriendBinding extends ViewDataBinding {
    /**
     * A RoundedImageView from the com.makeramen library, not a platform ImageView, so this layout
     * depends on that library.
     */
    @NonNull
    public final RoundedImageView riImage;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSchool;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ItemAlertIdentifyFriendBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView riImage
            , TextView tvCompany
            , TextView tvName
            , TextView tvSchool
            ) {
        // The superclass sets up the component, root and listener slots before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.riImage = riImage;
        this.tvCompany = tvCompany;
        this.tvName = tvName;
        this.tvSchool = tvSchool;
    }

    @NonNull
    public static ItemAlertIdentifyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true the new row is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlertIdentifyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAlertIdentifyFriendBinding) DataBindingUtil.<ItemAlertIdentifyFriendBinding>inflate(inflater, R.layout.item_alert_identify_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAlertIdentifyFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlertIdentifyFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the row's root layout_ attributes are not turned into layout params
        // during inflation.
        return (ItemAlertIdentifyFriendBinding) DataBindingUtil.<ItemAlertIdentifyFriendBinding>inflate(inflater, R.layout.item_alert_identify_friend, null, false, bindingComponent);
    }

    public static ItemAlertIdentifyFriendBinding bind(@NonNull View view) {
        // Wraps a view that already exists, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated item_alert_identify_friend layout.
     */
    public static ItemAlertIdentifyFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding class DataBindingUtil builds for the view.
        return (ItemAlertIdentifyFriendBinding) bind(bindingComponent, view, R.layout.item_alert_identify_friend);
    }
}
