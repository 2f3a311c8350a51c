/*
 * Pushes the detail values into the views of item_user_info_detail. Text goes through
 * TextViewBindingAdapter, while image URLs and the edit icon's visibility go through the
 * AppComponent of the DataBindingComponent. Most setters store their value, OR a distinct bit into
 * mDirtyFlags (0x1 confirm, 0x2 content, 0x4 title, 0x8 time, 0x10 isShowEdit, 0x20 img2, 0x80
 * img1) and request a rebind. Bit 0x100 means refresh everything. executeBindings later takes
 * those bits and updates only the views whose mask contains a set bit.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bind.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemUserInfoDetailBindingImpl extends ItemUserInfoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // img_logo is found by id in slot 8; slots 0 to 7 hold the views reached through binding
        // tags, which makes the 9 passed to mapBindings.
        sViewsWithIds.put(R.id.img_logo, 8);
    }

    /**
     * Starting at -1 keeps hasPendingBindings true until the constructor narrows the flags to
     * 0x100. Every access is synchronized on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView4;

    public ItemUserInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemUserInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[6]
                , (RoundedImageView) bindings[7]
                , (ImageView) bindings[2]
                , (RoundedImageView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );

        // Fails during construction unless the DataBindingComponent supplies an AppComponent,
        // which executeBindings calls for image loading and visibility.
        ensureBindingComponentIsNotNull(AppComponent.class);
        this.imgConfirm1.setTag(null);
        this.imgConfirm2.setTag(null);
        this.imgEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent.setTag(null);
        this.tvHelpConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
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
        if (22 == variableId) {
            setConfirm((String) variable);
        } else if (6 == variableId) {
            setContent((String) variable);
        } else if (4 == variableId) {
            setTitle((String) variable);
        } else if (27 == variableId) {
            setTime((String) variable);
        } else if (7 == variableId) {
            setIsShowEdit((Boolean) variable);
        } else if (28 == variableId) {
            setImg2((String) variable);
        } else if (19 == variableId) {
            setAvatar((String) variable);
        } else if (29 == variableId) {
            setImg1((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfirm(@Nullable String Confirm) {
        this.mConfirm = Confirm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setIsShowEdit(@Nullable Boolean IsShowEdit) {
        this.mIsShowEdit = IsShowEdit;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setImg2(@Nullable String Img2) {
        this.mImg2 = Img2;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
    }

    @Override
    public void setImg1(@Nullable String Img1) {
        this.mImg1 = Img1;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirm = mConfirm;
        java.lang.String content = mContent;
        java.lang.String title = mTitle;
        java.lang.String time = mTime;
        java.lang.Boolean isShowEdit = mIsShowEdit;
        java.lang.String img2 = mImg2;
        java.lang.String img1 = mImg1;
        boolean dirtyFlagsIsShowEdit = false;

        if ((dirtyFlags & 0x110L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isShowEdit passes false to
            // setVisibility.
            dirtyFlagsIsShowEdit = ViewDataBinding.safeUnbox(isShowEdit);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // img1 feeds imgConfirm1 and img2 feeds imgConfirm2. A null URL is passed to
            // loadImgFromUrl unchanged.
            mBindingComponent.getAppComponent().loadImgFromUrl(this.imgConfirm1, img1);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            mBindingComponent.getAppComponent().loadImgFromUrl(this.imgConfirm2, img2);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            mBindingComponent.getAppComponent().setVisibility(this.imgEdit, dirtyFlagsIsShowEdit);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, time);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, content);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.tvHelpConfirm, confirm);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
