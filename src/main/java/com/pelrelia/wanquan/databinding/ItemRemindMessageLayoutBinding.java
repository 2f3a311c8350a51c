/*
 * Base binding for item_remind_message_layout that holds one bindable variable, mData, a
 * RemindMessageBean.MessagesBean. The subclass's setData stores the bean and schedules the text
 * update, and getData returns whatever was last set. The static inflate overloads create a new row
 * from the layout, and bind wraps a view already inflated from it. Each uses DataBindingUtil's
 * default component unless one is passed.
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

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.RemindMessageBean;

/**
 * Binding for R.layout.item_remind_message_layout, one system message row. The row shows the
 * message title, its time and its content, all read from the bound MessagesBean.
 */
public abstract class ItemRemindMessageLayoutBinding extends ViewDataBinding {
    @Bindable
    protected RemindMessageBean.MessagesBean mData;

    protected ItemRemindMessageLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The implementation stores the bean, sets its dirty bit and schedules a rebind. Null is
     * accepted and clears the three texts on the next rebind.
     */
    public abstract void setData(@Nullable RemindMessageBean.MessagesBean data);

    @Nullable
    public RemindMessageBean.MessagesBean getData() {
        // Returns the last bean passed to setData, or null before any call.
        return mData;
    }

    @NonNull
    public static ItemRemindMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRemindMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Follows LayoutInflater's attach rules: true adds the row to root, and false uses root
        // only for layout params.
        return DataBindingUtil.<ItemRemindMessageLayoutBinding>inflate(inflater, R.layout.item_remind_message_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRemindMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRemindMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the layout root's layout_ attributes are dropped.
        return DataBindingUtil.<ItemRemindMessageLayoutBinding>inflate(inflater, R.layout.item_remind_message_layout, null, false, bindingComponent);
    }

    public static ItemRemindMessageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRemindMessageLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_remind_message_layout layout.
        return (ItemRemindMessageLayoutBinding) bind(bindingComponent, view, R.layout.item_remind_message_layout);
    }
}
