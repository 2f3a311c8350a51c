/*
 * Gives typed access to six views of the item_user_info_detail layout and holds eight separate
 * bindable values, seven Strings and one Boolean. Each value has an abstract setter, implemented
 * in ItemUserInfoDetailBindingImpl, and a getter that returns the stored field. The inflate and
 * bind overloads resolve R.layout.item_user_info_detail through DataBindingUtil or
 * ViewDataBinding.bind, use the default DataBindingComponent when none is given, and cast the
 * result to this type.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemUserInfoDetailBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imgConfirm1;
    @NonNull
    public final RoundedImageView imgConfirm2;
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    public final RoundedImageView imgLogo;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvHelpConfirm;
    @Bindable
    protected String mConfirm;
    @Bindable
    protected String mContent;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mTime;
    /**
     * Boxed so it can be null; the subclass turns null into false before passing it to
     * AppComponent.setVisibility for imgEdit.
     */
    @Bindable
    protected Boolean mIsShowEdit;
    @Bindable
    protected String mImg2;
    @Bindable
    protected String mAvatar;
    @Bindable
    protected String mImg1;

    /**
     * The subclass passes localFieldCount 0 because every value is a plain String or Boolean, so
     * no observable slot is tracked.
     */
    protected ItemUserInfoDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RoundedImageView imgConfirm1
            , RoundedImageView imgConfirm2
            , ImageView imgEdit
            , RoundedImageView imgLogo
            , TextView tvContent
            , TextView tvHelpConfirm
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgConfirm1 = imgConfirm1;
        this.imgConfirm2 = imgConfirm2;
        this.imgEdit = imgEdit;
        this.imgLogo = imgLogo;
        this.tvContent = tvContent;
        this.tvHelpConfirm = tvHelpConfirm;
    }

    /**
     * ItemUserInfoDetailBindingImpl stores the value, marks it dirty and requests a rebind.
     * getConfirm returns the new value at once, even before the views refresh.
     */
    public abstract void setConfirm(@Nullable String confirm);

    @Nullable
    public String getConfirm() {
        return mConfirm;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTime(@Nullable String time);

    @Nullable
    public String getTime() {
        return mTime;
    }

    /**
     * Null is accepted and is bound as false.
     */
    public abstract void setIsShowEdit(@Nullable Boolean isShowEdit);

    @Nullable
    public Boolean getIsShowEdit() {
        return mIsShowEdit;
    }

    public abstract void setImg2(@Nullable String img2);

    @Nullable
    public String getImg2() {
        return mImg2;
    }

    public abstract void setAvatar(@Nullable String avatar);

    @Nullable
    public String getAvatar() {
        return mAvatar;
    }

    public abstract void setImg1(@Nullable String img1);

    @Nullable
    public String getImg1() {
        return mImg1;
    }

    @NonNull
    public static ItemUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // ItemUserInfoDetailBindingImpl needs a component that supplies an AppComponent, so this
        // overload works only when the default component set through DataBindingUtil provides one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while R.layout.item_user_info_detail maps to this type in
        // DataBindingUtil.
        return (ItemUserInfoDetailBinding) DataBindingUtil.<ItemUserInfoDetailBinding>inflate(inflater, R.layout.item_user_info_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUserInfoDetailBinding) DataBindingUtil.<ItemUserInfoDetailBinding>inflate(inflater, R.layout.item_user_info_detail, null, false, bindingComponent);
    }

    public static ItemUserInfoDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_user_info_detail, using the default
        // DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserInfoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUserInfoDetailBinding) bind(bindingComponent, view, R.layout.item_user_info_detail);
    }
}
