/*
 * Finds the friends list layout's views once and keeps its three nested bindings (title bar, empty
 * page and loading animation) up to date. The static tables place the title bar in the root and
 * the other two includes in an inner layout, and map view ids to slots; mapBindings fills a
 * 10-slot array that the constructor spreads over the parent's fields and two private layouts.
 * mDirtyFlags keeps one bit per nested binding plus 0x8 for a full invalidation; executeBindings
 * clears them and runs the nested bindings in turn. Each override forwards to all three nested
 * bindings, so a new include must be added to every one of them.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrelia.wanquan.R;

public class ActivityMineFriendsBindingImpl extends ActivityMineFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 an inner layout, 2 to 4 the included bindings and 5 to 9 the
        // views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root, slot 0, holds the title bar include, whose binding fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_main_color_title_bar});
        // The inner layout, slot 1, holds two includes: the empty page binding fills slot 3 and
        // the loading animation slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_page", "include_loading_anim"},
            new int[] {3, 4},
            new int[] {R.layout.item_empty_page, R.layout.include_loading_anim});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.recycler_firends, 7);
        sViewsWithIds.put(R.id.tv_letter_overlay, 8);
        sViewsWithIds.put(R.id.side_letter_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner RelativeLayout holding the empty page and loading includes; here it is used only to
     * clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMineFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array indexed by those slots; for example the
        // view with id recycler_firends lands at index 7 and becomes recyclerFirends.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMineFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: emptyPage is 0, loadingItem 1 and titleBar
        // 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.pelrelia.wanquan.widget.connect.SideLetterBar) bindings[9]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8, the bit the flag table maps to null; bits 0x1 to
                // 0x4 belong to the nested bindings.
                mDirtyFlags = 0x8L;
        }
        // Each nested binding keeps its own flags, so all three are invalidated before the rebind
        // is requested.
        titleBar.invalidateAll();
        emptyPage.invalidateAll();
        loadingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit of this binding counts first; only when all are clear are the nested
            // bindings asked, in title bar, empty page, loading order, stopping at the first one
            // that is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyPage.hasPendingBindings()) {
            return true;
        }
        if (loadingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // All three nested bindings get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyPage.setLifecycleOwner(lifecycleOwner);
        loadingItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 pick the nested binding that changed; any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPage((com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeLoadingItem((com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyPage(com.pelrelia.wanquan.databinding.ItemEmptyPageBinding EmptyPage, int fieldId) {
        // Only fieldId 0 counts: from flags 0 a change sets 0x1 and returns true, while another
        // fieldId returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingItem(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding LoadingItem, int fieldId) {
        // Loading animation changes set bit 0x2; for example flags 0x1 become 0x3 when both empty
        // page and loading report changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        // Title bar changes set bit 0x4; after all three report changes the flags read 0x7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock the setters use, so bits set during the pass
        // remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested bindings' pending work in the order title bar, empty page, loading
        // animation.
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyPage);
        executeBindingsOn(loadingItem);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing the value.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyPage
        flag 1 (0x2L): loadingItem
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
