/*
 * Finds the views of R.layout.item_selection_h5 by id, passes eleven of them to the
 * ItemSelectionH5Binding constructor, and keeps the root LinearLayout in a private field. The
 * static id table decides which array slot each view lands in. The private constructor then casts
 * each slot to its widget type, tags the root and schedules one rebind. There are no variables and
 * no observed fields, so the dirty-flag methods only track whether that first pass has run.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrelia.wanquan.R;

/**
 * Binds R.layout.item_selection_h5 into 12 slots: slot 0 is the root; the layout binds no values,
 * the code sets every view itself.
 */
public class ItemSelectionH5BindingImpl extends ItemSelectionH5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are array slots, and mapBindings reads this table to place
        // views; for example, the view with id img3 ends up in bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_read, 1);
        sViewsWithIds.put(R.id.fl_reward, 2);
        sViewsWithIds.put(R.id.rl_prise_list, 3);
        sViewsWithIds.put(R.id.fl_prise_list, 4);
        sViewsWithIds.put(R.id.img1, 5);
        sViewsWithIds.put(R.id.img2, 6);
        sViewsWithIds.put(R.id.img3, 7);
        sViewsWithIds.put(R.id.img4, 8);
        sViewsWithIds.put(R.id.img5, 9);
        sViewsWithIds.put(R.id.tv_prise_count, 10);
        sViewsWithIds.put(R.id.img_cover, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x1L, and zero
     * means no pass is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSelectionH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the root slot plus the eleven ids in the table; a smaller count would leave no
        // room for slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemSelectionH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 4 (fl_prise_list)
        // comes first and slot 1 (wv_read) last. If the layout changes the widget type for an id,
        // its cast throws ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[2]
                , (RoundedImageView) bindings[5]
                , (RoundedImageView) bindings[6]
                , (RoundedImageView) bindings[7]
                , (RoundedImageView) bindings[8]
                , (RoundedImageView) bindings[9]
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[10]
                , (WebView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, so the view keeps no
        // leftover tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later lookups from the view return this instance.
        setRootTag(root);
        // Comes after the views are assigned, because the rebind it schedules may touch them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Posts executeBindings for later instead of running it now, so several invalidations
        // before it runs lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock pairs with invalidateAll and executeBindings, which also read or write
            // mDirtyFlags while holding this.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags under the lock marks the pass as done, so hasPendingBindings
            // returns false until the next invalidateAll; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
