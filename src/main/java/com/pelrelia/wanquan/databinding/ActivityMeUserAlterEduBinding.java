/*
 * Declares the typed handle for the education-edit layout: row containers, school and major
 * inputs, a modify button, text views, and the included title bar's binding. The inflate and bind
 * factories all pass activity_me_user_alter_edu to the data binding library, which builds the
 * concrete subclass. That subclass supplies each mapped view to the protected constructor, and the
 * constructor stores them in these final fields. None of these fields is written by the binding
 * afterwards, so screen code reads and fills the views itself.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.ui.OnTouchEditText;

/**
 * 属性集合类,
 * 用来关联渲染页面.
 */
public  abstract class ActivityMeUserAlterEduBinding extends ViewDataBinding {
    /**
     * Root view of the layout; the subclass clears its mapping tag after mapping.
     */
    @NonNull
    public final LinearLayout activityMeUserAlterWork;
    @NonNull
    public final Button btModify;
    /**
     * Typed as the project's OnTouchEditText rather than a plain EditText, so the layout must
     * declare that class or the subclass cast fails.
     */
    @NonNull
    public final OnTouchEditText etMajor;
    @NonNull
    public final EditText etSchool;
    @NonNull
    public final LinearLayout llCollege;
    @NonNull
    public final LinearLayout llMajor;
    /**
     * Like the other row containers this is declared as LinearLayout; changing the layout to
     * another ViewGroup type requires changing this type and the subclass cast together.
     */
    @NonNull
    public final LinearLayout rlDegree;
    @NonNull
    public final LinearLayout rlTimeEndSchool;
    @NonNull
    public final LinearLayout rlTimeStartschool;
    /**
     * Binding of the included title bar; it is the only part this binding tracks for changes.
     */
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;
    /**
     * The text views are held only as references; the binding sets none of their text.
     */
    @NonNull
    public final TextView tvBachelor;
    @NonNull
    public final TextView tvCollege;
    @NonNull
    public final TextView tvCollegename;
    @NonNull
    public final TextView tvSchoolname;
    @NonNull
    public final TextView tvTimeEndschool;
    @NonNull
    public final TextView tvTimeEnterschool;

/** Inflates and binds the layout for a type-safe generated view. */
    @NonNull
    public static ActivityMeUserAlterEduBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }  

    /** Inflates and binds the layout for a type-safe generated view. */
    @NonNull
    public static ActivityMeUserAlterEduBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false yields a root with no parent and no container
        // layout params.
        return (ActivityMeUserAlterEduBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_me_user_alter_edu, null, false, bindingComponent);
    }  

    /** Inflates and binds the layout for a type-safe generated view. */
    @NonNull
    public static ActivityMeUserAlterEduBinding inflate(@NonNull LayoutInflater inflater
                                                        , @Nullable ViewGroup root
                                                        , boolean attachToRoot) {
        // Routes to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates and binds the layout for a type-safe generated view. */
    @NonNull
    public static ActivityMeUserAlterEduBinding inflate(@NonNull LayoutInflater inflater
                                                        , @Nullable ViewGroup root
                                                        , boolean attachToRoot
                                                        , @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the root is added to the given parent; otherwise the parent only
        // supplies layout params.
        return (ActivityMeUserAlterEduBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_me_user_alter_edu, root, attachToRoot, bindingComponent);
    }
    
    /** Binds a type-safe generated view to its data. */
    public static ActivityMeUserAlterEduBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }  

    /** Binds a type-safe generated view to its data. */
    public static ActivityMeUserAlterEduBinding bind(@NonNull View view
                                                     , @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view, which must have been inflated from activity_me_user_alter_edu
        // for the lookup to succeed.
        return (ActivityMeUserAlterEduBinding) bind(bindingComponent
                , view, R.layout.activity_me_user_alter_edu);
    }
    
    /**
     * Parameters follow the alphabetical order of the field names, from activityMeUserAlterWork to
     * tvTimeEnterschool, and the subclass must pass its slots in exactly that order.
     */
    protected ActivityMeUserAlterEduBinding(DataBindingComponent bindingComponent
                                            , @NonNull View root
                                            , int localFieldCount
                                            , @NonNull LinearLayout activityMeUserAlterWork
                                            , @NonNull Button btModify
                                            , @NonNull OnTouchEditText etMajor
                                            , @NonNull EditText etSchool
                                            , @NonNull LinearLayout llCollege
                                            , @NonNull LinearLayout llMajor
                                            , @NonNull LinearLayout rlDegree
                                            , @NonNull LinearLayout rlTimeEndSchool
                                            , @NonNull LinearLayout rlTimeStartschool
                                            , @NonNull IncludeMainColorTitleBarBinding titleBar
                                            , @NonNull TextView tvBachelor
                                            , @NonNull TextView tvCollege
                                            , @NonNull TextView tvCollegename
                                            , @NonNull TextView tvSchoolname
                                            , @NonNull TextView tvTimeEndschool
                                            , @NonNull TextView tvTimeEnterschool
                                            ) {
        // The local field count sets how many observable sources are tracked; the subclass passes
        // 1, for the title bar.
        super(bindingComponent, root, localFieldCount
        );
        this.activityMeUserAlterWork = activityMeUserAlterWork;
        this.btModify = btModify;
        this.etMajor = etMajor;
        this.etSchool = etSchool;
        this.llCollege = llCollege;
        this.llMajor = llMajor;
        this.rlDegree = rlDegree;
        this.rlTimeEndSchool = rlTimeEndSchool;
        this.rlTimeStartschool = rlTimeStartschool;
        this.titleBar = titleBar;
        // Links the include to this binding so that its rebind requests are routed here.
        setContainedBinding(this.titleBar);
        this.tvBachelor = tvBachelor;
        this.tvCollege = tvCollege;
        this.tvCollegename = tvCollegename;
        this.tvSchoolname = tvSchoolname;
        this.tvTimeEndschool = tvTimeEndschool;
        this.tvTimeEnterschool = tvTimeEnterschool;
    }

}
