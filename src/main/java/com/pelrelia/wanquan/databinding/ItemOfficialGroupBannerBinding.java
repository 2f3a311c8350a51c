/*
 * Exposes the single Banner view of item_official_group_banner as a typed field, and supplies
 * inflate and bind entry points for that layout. The inflate overloads all reach
 * DataBindingUtil.inflate with this layout id. When no component is passed, they use the default
 * component. The subclass finds the Banner by id and passes it to the protected constructor.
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

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.banner.Banner;

/**
 * Binding for R.layout.item_official_group_banner. It holds one final field per view with an id;
 * the layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemOfficialGroupBannerBinding extends ViewDataBinding {
    /**
     * Found by the layout id banner and set once in the constructor.
     */
    @NonNull
    public final Banner banner;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the Banner arrives
     * already found and cast.
     */
    protected ItemOfficialGroupBannerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Banner banner
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
    }

    /**
     * attachToRoot true adds the result to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ItemOfficialGroupBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The generic argument fixes the returned binding type, so callers need no cast.
     */
    @NonNull
    public static ItemOfficialGroupBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficialGroupBannerBinding>inflate(inflater, R.layout.item_official_group_banner, root, attachToRoot, bindingComponent);
    }

    /**
     * Forwards with the default component.
     */
    @NonNull
    public static ItemOfficialGroupBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficialGroupBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false means the root's layout_* attributes are not resolved against
        // any parent.
        return DataBindingUtil.<ItemOfficialGroupBannerBinding>inflate(inflater, R.layout.item_official_group_banner, null, false, bindingComponent);
    }

    /**
     * Forwards with the default component.
     */
    public static ItemOfficialGroupBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOfficialGroupBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_official_group_banner layout.
        return (ItemOfficialGroupBannerBinding) bind(bindingComponent, view, R.layout.item_official_group_banner);
    }
}
