/*
 * Binds a moment item built from an included title, an included bar, a text view and link and
 * photo views found by id. Three objects are observed: the bar (local field 0), the title (1) and
 * the data bean (2). setData registers the bean, raises flag 2 and schedules a pass.
 * executeBindings then writes the bean's content into the text view and hides or shows it through
 * AppComponent. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also
 * forward to both includes, so they change together with this binding.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.MomentDetailBean;
import com.pelrelia.wanquan.bind.AppComponent;
import com.pelrelia.wanquan.utils.StringUtils;

public class ItemCircleReplyMomentBindingImpl extends ItemCircleReplyMomentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 root layout, 1 content, 2 and 3 the included title and bar, 4 to 8 the views
    // found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Slot 0 means the includes sit directly under the root layout. Their bindings land in slots 2
    // and 3, in the order of the names.
    sIncludes.setIncludes(0, 
        new String[] {"include_circle_title", "include_circle_bar"},
        new int[] {2, 3},
        new int[] {R.layout.include_circle_title,
          R.layout.include_circle_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_fw_content, 4);
    sViewsWithIds.put(R.id.rv_photo, 5);
    sViewsWithIds.put(R.id.rl_link, 6);
    sViewsWithIds.put(R.id.img_link, 7);
    sViewsWithIds.put(R.id.tv_link_title, 8);
  }

  public ItemCircleReplyMomentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemCircleReplyMomentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed fields match the cases 0 to 2 in onFieldChange. The arguments follow the base
    // constructor's order, not slot order, which is why slot 3 (bar) comes before slot 0 (root).
    super(bindingComponent, root, 3
        , (com.pelrelia.wanquan.databinding.IncludeCircleBarBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.pelrelia.wanquan.databinding.IncludeCircleTitleBinding) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.support.v7.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    // executeBindings calls mBindingComponent.getAppComponent(), so a missing component is
    // rejected here at construction rather than on the first pass.
    ensureBindingComponentIsNotNull(AppComponent.class);
    this.circleDetailLayout.setTag(null);
    // Only the root and content are cleared here; the other found views keep their tags.
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 3 lies inside the 0xc mask, so after this the next pass re-applies the text and
      // visibility even when the bean is unchanged.
      mDirtyFlags = 0x8L;
    }
    circleTitle.invalidateAll();
    circleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending include counts as pending for this binding too.
    if (circleTitle.hasPendingBindings()) {
      return true;
    }
    if (circleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the "data" variable
    if (1 == variableId) {
      setData((com.pelrelia.wanquan.bean.MomentDetailBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MomentDetailBean Data) {
    // Observes the new bean as local field 2 and drops the observer on the previous one. A null
    // bean only unregisters.
    updateRegistration(2, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // 1 is the data property's id, the same one setVariable matches.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The includes get the same owner so any lifecycle-aware values they bind follow the same
    // lifecycle.
    circleTitle.setLifecycleOwner(lifecycleOwner);
    circleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCircleBar((com.pelrelia.wanquan.databinding.IncludeCircleBarBinding) object, fieldId);
      case 1 :
        return onChangeCircleTitle((com.pelrelia.wanquan.databinding.IncludeCircleTitleBinding) object, fieldId);
      case 2 :
        return onChangeData((com.pelrelia.wanquan.bean.MomentDetailBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCircleBar(com.pelrelia.wanquan.databinding.IncludeCircleBarBinding CircleBar, int fieldId) {
    // Bits 0 and 1 fall outside the 0xc mask. An include's change therefore updates no view here;
    // the include's own pass, run at the end of executeBindings, handles it.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCircleTitle(com.pelrelia.wanquan.databinding.IncludeCircleTitleBinding CircleTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeData(com.pelrelia.wanquan.bean.MomentDetailBean Data, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataContentTxt = null;
    boolean isShow = false;
    com.pelrelia.wanquan.bean.MomentDetailBean data = mData;

    // 0xc is flag 2 (data) plus flag 3 (invalidateAll). For example, after setData only, dirty is
    // 0x4, 0x4 & 0xc = 4 and the block runs. After an include change only, dirty is 0x1, the
    // result is 0 and the block is skipped.
    if ((dirtyFlags & 0xcL) != 0) {
        if (data != null) {
            // read data.content
            dataContentTxt = data.getContent();
        }
        // read !StringUtils.isEmpty(data.content)
        isShow = !StringUtils.isEmpty(dataContentTxt);
    }
        if ((dirtyFlags & 0xcL) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            TextViewBindingAdapter.setText(this.content, dataContentTxt);
            // The visibility adapter is an instance method, which is why the component's
            // AppComponent is needed.
            mBindingComponent.getAppComponent().setVisibility(this.content, isShow);
        }
    // Runs the includes' pending passes after this layout's own views have been updated.
    executeBindingsOn(circleTitle);
    executeBindingsOn(circleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): circleBar
      flag 1 (0x2L): circleTitle
      flag 2 (0x4L): data
      flag 3 (0x8L): null
    flag mapping end*/
}
