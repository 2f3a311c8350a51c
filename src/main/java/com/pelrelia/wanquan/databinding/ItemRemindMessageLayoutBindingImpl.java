/*
 * Fills the three text views of a message row from the bound bean. setData, or setVariable with
 * BR.data, stores the bean, sets dirty bit 0x1 and schedules a rebind. invalidateAll sets 0x2 and
 * also schedules one. executeBindings then takes the bits under the lock. If either bit is set, it
 * reads title, posttime and content from the bean and writes them to the views in slots 1 to 3.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.BR;
import com.pelrelia.wanquan.bean.RemindMessageBean;

/**
 * Binds R.layout.item_remind_message_layout into 4 slots: slot 0 is the root; dirty bits: 0x1
 * data, 0x2 rebind all.
 */
public class ItemRemindMessageLayoutBindingImpl extends ItemRemindMessageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The text views have no ids. mapBindings finds them by their binding tags, so no id table
        // is needed.
        sViewsWithIds = null;
    }

    /**
     * Every bit stays set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemRemindMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the title, time and content text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRemindMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) removes the marker tag that mapBindings used to place the view.
        this.mboundView0.setTag(null);
        // Slot 1 shows the title, slot 2 the post time and slot 3 the content, as executeBindings
        // writes them.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 alone already passes the 0x3 test in executeBindings,
            // so every text is refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // A value of the wrong type throws ClassCastException here. Any other id leaves the
            // binding untouched and returns false.
            setData((RemindMessageBean.MessagesBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable RemindMessageBean.MessagesBean Data) {
        // The bean is stored before the dirty bit is set, so a rebind triggered by the bit reads
        // the new bean.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for BR.data, then schedules the rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changes inside it reach the views only on the next setData
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null defaults mean that a null bean clears all three texts.
        java.lang.String dataTitle = null;
        java.lang.String dataPosttime = null;
        java.lang.String dataContent = null;
        RemindMessageBean.MessagesBean data = mData;

        // 0x3 covers both bits. For example, after setData alone dirtyFlags is 0x1, and 0x1 & 0x3
        // = 1, so the bean's fields are read again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
                // read data.posttime
                dataPosttime = data.getPosttime();
                // read data.content
                dataContent = data.getContent();
            }
        }
        // Uses the same mask as the read step, so views are written only when their values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so an
            // unchanged title does not reset the view.
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataPosttime);
            TextViewBindingAdapter.setText(this.mboundView3, dataContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
