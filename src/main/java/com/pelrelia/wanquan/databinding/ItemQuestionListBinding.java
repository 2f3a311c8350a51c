/*
 * Exposes the EditText and two text views of item_question_list as typed fields. Every inflate
 * overload ends in DataBindingUtil.inflate with that layout resource, and the bind overloads
 * attach to a view inflated elsewhere. The shorter forms only default the component, the parent or
 * the attach flag. ItemQuestionListBindingImpl provides the views through the protected
 * constructor.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.item_question_list. It holds one final field per view with an id; the
 * layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemQuestionListBinding extends ViewDataBinding {
    /**
     * Typed as EditText, so the layout's et_school_year element must be that class or a subclass.
     */
    @NonNull
    public final EditText etSchoolYear;
    @NonNull
    public final TextView tvSchoolYear;
    @NonNull
    public final TextView tvSchoolYearText;

    /**
     * Takes the views in field order, etSchoolYear, tvSchoolYear and tvSchoolYearText, and the
     * Impl reorders its slots to match.
     */
    protected ItemQuestionListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText etSchoolYear
            , TextView tvSchoolYear
            , TextView tvSchoolYearText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etSchoolYear = etSchoolYear;
        this.tvSchoolYear = tvSchoolYear;
        this.tvSchoolYearText = tvSchoolYearText;
    }

    @NonNull
    public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the view is added to root, but the returned binding still
        // wraps only the new layout.
        return DataBindingUtil.<ItemQuestionListBinding>inflate(inflater, R.layout.item_question_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemQuestionListBinding>inflate(inflater, R.layout.item_question_list, null, false, bindingComponent);
    }

    public static ItemQuestionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view using the supplied component rather than the default.
     */
    public static ItemQuestionListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_question_list layout.
        return (ItemQuestionListBinding) bind(bindingComponent, view, R.layout.item_question_list);
    }
}
