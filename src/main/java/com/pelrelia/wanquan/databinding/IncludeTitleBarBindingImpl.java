/*
 * Drives the title bar from a TitleDisplay. setDisplay stores the object, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later reads the display's title, its complete text and
 * nine show flags and applies them. Texts go through the library's TextViewBindingAdapter, and
 * every visibility goes through the app component got from the DataBindingComponent, which is why
 * the constructor refuses to run without one. Bit 0x2 marks a full invalidation, and either bit
 * causes all views to be updated.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrelia.wanquan.bind.AppComponent;

public class IncludeTitleBarBindingImpl extends IncludeTitleBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id table: all ten views are found through their tags, so both maps stay
        // null.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IncludeTitleBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, one per title bar view; slot 0 is the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeTitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameter order, not slot order; for
        // example, titleArrowText is slot 1 and complete is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // Fails here, at construction, rather than later in executeBindings, which dereferences
        // mBindingComponent for every visibility call.
        ensureBindingComponentIsNotNull(AppComponent.class);
        // Every view was located by its tag, so each tag is reset once mapping is done.
        this.complete.setTag(null);
        this.llTitlebar.setTag(null);
        this.title.setTag(null);
        this.titleArrowText.setTag(null);
        this.titleCard.setTag(null);
        this.titleCreate.setTag(null);
        this.titleDelete.setTag(null);
        this.titleFinish.setTag(null);
        this.titleSearch.setTag(null);
        this.titleShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidation bit 0x2 and drops any pending 0x1; executeBindings treats
                // both bits the same, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the display variable, the same id setDisplay passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows it was not
        // applied.
        switch(variableId) {
            case 17 :
                // A value of another type throws ClassCastException here.
                setDisplay((com.pelrelia.wanquan.bind.TitleDisplay) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setDisplay(@Nullable com.pelrelia.wanquan.bind.TitleDisplay Display) {
        // The reference is stored outside the lock; only the flag update is synchronized.
        this.mDisplay = Display;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that id 17 changed, then schedules executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when display is null: null texts and false for every show flag,
        // and they are still applied to the views below.
        java.lang.String displayComplete = null;
        com.pelrelia.wanquan.bind.TitleDisplay display = mDisplay;
        java.lang.String displayTitle = null;
        boolean displayShowTitle = false;
        boolean displayShowDelet = false;
        boolean displayShowSearch = false;
        boolean displayShowArrowText = false;
        boolean displayShowCreat = false;
        boolean displayShowGroupCard = false;
        boolean displayShowComplete = false;
        boolean displayShowShareGroup = false;
        boolean displayShowTitleFinish = false;

        // The mask 0x3 covers both bits. For example, after only setDisplay the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the display is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (display != null) {
                    // read display.showTitle
                    displayShowTitle = display.isShowTitle();
                    // read display.showDelet
                    displayShowDelet = display.isShowDelet();
                    // read display.showSearch
                    displayShowSearch = display.isShowSearch();
                    // read display.showArrowText
                    displayShowArrowText = display.isShowArrowText();
                    // read display.title
                    displayTitle = display.getTitle();
                    // read display.showCreat
                    displayShowCreat = display.isShowCreat();
                    // read display.showGroupCard
                    displayShowGroupCard = display.isShowGroupCard();
                    // read display.showComplete
                    displayShowComplete = display.isShowComplete();
                    // read display.showShareGroup
                    displayShowShareGroup = display.isShowShareGroup();
                    // read display.complete
                    displayComplete = display.getComplete();
                    // read display.showTitleFinish
                    displayShowTitleFinish = display.isShowTitleFinish();
                }
        }
        // Same mask, so the views are written exactly when the display was read, with values taken
        // from the one display object copied into a local above.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getAppComponent().setVisibility(this.complete, displayShowComplete);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.complete, displayComplete);
            this.mBindingComponent.getAppComponent().setVisibility(this.title, displayShowTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, displayTitle);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleArrowText, displayShowArrowText);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleCard, displayShowGroupCard);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleCreate, displayShowCreat);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleDelete, displayShowDelet);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleFinish, displayShowTitleFinish);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleSearch, displayShowSearch);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleShare, displayShowShareGroup);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so changes inside the TitleDisplay reach the views only when
        // setDisplay is called again or the binding is invalidated.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Display
        flag 1 (0x2L): null
    flag mapping end*/
}
