/*
 * Concrete binding for activity_education_info: it finds every identified view once, hands them to
 * the abstract parent, and keeps an almost empty rebind cycle. The static sViewsWithIds table
 * gives each view id an index. mapBindings walks the root view and fills a 59-slot array in which
 * slot 0 is the root ScrollView and slots 1 to 58 follow the table. The constructor casts the
 * slots into the parent's parameter order; invalidateAll then marks the binding dirty and requests
 * a rebind. mDirtyFlags, guarded by this object's lock, is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.R;

public class ActivityEducationInfoBindingImpl extends ActivityEducationInfoBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here and looks only at
     * views in this hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array. Indexes run from 1 to 58 with no gaps,
     * leaving 0 for the root. Adding a view means a new index here, a larger count in the public
     * constructor and a matching cast below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.ll_select, 4);
        sViewsWithIds.put(R.id.rl_text, 5);
        sViewsWithIds.put(R.id.tv_alumnus, 6);
        sViewsWithIds.put(R.id.tv_staff, 7);
        sViewsWithIds.put(R.id.v_alumnus, 8);
        sViewsWithIds.put(R.id.v_staff, 9);
        sViewsWithIds.put(R.id.ll_alumnus, 10);
        sViewsWithIds.put(R.id.rl_school, 11);
        sViewsWithIds.put(R.id.tv_school, 12);
        sViewsWithIds.put(R.id.et_school, 13);
        sViewsWithIds.put(R.id.rl_major, 14);
        sViewsWithIds.put(R.id.tv_major, 15);
        sViewsWithIds.put(R.id.et_major, 16);
        sViewsWithIds.put(R.id.rl_college, 17);
        sViewsWithIds.put(R.id.tv_college, 18);
        sViewsWithIds.put(R.id.tv_college_go, 19);
        sViewsWithIds.put(R.id.rl_degree_select, 20);
        sViewsWithIds.put(R.id.tv_degree_social, 21);
        sViewsWithIds.put(R.id.tv_degree_select, 22);
        sViewsWithIds.put(R.id.rl_time, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.tv_start_time, 25);
        sViewsWithIds.put(R.id.tv_zhi, 26);
        sViewsWithIds.put(R.id.tv_end_time, 27);
        sViewsWithIds.put(R.id.rl_class, 28);
        sViewsWithIds.put(R.id.tv_class, 29);
        sViewsWithIds.put(R.id.tv_class_select, 30);
        sViewsWithIds.put(R.id.rl_major_select, 31);
        sViewsWithIds.put(R.id.tv_major_social, 32);
        sViewsWithIds.put(R.id.tv_major_select, 33);
        sViewsWithIds.put(R.id.ll_staff, 34);
        sViewsWithIds.put(R.id.rl_department, 35);
        sViewsWithIds.put(R.id.tv_department, 36);
        sViewsWithIds.put(R.id.et_department, 37);
        sViewsWithIds.put(R.id.rl_job_number, 38);
        sViewsWithIds.put(R.id.tv_job_number, 39);
        sViewsWithIds.put(R.id.et_job_number, 40);
        sViewsWithIds.put(R.id.rl_job_time, 41);
        sViewsWithIds.put(R.id.tv_job_time, 42);
        sViewsWithIds.put(R.id.tv_job_start_time, 43);
        sViewsWithIds.put(R.id.tv_job_zhi, 44);
        sViewsWithIds.put(R.id.tv_job_end_time, 45);
        sViewsWithIds.put(R.id.rl_other_description, 46);
        sViewsWithIds.put(R.id.tv_other_description, 47);
        sViewsWithIds.put(R.id.et_other_description, 48);
        sViewsWithIds.put(R.id.tv_register, 49);
        sViewsWithIds.put(R.id.ll_already_join, 50);
        sViewsWithIds.put(R.id.tv_stu_count, 51);
        sViewsWithIds.put(R.id.tv_subtitle, 52);
        sViewsWithIds.put(R.id.fl_identify_user, 53);
        sViewsWithIds.put(R.id.img_1, 54);
        sViewsWithIds.put(R.id.img_2, 55);
        sViewsWithIds.put(R.id.img_3, 56);
        sViewsWithIds.put(R.id.img_4, 57);
        sViewsWithIds.put(R.id.img_5, 58);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * 59 is the array size: 58 identified views plus the root at index 0. It must stay at least
     * one more than the largest index in sViewsWithIds.
     */
    public ActivityEducationInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds gave the matching id. For example, the first
     * view argument, etDepartment, reads bindings[37] because R.id.et_department maps to 37, and
     * etSchool reads bindings[13] as a TextView. The leading 0 means no observable fields are
     * tracked.
     */
    private ActivityEducationInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[48]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[53]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[54]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[55]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[56]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[57]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[58]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Index 0 is the root, which has no entry in sViewsWithIds; its tag is cleared, and
        // setRootTag then records this binding on root so later bind lookups on that view return
        // this instance.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned; it replaces the all-ones starting value of
        // mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout declares no variables that need
                // tracking separately.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends; requestRebind arranges for executeBindings to
        // run rather than running it inline here.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
