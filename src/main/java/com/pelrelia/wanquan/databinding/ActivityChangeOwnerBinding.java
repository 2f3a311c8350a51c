/*
 * Exposes the views of the activity_change_owner layout as final fields: an EditText, a TextView,
 * a RecyclerView and an included title bar. It also provides static factories that inflate or bind
 * that layout. The constructor stores what a subclass passes in. The inflate overloads differ only
 * in whether a parent, an attach flag and a binding component are supplied; the shorter ones fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public abstract class ActivityChangeOwnerBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final IncludeMainColorTitleBarBinding titleBar;
    @NonNull
    public final TextView tvSearch;
    protected ActivityChangeOwnerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText etSearch
        , RecyclerView rv
        , IncludeMainColorTitleBarBinding titleBar
        , TextView tvSearch
        ) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.rv = rv;
        this.titleBar = titleBar;
        // This must follow the field assignment, since it reads the stored title bar. It makes the
        // title bar defer its rebinds to this binding.
        setContainedBinding(this.titleBar);
        this.tvSearch = tvSearch;
    }
    @NonNull
    public static ActivityChangeOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the layout is added to root; otherwise root only supplies
        // layout parameters for the inflated view.
        return DataBindingUtil.<ActivityChangeOwnerBinding>inflate(inflater, R.layout.activity_change_owner, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangeOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityChangeOwnerBinding>inflate(inflater, R.layout.activity_change_owner, null, false, component);
    }
    public static ActivityChangeOwnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeOwnerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view tree already inflated from this layout rather than inflating a new one.
        return (ActivityChangeOwnerBinding)bind(component, view, R.layout.activity_change_owner);
    }
}
