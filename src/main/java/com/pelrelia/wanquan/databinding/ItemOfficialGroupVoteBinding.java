/*
 * Exposes the id-bearing views of the item_official_group_vote layout as four typed fields and
 * offers two ways to get a binding. The inflate overloads create a new view tree; the bind
 * overloads wrap a tree that has already been inflated. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and delegates to its fuller twin, so every path
 * ends in the library call that builds the concrete subclass.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Binding for R.layout.item_official_group_vote. It holds one final field per view with an id; the
 * layout binds no variables, so the code that inflates it sets every view itself.
 */
public abstract class ItemOfficialGroupVoteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvVoterTurnout;

    /**
     * Only the concrete subclass calls this, passing views it has already found by id, in this
     * parameter order. localFieldCount goes to the superclass, which sizes its table of observed
     * fields from it.
     */
    protected ItemOfficialGroupVoteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivImg
            , ImageView ivState
            , TextView tvContent
            , TextView tvVoterTurnout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.ivState = ivState;
        this.tvContent = tvContent;
        this.tvVoterTurnout = tvVoterTurnout;
    }

    /**
     * Follows LayoutInflater rules. With attachToRoot false, root only supplies layout parameters
     * and the returned tree stays detached; with true, the tree is added to root.
     */
    @NonNull
    public static ItemOfficialGroupVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed here, so the cast to this type holds for whatever the library builds.
     */
    @NonNull
    public static ItemOfficialGroupVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficialGroupVoteBinding>inflate(inflater, R.layout.item_official_group_vote, root, attachToRoot, bindingComponent);
    }

    /**
     * Passes no parent, so the root view gets no layout parameters until a container adds it.
     */
    @NonNull
    public static ItemOfficialGroupVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficialGroupVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficialGroupVoteBinding>inflate(inflater, R.layout.item_official_group_vote, null, false, bindingComponent);
    }

    /**
     * The default component can be null when none was set, and the library accepts that.
     */
    public static ItemOfficialGroupVoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOfficialGroupVoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_official_group_vote layout.
        return (ItemOfficialGroupVoteBinding) bind(bindingComponent, view, R.layout.item_official_group_vote);
    }
}
