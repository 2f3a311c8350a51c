/*
 * Declares the typed view handles of the needs-publish form layout, plus static ways to obtain
 * them. Each public final field holds a view, or in titleBar's case a nested binding. A concrete
 * subclass's constructor passes these in once after reading them from the inflated tree. inflate
 * builds the layout from R.layout.activity_needs_publish and returns its binding, and bind wraps a
 * view tree already inflated from that layout. Overloads without a DataBindingComponent fall back
 * to DataBindingUtil.getDefaultComponent(), so callers pass a component only when they need a
 * specific one.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Abstract because the slot lookup and the rebind logic live in the subclass; this type only holds
 * the references and the factory methods.
 */
public abstract class ActivityNeedsPublishBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final TextView addr;
    @NonNull
    public final TextView category;
    @NonNull
    public final CheckBox cbContactInformation;
    @NonNull
    public final CheckBox cbHelpMeet;
    @NonNull
    public final CheckBox cbMatcher;
    @NonNull
    public final EditText content;
    @NonNull
    public final EditText etAddr;
    @NonNull
    public final EditText etDemand;
    @NonNull
    public final EditText etTime;
    @NonNull
    public final TextView finishTime;
    @NonNull
    public final FrameLayout flImg1;
    @NonNull
    public final FrameLayout flImg2;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView ivDelete1;
    @NonNull
    public final ImageView ivDelete2;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View lineMarginLeft;
    @NonNull
    public final LinearLayout llAddr;
    @NonNull
    public final LinearLayout llAsk;
    @NonNull
    public final LinearLayout llCategory;
    @NonNull
    public final LinearLayout llDemand;
    @NonNull
    public final LinearLayout llFinishTime;
    @NonNull
    public final LinearLayout llTimeAddr;
    @NonNull
    public final LinearLayout llToMain;
    @NonNull
    public final LinearLayout llTruename;
    @NonNull
    public final LinearLayout llTvMoney;
    @NonNull
    public final LinearLayout llVisibleRange;
    /**
     * rbAsk and rbRecommend are separate fields, and nothing here links their checked states; that
     * depends on the layout they sit in.
     */
    @NonNull
    public final RadioButton rbAsk;
    @NonNull
    public final RadioButton rbRecommend;
    @NonNull
    public final EditText subject;
    /**
     * The two Switch fields are distinct widgets; their on and off states are read from them
     * directly, since no layout variable mirrors them.
     */
    @NonNull
    public final Switch switchToMain;
    @NonNull
    public final Switch switchTruename;
    @NonNull
    public final TextView ti;
    /**
     * The included title bar's own binding, whose views are reached through it and not through
     * fields on this class.
     */
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;
    @NonNull
    public final TextView tvBbsRemind;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneyTitle;
    @NonNull
    public final TextView tvTitleNum;
    /**
     * Another plain View handle, typed no more narrowly than View.
     */
    @NonNull
    public final View view;
    @NonNull
    public final TextView visibleRange;
    /**
     * Parameters follow the fields' order, not the layout's order. _localFieldCount tells
     * ViewDataBinding how many observable sources to track, and the subclass passes 1 for the
     * title bar.
     */
    protected ActivityNeedsPublishBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView addImg
        , TextView addr
        , TextView category
        , CheckBox cbContactInformation
        , CheckBox cbHelpMeet
        , CheckBox cbMatcher
        , EditText content
        , EditText etAddr
        , EditText etDemand
        , EditText etTime
        , TextView finishTime
        , FrameLayout flImg1
        , FrameLayout flImg2
        , ImageView iv1
        , ImageView iv2
        , ImageView ivDelete1
        , ImageView ivDelete2
        , View lineMarginLeft
        , LinearLayout llAddr
        , LinearLayout llAsk
        , LinearLayout llCategory
        , LinearLayout llDemand
        , LinearLayout llFinishTime
        , LinearLayout llTimeAddr
        , LinearLayout llToMain
        , LinearLayout llTruename
        , LinearLayout llTvMoney
        , LinearLayout llVisibleRange
        , RadioButton rbAsk
        , RadioButton rbRecommend
        , EditText subject
        , Switch switchToMain
        , Switch switchTruename
        , TextView ti
        , IncludeMainColorTitleBarBinding titleBar
        , TextView tvBbsRemind
        , TextView tvMoney
        , TextView tvMoneyTitle
        , TextView tvTitleNum
        , View view
        , TextView visibleRange
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImg = addImg;
        this.addr = addr;
        this.category = category;
        this.cbContactInformation = cbContactInformation;
        this.cbHelpMeet = cbHelpMeet;
        this.cbMatcher = cbMatcher;
        this.content = content;
        this.etAddr = etAddr;
        this.etDemand = etDemand;
        this.etTime = etTime;
        this.finishTime = finishTime;
        this.flImg1 = flImg1;
        this.flImg2 = flImg2;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ivDelete1 = ivDelete1;
        this.ivDelete2 = ivDelete2;
        this.lineMarginLeft = lineMarginLeft;
        this.llAddr = llAddr;
        this.llAsk = llAsk;
        this.llCategory = llCategory;
        this.llDemand = llDemand;
        this.llFinishTime = llFinishTime;
        this.llTimeAddr = llTimeAddr;
        this.llToMain = llToMain;
        this.llTruename = llTruename;
        this.llTvMoney = llTvMoney;
        this.llVisibleRange = llVisibleRange;
        this.rbAsk = rbAsk;
        this.rbRecommend = rbRecommend;
        this.subject = subject;
        this.switchToMain = switchToMain;
        this.switchTruename = switchTruename;
        this.ti = ti;
        this.titleBar = titleBar;
        // Registers titleBar as contained in this binding, so the include's rebind requests are
        // routed through this one; it runs only after the field is assigned.
        setContainedBinding(this.titleBar);
        this.tvBbsRemind = tvBbsRemind;
        this.tvMoney = tvMoney;
        this.tvMoneyTitle = tvMoneyTitle;
        this.tvTitleNum = tvTitleNum;
        this.view = view;
        this.visibleRange = visibleRange;
    }
    /**
     * Inflates with no parent and without attaching, so the layout params on the layout's root
     * element are not applied.
     */
    @NonNull
    public static ActivityNeedsPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNeedsPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class that belongs to
        // R.layout.activity_needs_publish.
        return (ActivityNeedsPublishBinding) DataBindingUtil.inflate(inflater, R.layout.activity_needs_publish, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityNeedsPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root; when it is false, root only
        // supplies layout params, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNeedsPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNeedsPublishBinding) DataBindingUtil.inflate(inflater, R.layout.activity_needs_publish, root, attachToRoot, bindingComponent);
    }
    /**
     * Used when the view tree is already inflated from activity_needs_publish, and goes through
     * the default component.
     */
    public static ActivityNeedsPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNeedsPublishBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects which binding class the library builds for the given view.
        return (ActivityNeedsPublishBinding) bind(bindingComponent, view, R.layout.activity_needs_publish);
    }
}
