/*
 * Connects the circle user dynamic screen's views to their fields and coordinates five included
 * bindings. A 10-slot map puts the root LinearLayout in slot 0, the FrameLayout in slot 1 and the
 * RelativeLayout in slot 2. The includes are spread across these containers in slots 3 to 7, and
 * two views found by id take slots 8 and 9. Each include has a dirty bit of its own, from 0x1 to
 * 0x10, plus 0x20 for a full rebind, all in mDirtyFlags under a lock on this. For each of the five
 * includes in turn, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings call
 * the matching method.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.pelrelia.wanquan.R;

public class ActivityCircleUserDinamicBindingImpl extends ActivityCircleUserDinamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 10 slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The container at slot 2 holds the interaction layout (slot 6) and the circle keyboard
        // (slot 7). The two arrays are parallel, so a layout's position in the first must match
        // its slot and layout id.
        sIncludes.setIncludes(2, 
            new String[] {"include_interaction_layout", "include_circle_keyboard_new"},
            new int[] {6, 7},
            new int[] {R.layout.include_interaction_layout, R.layout.include_circle_keyboard_new});
        // The FrameLayout at slot 1 holds only the loading animation include, in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"include_loading_anim"},
            new int[] {4},
            new int[] {R.layout.include_loading_anim});
        // The root at slot 0 directly holds the title bar (slot 3) and the empty page (slot 5).
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar", "item_empty_page"},
            new int[] {3, 5},
            new int[] {R.layout.include_main_color_title_bar,
                R.layout.item_empty_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.rv_content, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityCircleUserDinamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers indices 0 to 9; adding a view past slot 9 needs both this count
        // and the sIncludes size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCircleUserDinamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one for each include. The casts follow the
        // slot layout in the static block, so bindings[6] becomes circleKeyboardNew and
        // bindings[7] becomes commentKeyboardNew.
        super(bindingComponent, root, 5
            , (com.pelrelia.wanquan.databinding.IncludeInteractionLayoutBinding) bindings[6]
            , (com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding) bindings[7]
            , (com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) bindings[5]
            , (com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) bindings[4]
            , (com.pelrelia.wanquan.widget.flip.FlipRecycleView) bindings[9]
            , (SwipeRefreshLayout) bindings[8]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // After the container tags are cleared, the root keeps this binding so bind can find it
        // again on the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Assigning it replaces any single include bits,
                // which the full pass makes redundant.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated on its own, since this binding's flags do not reach into
        // them.
        titleBar.invalidateAll();
        loadingItem.invalidateAll();
        emptyPage.invalidateAll();
        circleKeyboardNew.invalidateAll();
        commentKeyboardNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: if only the empty page has pending work, the flags are 0 and the checks for
            // the title bar and loading item return false. The emptyPage check then returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (loadingItem.hasPendingBindings()) {
            return true;
        }
        if (emptyPage.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId even though no variable is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        loadingItem.setLifecycleOwner(lifecycleOwner);
        emptyPage.setLifecycleOwner(lifecycleOwner);
        circleKeyboardNew.setLifecycleOwner(lifecycleOwner);
        commentKeyboardNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case n sets bit 1 << n in its handler (case 3, the title bar, sets 0x8), which
        // matches the flag table at the end of the class. The local ids do not follow the slot
        // order in the static block.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPage((com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeCommentKeyboardNew((com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding) object, fieldId);
            case 2 :
                return onChangeLoadingItem((com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
            case 4 :
                return onChangeCircleKeyboardNew((com.pelrelia.wanquan.databinding.IncludeInteractionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyPage(com.pelrelia.wanquan.databinding.ItemEmptyPageBinding EmptyPage, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the include dirty. Returning true tells
        // the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentKeyboardNew(com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding CommentKeyboardNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingItem(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding LoadingItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCircleKeyboardNew(com.pelrelia.wanquan.databinding.IncludeInteractionLayoutBinding CircleKeyboardNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are swapped out under the lock so that bits set during execution survive to the
        // next pass. The bits are not read again, because every include is run every time.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs in a fixed order: title bar, loading item, empty page, interaction layout, then
        // keyboard.
        executeBindingsOn(titleBar);
        executeBindingsOn(loadingItem);
        executeBindingsOn(emptyPage);
        executeBindingsOn(circleKeyboardNew);
        executeBindingsOn(commentKeyboardNew);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyPage
        flag 1 (0x2L): commentKeyboardNew
        flag 2 (0x4L): loadingItem
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): circleKeyboardNew
        flag 5 (0x20L): null
    flag mapping end*/
}
