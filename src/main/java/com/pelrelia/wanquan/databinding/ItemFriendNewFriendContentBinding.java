/*
 * Gives typed access to the seven views of the item_friend_new_friend_content layout and has no
 * data variable. Static inflate overloads pass the layout id to DataBindingUtil and cast the
 * concrete binding it builds; bind wraps a view already inflated from that layout. Overloads
 * without a component argument use the default DataBindingComponent. The riImage field uses
 * RoundedImageView from the roundedimageview library.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFriendNewFriendContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSelect;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RoundedImageView riImage;
    @NonNull
    public final TextView tvCompany;
    /**
     * Typed as a plain View rather than TextView, so callers must cast before using any text
     * methods.
     */
    @NonNull
    public final View tvCreditSorce;
    @NonNull
    public final TextView tvItemCityListviewLetter;
    @NonNull
    public final TextView tvName;
    /**
     * Stores the views in parameter order; the subclass supplies them from its slot array, not in
     * slot order.
     */
    protected ItemFriendNewFriendContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView imgSelect, LinearLayout llRoot, RoundedImageView riImage, TextView tvCompany,
        View tvCreditSorce, TextView tvItemCityListviewLetter, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSelect = imgSelect;
        this.llRoot = llRoot;
        this.riImage = riImage;
        this.tvCompany = tvCompany;
        this.tvCreditSorce = tvCreditSorce;
        this.tvItemCityListviewLetter = tvItemCityListviewLetter;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemFriendNewFriendContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriendNewFriendContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil maps this layout id to the concrete binding.
        return (ItemFriendNewFriendContentBinding)DataBindingUtil.inflate(inflater, com.pelrelia.wanquan.R.layout.item_friend_new_friend_content, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFriendNewFriendContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriendNewFriendContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // A null root with attachToRoot false leaves the view detached from any parent.
        return (ItemFriendNewFriendContentBinding)DataBindingUtil.inflate(inflater, com.pelrelia.wanquan.R.layout.item_friend_new_friend_content, null, false, component);
    }
    public static ItemFriendNewFriendContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendNewFriendContentBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Uses the inherited static bind keyed by this layout id.
        return (ItemFriendNewFriendContentBinding)bind(component, view, com.pelrelia.wanquan.R.layout.item_friend_new_friend_content);
    }
}
