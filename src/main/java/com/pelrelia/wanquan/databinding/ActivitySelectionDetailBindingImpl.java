/*
 * Binds activity_selection_detail: three container views, four included layouts and two views with
 * ids, mapped into nine slots by mapBindings. Each include is a local field whose whole-binding
 * change sets its own bit, 0x1 to 0x8. invalidateAll sets 0x10 and invalidates the four includes.
 * hasPendingBindings, setLifecycleOwner and executeBindings all walk the same four includes, so
 * adding or removing an include means changing each of these methods, the flag bits and the
 * onFieldChange switch together.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrelia.wanquan.BR;
import com.pelrelia.wanquan.R;

/**
 * Binds activity_selection_detail. The included layouts are observed as local fields and rebound
 * with this one.
 */
public class ActivitySelectionDetailBindingImpl extends ActivitySelectionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: containers in 0 to 2, includes in 3 to 6, and views with ids in 7 and
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root, in slot 0, holds the title bar include, which goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {3},
            new int[] {R.layout.include_main_color_title_bar});
        // The FrameLayout in slot 1 holds the loading include, which goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"include_loading_anim"},
            new int[] {4},
            new int[] {R.layout.include_loading_anim});
        // The RelativeLayout in slot 2 holds two includes, matched by array position:
        // include_interaction_layout goes to slot 5 and include_circle_keyboard_new to slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"include_interaction_layout", "include_circle_keyboard_new"},
            new int[] {5, 6},
            new int[] {R.layout.include_interaction_layout, R.layout.include_circle_keyboard_new});
        // Views with ids take the last two slots: swipeRefreshLayout goes to 7 and rv_content to
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.rv_content, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The FrameLayout and RelativeLayout are kept only because includes hang from them; they have
     * no ids.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivitySelectionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per include, with ids 0 to 3 in the order the onFieldChange cases
        // use. Arguments follow the parent's parameter order, so the slots arrive as 5, 6, 4, 8,
        // 7, 3.
        super(bindingComponent, root, 4
            , (com.pelrelia.wanquan.databinding.IncludeInteractionLayoutBinding) bindings[5]
            , (com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding) bindings[6]
            , (com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) bindings[4]
            , (com.pelrelia.wanquan.widget.flip.FlipRecycleView) bindings[8]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[7]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each container's lookup tag is cleared once its view has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, because invalidateAll touches every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, just above the four per-include bits, and marks a full rebind.
                // Assignment drops any pending include bits.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated in the same order that executeBindings later runs them.
        titleBar.invalidateAll();
        itemLoading.invalidateAll();
        circleKeyboardNew.invalidateAll();
        commentKeyboardNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns on the first pending source: own flags first, then title bar, loading,
        // circleKeyboardNew and commentKeyboardNew.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (itemLoading.hasPendingBindings()) {
            return true;
        }
        if (circleKeyboardNew.hasPendingBindings()) {
            return true;
        }
        if (commentKeyboardNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each of the four includes so that all their observers share this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        itemLoading.setLifecycleOwner(lifecycleOwner);
        circleKeyboardNew.setLifecycleOwner(lifecycleOwner);
        commentKeyboardNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to includes alphabetically by field name: 0 is circleKeyboardNew, 1
        // is commentKeyboardNew, 2 is itemLoading and 3 is titleBar. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCircleKeyboardNew((com.pelrelia.wanquan.databinding.IncludeInteractionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCommentKeyboardNew((com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding) object, fieldId);
            case 2 :
                return onChangeItemLoading((com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleKeyboardNew(com.pelrelia.wanquan.databinding.IncludeInteractionLayoutBinding CircleKeyboardNew, int fieldId) {
        // Only a BR._all change counts. For example, with 0x10 pending, this step turns the flags
        // into 0x11.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentKeyboardNew(com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding CommentKeyboardNew, int fieldId) {
        // Sets bit 1 (0x2) on a whole-binding change; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding ItemLoading, int fieldId) {
        // Bit 2 (0x4) tracks the loading include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        // Bit 3 (0x8) tracks the title bar; for example, a pending 0x1 becomes 0x9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are captured and zeroed under the setters' lock, so changes made during the
        // pass set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The includes are executed in a fixed order: title bar, loading, then the two bottom
        // includes.
        executeBindingsOn(titleBar);
        executeBindingsOn(itemLoading);
        executeBindingsOn(circleKeyboardNew);
        executeBindingsOn(commentKeyboardNew);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circleKeyboardNew
        flag 1 (0x2L): commentKeyboardNew
        flag 2 (0x4L): itemLoading
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): null
    flag mapping end*/
}
