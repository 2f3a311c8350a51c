/*
 * Keeps the add-work button of item_user_work_center in step with a UserPageBean. setData
 * registers the bean as observable local field 0, stores it, sets dirty bit 0x1 and schedules a
 * rebind. A whole-object change notification from the bean sets the same bit through
 * onFieldChange. executeBindings then reads the bean's showEdit value and passes it, with
 * tvAddWork, to the AppComponent supplied by the DataBindingComponent, which is why the
 * constructor insists that component exists.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.BR;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bind.AppComponent;

/**
 * Binds R.layout.item_user_work_center into 9 slots: slot 0 is the root; dirty bits: 0x1 data, 0x2
 * rebind all.
 */
public class ItemUserWorkCenterBindingImpl extends ItemUserWorkCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 (root) and 1 (tvAddWork) have no entry here. The constructor clears both views'
        // tags after mapping, and only tvAddWork is written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_cover, 2);
        sViewsWithIds.put(R.id.work_cover, 3);
        sViewsWithIds.put(R.id.ll_work, 4);
        sViewsWithIds.put(R.id.type, 5);
        sViewsWithIds.put(R.id.rv_user_work, 6);
        sViewsWithIds.put(R.id.tv_empty_tint, 7);
        sViewsWithIds.put(R.id.tv_show_more, 8);
    }

    /**
     * Bit 0x1 marks the bean as changed and bit 0x2 asks for a full rebind. Every read and write
     * happens under the binding's lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemUserWorkCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemUserWorkCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0 for the bean that setData registers.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
        );
        // Fails at construction when no DataBindingComponent was given, rather than later when
        // executeBindings calls getAppComponent on it.
        ensureBindingComponentIsNotNull(AppComponent.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddWork.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough: executeBindings tests the mask 0x3, so either bit leads
            // to the visibility being set again.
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
        // Only BR.data is recognised; any other id returns false and leaves the binding unchanged.
        if (BR.data == variableId) {
            setData((UserPageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable UserPageBean Data) {
        // Moves the change listener from any previously bound bean to this one, so notifications
        // from the old bean stop reaching onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its data property changed, then schedules
        // executeBindings; executePendingBindings runs it at once.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((UserPageBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(UserPageBean Data, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bean dirty. Any other field id
        // returns false, so no rebind follows from it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataShowEdit = false;
        UserPageBean data = mData;

        // For example, after setData with a bean whose isShowEdit() is true, the flags are 0x1, so
        // 0x1 & 0x3 is nonzero and true goes to setVisibility. With a null bean the value stays
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.showEdit
                dataShowEdit = data.isShowEdit();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // What true or false does to the view is left to AppComponent.setVisibility; this line
            // only supplies the view and the flag.
            mBindingComponent.getAppComponent().setVisibility(this.tvAddWork, dataShowEdit);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
