/*
 * Declares the typed handles for the student-list screen and the static ways to obtain them. Every
 * inflate overload ends in DataBindingUtil.inflate with R.layout.activity_student_list, and every
 * bind overload ends in ViewDataBinding.bind. Where the caller gives no DataBindingComponent, the
 * default one is filled in. The object returned is a subclass that does the actual wiring.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

public abstract class ActivityStudentListBinding extends ViewDataBinding {

    @NonNull
    public final ItemEmptyPageBinding emptyPage;

    @NonNull
    public final IncludeLoadingAnimBinding itemLoading;

    @NonNull
    public final FlipRecycleView rv;

    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    /**
     * Stores the four handles; the three include bindings are also passed to setContainedBinding
     * to link them to this parent, while the FlipRecycleView is a plain view and skips that step.
     */
    protected ActivityStudentListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         ItemEmptyPageBinding emptyPage, IncludeLoadingAnimBinding itemLoading, FlipRecycleView rv, IncludeMainColorTitleBarBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.emptyPage = emptyPage;
        setContainedBinding(this.emptyPage);
        this.itemLoading = itemLoading;
        setContainedBinding(this.itemLoading);
        this.rv = rv;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null until one has been set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityStudentListBinding>inflate(inflater, R.layout.activity_student_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return android.databinding.DataBindingUtil.<ActivityStudentListBinding>inflate(inflater, R.layout.activity_student_list, null, false, bindingComponent);
    }

    public static ActivityStudentListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStudentListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the binding found for this layout id; the view is expected to be the root of
        // activity_student_list.
        return (ActivityStudentListBinding)bind(bindingComponent, view, R.layout.activity_student_list);
    }
}
