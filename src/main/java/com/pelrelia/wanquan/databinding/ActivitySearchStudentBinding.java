/*
 * Exposes the views of activity_search_student (two EditTexts, three TextViews and the included
 * main-color title bar) together with factories that inflate the layout or attach to it. Every
 * inflate overload reaches DataBindingUtil.inflate with R.layout.activity_search_student, using
 * the default component and, when no parent is passed, a null parent with attachToRoot false. bind
 * looks up the concrete subclass for the layout id through ViewDataBinding.bind, and the casts
 * rely on that subclass extending this type. The subclass fills the fields through the protected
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
 * Base type for the alumni search form: name, year, department, company and search button.
 */
public abstract class ActivitySearchStudentBinding extends ViewDataBinding {
    /**
     * Company input, typed as an EditText.
     */
    @NonNull
    public final EditText etCompany;

    @NonNull
    public final EditText etName;

    /**
     * The only field that is itself a binding; it is registered as contained in the constructor.
     */
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;

    /**
     * Declared as a TextView rather than an EditText, as is tvYear.
     */
    @NonNull
    public final TextView tvClass;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvYear;

    /**
     * Parameters follow field-name order, not position in the layout.
     */
    protected ActivitySearchStudentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText etCompany
            , EditText etName
            , IncludeMainColorTitleBarBinding titleBar
            , TextView tvClass
            , TextView tvSearch
            , TextView tvYear
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCompany = etCompany;
        this.etName = etName;
        this.titleBar = titleBar;
        // Makes this binding the title bar's container, so the title bar's rebind requests go
        // through it.
        setContainedBinding(this.titleBar);
        this.tvClass = tvClass;
        this.tvSearch = tvSearch;
        this.tvYear = tvYear;
    }

    @NonNull
    public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root provides layout params for the new view; attachToRoot decides whether the view is
        // also added to root.
        return (ActivitySearchStudentBinding) DataBindingUtil.<ActivitySearchStudentBinding>inflate(inflater, R.layout.activity_search_student, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, this goes to the detached overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The root gets no layout params from a null parent until the caller adds it to one.
        return (ActivitySearchStudentBinding) DataBindingUtil.<ActivitySearchStudentBinding>inflate(inflater, R.layout.activity_search_student, null, false, bindingComponent);
    }

    public static ActivitySearchStudentBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_search_student layout.
     */
    public static ActivitySearchStudentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchStudentBinding) bind(bindingComponent, view, R.layout.activity_search_student);
    }
}
