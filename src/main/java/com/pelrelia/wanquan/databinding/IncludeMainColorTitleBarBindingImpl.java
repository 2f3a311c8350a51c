/*
 * Keeps the views of the main colour title bar in step with one TitleDisplay held in mDisplay. The
 * public constructor has mapBindings collect the views into an 18-slot array. The private
 * constructor casts them into the base class fields and then calls invalidateAll, so a first pass
 * is always requested. setDisplay and invalidateAll only set bits in mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later takes and clears those bits and, when either
 * bit is set, copies three strings and fifteen flags from the display onto the views, while
 * hasPendingBindings reports whether bits are still waiting.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrelia.wanquan.BR;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bind.AppComponent;

/**
 * Applies a TitleDisplay to the main colour title bar. Visibility goes through the component's
 * AppComponent, and text goes through TextViewBindingAdapter. The like icon and count inside
 * fl_prise are found by id and left to the code.
 */
public class IncludeMainColorTitleBarBindingImpl extends IncludeMainColorTitleBarBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts whose bindings it must
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by a binding tag get fixed slots after the tagged ones:
        // img_prise goes to 16 and tv_like_count to 17, while slots 0 to 15 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_prise, 16);
        sViewsWithIds.put(R.id.tv_like_count, 17);
    }

    public IncludeMainColorTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 has to exceed every slot index used, the highest being 17 for
        // tv_like_count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private IncludeMainColorTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view found at that slot, or construction fails with
        // ClassCastException. The 0 is the number of observed local fields, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // executeBindings reaches AppComponent through mBindingComponent, so a null component is
        // rejected here at construction, not on the first pass.
        ensureBindingComponentIsNotNull(AppComponent.class);
        // These views were found through the binding tags that mapBindings reads; clearing them
        // leaves each tag null once mapping is done.
        this.llTitlebar.setTag(null);
        this.titleArrowText.setTag(null);
        this.titleFinish.setTag(null);
        this.titleClose.setTag(null);
        this.titleTitle.setTag(null);
        this.titleCancel.setTag(null);
        this.titleScan.setTag(null);
        this.titleRefresh.setTag(null);
        this.flPrise.setTag(null);
        this.titleDelete.setTag(null);
        this.share.setTag(null);
        this.titleShare.setTag(null);
        this.titleMoreGroup.setTag(null);
        this.titleMore.setTag(null);
        this.tvFeedBack.setTag(null);
        this.titleComplete.setTag(null);
        // Records this binding on the root view, so a later lookup from that view finds this
        // object.
        setRootTag(root);
        // Requests the first pass even if setDisplay is never called, in which case that pass runs
        // with mDisplay still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: a pending 0x1 is overwritten, which loses nothing because 0x2
        // alone already makes executeBindings read the display again.
        synchronized(this) {
                // 0x2 is the "rebind everything" bit; the display bit is 0x1.
                mDirtyFlags = 0x2L;
        }
        // Only schedules a pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after each setDisplay or
        // invalidateAll until the next pass clears the bits.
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
        // Only BR.display is handled, and the value is cast to TitleDisplay, so another type under
        // that id throws ClassCastException; any other id returns false and changes nothing.
        if (BR.display == variableId) {
            setDisplay((com.pelrelia.wanquan.bind.TitleDisplay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplay(@Nullable com.pelrelia.wanquan.bind.TitleDisplay Display) {
        // Stored before the bit is set, so the pass the bit triggers reads the new object; null is
        // accepted here.
        this.mDisplay = Display;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that display changed,
        // separately from the rebind of the views below.
        notifyPropertyChanged(BR.display);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields observed, no field change is ever reported and no flag is set from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a setDisplay that arrives while the views
        // are being updated sets a fresh bit and requests another pass instead of being wiped by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same object. When it is null the
        // defaults below stay: null texts and false for every visibility.
        com.pelrelia.wanquan.bind.TitleDisplay display = mDisplay;
        java.lang.String displayArrowText = null;
        java.lang.String displayTitle = null;
        java.lang.String displayComplete = null;
        boolean displayShowArrowText = false;
        boolean displayShowTitleFinish = false;
        boolean displayShowClose = false;
        boolean displayShowTitle = false;
        boolean displayShowTitleCancel = false;
        boolean displayShowScan = false;
        boolean displayShowRefresh = false;
        boolean displayShowPrise = false;
        boolean displayShowDelet = false;
        boolean displayShowShare = false;
        boolean displayShowShareGroup = false;
        boolean displayShowMoreGroup = false;
        boolean displayShowMore = false;
        boolean displayShowFeedBack = false;
        boolean displayShowComplete = false;

        // 0x3 covers both bits, so either a setDisplay (0x1) or invalidateAll (0x2) leads here.
        // After construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the display is read; a
        // pass with no bits set skips both reading and writing.
        if ((dirtyFlags & 0x3L) != 0) {
                if (display != null) {
                    // read display.arrowText
                    displayArrowText = display.getArrowText();
                    // read display.title
                    displayTitle = display.getTitle();
                    // read display.complete
                    displayComplete = display.getComplete();
                    // read display.showArrowText
                    displayShowArrowText = display.isShowArrowText();
                    // read display.showTitleFinish
                    displayShowTitleFinish = display.isShowTitleFinish();
                    // read display.showClose
                    displayShowClose = display.isShowClose();
                    // read display.showTitle
                    displayShowTitle = display.isShowTitle();
                    // read display.showTitleCancel
                    displayShowTitleCancel = display.isShowTitleCancel();
                    // read display.showScan
                    displayShowScan = display.isShowScan();
                    // read display.showRefresh
                    displayShowRefresh = display.isShowRefresh();
                    // read display.showPrise
                    displayShowPrise = display.isShowPrise();
                    // read display.showDelet
                    displayShowDelet = display.isShowDelet();
                    // read display.showShare
                    displayShowShare = display.isShowShare();
                    // read display.showShareGroup
                    displayShowShareGroup = display.isShowShareGroup();
                    // read display.showMoreGroup
                    displayShowMoreGroup = display.isShowMoreGroup();
                    // read display.showMore
                    displayShowMore = display.isShowMore();
                    // read display.showFeedBack
                    displayShowFeedBack = display.isShowFeedBack();
                    // read display.showComplete
                    displayShowComplete = display.isShowComplete();
                }
        }
        // The same test as above, so whatever was read is applied in the same pass. Each of the
        // fifteen visibility calls takes one flag: titleShare follows showShareGroup while share
        // follows showShare, and flPrise follows showPrise, with img_prise and tv_like_count
        // inside it getting no value of their own. Texts are set only on titleArrowText,
        // titleTitle and titleComplete.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getAppComponent().setVisibility(this.titleArrowText, displayShowArrowText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleArrowText, displayArrowText);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleFinish, displayShowTitleFinish);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleClose, displayShowClose);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleTitle, displayShowTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTitle, displayTitle);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleCancel, displayShowTitleCancel);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleScan, displayShowScan);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleRefresh, displayShowRefresh);
            this.mBindingComponent.getAppComponent().setVisibility(this.flPrise, displayShowPrise);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleDelete, displayShowDelet);
            this.mBindingComponent.getAppComponent().setVisibility(this.share, displayShowShare);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleShare, displayShowShareGroup);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleMoreGroup, displayShowMoreGroup);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleMore, displayShowMore);
            this.mBindingComponent.getAppComponent().setVisibility(this.tvFeedBack, displayShowFeedBack);
            this.mBindingComponent.getAppComponent().setVisibility(this.titleComplete, displayShowComplete);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleComplete, displayComplete);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): display
        flag 1 (0x2L): null
    flag mapping end*/
}
