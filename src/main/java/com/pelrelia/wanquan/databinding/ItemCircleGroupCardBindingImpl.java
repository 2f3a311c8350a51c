/*
 * Binds the circle group card layout to a MomentDetailBean. The bean's content text goes into the
 * content TextView, and that view's visibility is set through the app binding component according
 * to whether the text is non-empty. The included title and bar layouts are held as child bindings
 * and receive every invalidation, pending check, lifecycle owner and binding pass. Changes set
 * bits in mDirtyFlags, and requestRebind schedules a pass. executeBindings then reads and clears
 * the mask and applies only the parts whose bits were set.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrelia.wanquan.bean.MomentDetailBean;
import com.pelrelia.wanquan.bind.AppComponent;

public class ItemCircleGroupCardBindingImpl extends ItemCircleGroupCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots: 0 is the root, 2 and 3 are the included title and bar, 4 to 7 are
        // the views found by id below, and slot 1 is located without an id entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_circle_title", "include_circle_bar"}, new int[]{2, 3}, new int[]{com.pelrelia.wanquan.R.layout.include_circle_title, com.pelrelia.wanquan.R.layout.include_circle_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_group_card, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_group, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_group_name, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_group_desc, 7);
    }

    /**
     * All bits start set, so everything counts as dirty until the constructor's invalidateAll
     * narrows the mask to the full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemCircleGroupCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCircleGroupCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three observable slots handled in onFieldChange: 0
        // is the bar, 1 the title and 2 the data.
        super(bindingComponent, root, 3
                , (com.pelrelia.wanquan.databinding.IncludeCircleBarBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (com.pelrelia.wanquan.databinding.IncludeCircleTitleBinding) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // Fails at construction if no binding component was supplied, because executeBindings
        // calls getAppComponent on mBindingComponent.
        ensureBindingComponentIsNotNull(AppComponent.class);
        // Clears the tags that mapBindings used to find these two views.
        this.circleDetailLayout.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Included layouts keep their own dirty state, so a full invalidation has to reach them as
        // well.
        circleTitle.invalidateAll();
        circleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (circleTitle.hasPendingBindings()) {
            return true;
        }
        if (circleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((MomentDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable MomentDetailBean Data) {
        // Registers the bean as observable slot 2 in place of the previous one, so its property
        // changes arrive at onChangeData through onFieldChange.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.circleTitle.setLifecycleOwner(lifecycleOwner);
        this.circleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by observable slot. Each handler sets its dirty bit only for
        // field id 0, the catch-all change id, and otherwise returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeCircleBar((com.pelrelia.wanquan.databinding.IncludeCircleBarBinding) object, fieldId);
            case 1:
                return onChangeCircleTitle((com.pelrelia.wanquan.databinding.IncludeCircleTitleBinding) object, fieldId);
            case 2:
                return onChangeData((com.pelrelia.wanquan.bean.MomentDetailBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCircleBar(com.pelrelia.wanquan.databinding.IncludeCircleBarBinding CircleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCircleTitle(com.pelrelia.wanquan.databinding.IncludeCircleTitleBinding CircleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(com.pelrelia.wanquan.bean.MomentDetailBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): circleBar
        flag 1 (0x2L): circleTitle
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataContent = null;
        boolean dataContentEmpty3 = false;
        // With a null bean, dataContent stays null and the flag becomes the negation of
        // StringUtils.isEmpty(null).
        MomentDetailBean dataData = mData;

        // 0xc is data (0x4) plus full rebind (0x8). After setData the mask is 0x4, and 0x4 & 0xc
        // is nonzero, so the text is read again. A bar-only change (0x1) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {


                // read [data]
                dataContent = dataData == null ? null : dataData.getContent();

                // read [StringUtils.isEmpty(data.content)]
                dataContentEmpty3 = com.pelrelia.wanquan.utils.StringUtils.isEmpty(dataContent);

                // read [!StringUtils.isEmpty(data.content)]
                dataContentEmpty3 = !dataContentEmpty3;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataContent);
            // Passes true when the content text is not empty.
            mBindingComponent.getAppComponent().setVisibility(this.content, dataContentEmpty3);
        }
        // The included bindings are executed on every pass, whatever bits were set here.
        executeBindingsOn(circleTitle);
        executeBindingsOn(circleBar);
    }
}
