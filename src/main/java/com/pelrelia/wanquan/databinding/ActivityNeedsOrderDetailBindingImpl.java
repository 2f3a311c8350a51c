/*
 * Binds the order-detail screen layout. Static tables place the views and four included layouts
 * into twelve slots for mapBindings, and the constructor passes them to the base class. Every
 * lifecycle call is handled for this binding and then forwarded to titleBar,
 * orderDetailBaseLayout, loadingItem and emptyPage, in that order. Five observed local fields
 * share mDirtyFlags, one bit each, with bit 0x20 meaning everything is invalid. A change on any of
 * them sets its bit, and the next executeBindings clears all bits and re-executes the four
 * included bindings.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.push.MessageCenter;

public class ActivityNeedsOrderDetailBindingImpl extends ActivityNeedsOrderDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, 1 a FrameLayout, 2 to 5 the included bindings, and 6 to 11
    // the views with ids. The title bar and empty page are included directly under slot 0, while
    // base info and the loading animation sit inside the FrameLayout at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
      new String[] {"include_main_color_title_bar", "item_empty_page"},
      new int[] {2, 5},
      new int[] {R.layout.include_main_color_title_bar, R.layout.item_empty_page});
    sIncludes.setIncludes(1, 
      new String[] {"include_order_detail_base_info", "include_loading_anim"},
      new int[] {3, 4},
      new int[] {R.layout.include_order_detail_base_info,
        R.layout.include_loading_anim});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll, 6);
    sViewsWithIds.put(R.id.fl_grab, 7);
    sViewsWithIds.put(R.id.ll_not_complete, 8);
    sViewsWithIds.put(R.id.bt_chat, 9);
    sViewsWithIds.put(R.id.bt_grab, 10);
    sViewsWithIds.put(R.id.bt_already_complete, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  public ActivityNeedsOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityNeedsOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the local field count, matching ids 0 to 4 in onFieldChange. Arguments follow the
    // parent constructor's order, not slot order: bt_already_complete was stored at slot 11, so
    // bindings[11] comes first.
    super(bindingComponent, root, 5
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[10]
        , (com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) bindings[4]
        , (com.pelrelia.wanquan.databinding.IncludeOrderDetailBaseInfoBinding) bindings[3]
        , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The inner FrameLayout has no public field, so it is kept here and its mapping tag is cleared
    // like the root's.
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets the flags to bit 5 alone. Each included binding is then invalidated too, so one
        // call refreshes the whole screen.
        mDirtyFlags = 0x20L;
    }
    titleBar.invalidateAll();
    orderDetailBaseLayout.invalidateAll();
    loadingItem.invalidateAll();
    emptyPage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Included bindings are asked in the same order in which they are invalidated and executed.
    // Any one with work pending makes the result true.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    if (orderDetailBaseLayout.hasPendingBindings()) {
        return true;
    }
    if (loadingItem.hasPendingBindings()) {
        return true;
    }
    if (emptyPage.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 1 is known, and it is routed to setData. Any other id leaves the binding
      // unchanged and returns false.
      if (1 == variableId) {
         setData((com.pelrelia.wanquan.push.MessageCenter) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setData(@Nullable MessageCenter Data) {
    // Stores the reference that getData returns. No dirty bit is set and no rebind is requested
    // here.
    this.mData = Data;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
    orderDetailBaseLayout.setLifecycleOwner(lifecycleOwner);
    loadingItem.setLifecycleOwner(lifecycleOwner);
    emptyPage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids map to bits in order: 0 is emptyPage 0x1, 1 loadingItem 0x2, 2
    // orderDetailBaseLayout 0x4, 3 data 0x8, and 4 titleBar 0x10.
    switch (localFieldId) {
        case 0 :
            return onChangeEmptyPage((com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) object, fieldId);
        case 1 :
            return onChangeLoadingItem((com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) object, fieldId);
        case 2 :
            return onChangeOrderDetailBaseLayout((com.pelrelia.wanquan.databinding.IncludeOrderDetailBaseInfoBinding) object, fieldId);
        case 3 :
            return onChangeData((com.pelrelia.wanquan.push.MessageCenter) object, fieldId);
        case 4 :
            return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyPage(com.pelrelia.wanquan.databinding.ItemEmptyPageBinding EmptyPage, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeLoadingItem(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding LoadingItem, int fieldId) {
    // Only field id 0 counts, so after invalidateAll a loadingItem change leaves the flags at
    // 0x22. Other ids return false and mark nothing.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeOrderDetailBaseLayout(com.pelrelia.wanquan.databinding.IncludeOrderDetailBaseInfoBinding OrderDetailBaseLayout, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeData(com.pelrelia.wanquan.push.MessageCenter Data, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Once this binding's bits are cleared under the lock, each included binding is executed in
    // the same order in which it was invalidated.
    executeBindingsOn(titleBar);
    executeBindingsOn(orderDetailBaseLayout);
    executeBindingsOn(loadingItem);
    executeBindingsOn(emptyPage);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyPage
      flag 1 (0x2L): loadingItem
      flag 2 (0x4L): orderDetailBaseLayout
      flag 3 (0x8L): data
      flag 4 (0x10L): titleBar
      flag 5 (0x20L): null
    flag mapping end*/
}
