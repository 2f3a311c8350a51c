/*
 * Abstract binding type for the activity_official_donate layout. It exposes twenty-five views as
 * public final fields, and one of them, titleBar, is itself a binding for an included title-bar
 * layout rather than a plain view. The protected constructor stores the views and registers the
 * title bar as a contained binding so the base class treats it as a child. Static inflate and bind
 * overloads call DataBindingUtil with this layout's id and cast the result. Overloads without a
 * component pass DataBindingUtil's default component.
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

import com.pelrelia.wanquan.R;

public abstract class ActivityOfficialDonateBinding extends ViewDataBinding {

    /**
     * The concrete subclass passes the views found by mapping the tree, along with the local field
     * count it observes. titleBar arrives as an already-built binding, not as a view.
     */
    protected ActivityOfficialDonateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout clDonateRanking
        , android.support.constraint.ConstraintLayout clProjectEvolve
        , android.widget.ImageView ivHead
        , android.support.v4.widget.NestedScrollView llParticulars
        , android.widget.ProgressBar pbDialog
        , android.widget.RelativeLayout rlDonate
        , android.support.v7.widget.RecyclerView rvDonate
        , android.support.v7.widget.RecyclerView rvProjectEvolve
        , android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout
        , LayoutNewBigTitleBarBinding titleBar
        , android.widget.TextView tvAlreadyMoney
        , android.widget.TextView tvAlreadyPeople
        , android.widget.TextView tvDonateName
        , android.widget.TextView tvDonateRanking
        , android.widget.TextView tvImmediatelyDonate
        , android.widget.TextView tvIntroduceParticulars
        , android.widget.TextView tvMoreEvolve
        , android.widget.TextView tvMoreProject
        , android.widget.TextView tvMoreRanking
        , android.widget.TextView tvProjectEvolve
        , android.widget.TextView tvProjectInfo
        , android.widget.TextView tvProjectIntroduce
        , android.view.View vLine
        , android.view.View vLongLine
        , android.widget.ViewFlipper vfCarousel
        ) {
        // The base class must be initialized before setContainedBinding, which relies on it.
        super(bindingComponent, root, localFieldCount);
        this.clDonateRanking = clDonateRanking;
        this.clProjectEvolve = clProjectEvolve;
        this.ivHead = ivHead;
        this.llParticulars = llParticulars;
        this.pbDialog = pbDialog;
        this.rlDonate = rlDonate;
        this.rvDonate = rvDonate;
        this.rvProjectEvolve = rvProjectEvolve;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
        // Registering the included binding makes this binding its container, so the title bar's
        // rebinds can be coordinated from here. It must run after titleBar is assigned.
        setContainedBinding(this.titleBar);
        this.tvAlreadyMoney = tvAlreadyMoney;
        this.tvAlreadyPeople = tvAlreadyPeople;
        this.tvDonateName = tvDonateName;
        this.tvDonateRanking = tvDonateRanking;
        this.tvImmediatelyDonate = tvImmediatelyDonate;
        this.tvIntroduceParticulars = tvIntroduceParticulars;
        this.tvMoreEvolve = tvMoreEvolve;
        this.tvMoreProject = tvMoreProject;
        this.tvMoreRanking = tvMoreRanking;
        this.tvProjectEvolve = tvProjectEvolve;
        this.tvProjectInfo = tvProjectInfo;
        this.tvProjectIntroduce = tvProjectIntroduce;
        this.vLine = vLine;
        this.vLongLine = vLongLine;
        this.vfCarousel = vfCarousel;
    }
    /**
     * Every field is assigned once in the constructor and is never reassigned.
     */
    public final android.support.constraint.ConstraintLayout clDonateRanking;
    public final android.support.constraint.ConstraintLayout clProjectEvolve;
    public final android.widget.ImageView ivHead;
    public final android.support.v4.widget.NestedScrollView llParticulars;
    public final android.widget.ProgressBar pbDialog;
    public final android.widget.RelativeLayout rlDonate;
    public final android.support.v7.widget.RecyclerView rvDonate;
    public final android.support.v7.widget.RecyclerView rvProjectEvolve;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The include is always present in this layout, so titleBar is non-null. Its own views are
     * reached through titleBar, not through fields here.
     */
    @NonNull
    public final LayoutNewBigTitleBarBinding titleBar;
    public final android.widget.TextView tvAlreadyMoney;
    public final android.widget.TextView tvAlreadyPeople;
    public final android.widget.TextView tvDonateName;
    public final android.widget.TextView tvDonateRanking;
    public final android.widget.TextView tvImmediatelyDonate;
    public final android.widget.TextView tvIntroduceParticulars;
    public final android.widget.TextView tvMoreEvolve;
    public final android.widget.TextView tvMoreProject;
    public final android.widget.TextView tvMoreRanking;
    public final android.widget.TextView tvProjectEvolve;
    public final android.widget.TextView tvProjectInfo;
    public final android.widget.TextView tvProjectIntroduce;
    public final android.view.View vLine;
    public final android.view.View vLongLine;
    public final android.widget.ViewFlipper vfCarousel;

    @NonNull
    public static ActivityOfficialDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOfficialDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the layout to root. False uses root only for layout parameters.
        return (ActivityOfficialDonateBinding)DataBindingUtil.inflate(inflater, R.layout.activity_official_donate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOfficialDonateBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component form of the detached inflate below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOfficialDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Has no parent and never attaches, so the caller must place the returned root view in a
        // hierarchy.
        return (ActivityOfficialDonateBinding)DataBindingUtil.inflate(inflater, R.layout.activity_official_donate, null, false, bindingComponent);
    }
    /**
     * For a view that already contains this layout. Uses the default component.
     */
    public static ActivityOfficialDonateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOfficialDonateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build over the existing views instead
        // of inflating new ones.
        return (ActivityOfficialDonateBinding)bind(bindingComponent, view, R.layout.activity_official_donate);
    }
}
