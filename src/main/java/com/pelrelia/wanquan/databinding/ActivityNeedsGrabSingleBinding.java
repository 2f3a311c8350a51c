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
import android.widget.Switch;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Binding for the activity_needs_grab_single layout. Every view field is final and set once in the
 * constructor, so the same instances last for the life of the binding.
 */
public abstract class ActivityNeedsGrabSingleBinding extends ViewDataBinding {
  @NonNull
  public final EditText advantage;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView count;

  @NonNull
  public final Button grab;

  @NonNull
  public final Switch sw;

  @NonNull
  public final TextView textNum;

  /**
   * The title bar is an included layout held as its own binding, not a plain view, so it has its
   * own invalidate and rebind cycle.
   */
  @NonNull
  public final IncludeMainColorTitleBarBinding titleBar;

  @NonNull
  public final TextView tvContent;

  protected ActivityNeedsGrabSingleBinding(DataBindingComponent bindingComponent, 
      View root, int localFieldCount, EditText advantage, 
      TextView companyTitle, TextView count, 
      Button grab, Switch sw, 
      TextView textNum, IncludeMainColorTitleBarBinding titleBar, 
      TextView tvContent ) {
    super(bindingComponent, root, localFieldCount);
    this.advantage = advantage;
    this.companyTitle = companyTitle;
    this.count = count;
    this.grab = grab;
    this.sw = sw;
    this.textNum = textNum;
    this.titleBar = titleBar;
    // Registering the title bar as a contained binding routes its rebind requests through this
    // binding. Without it the include would refresh apart from the parent.
    setContainedBinding(this.titleBar);
    this.tvContent = tvContent;
  }

  /**
   * This method inflates an layout and returns the corresponding binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root An optional view to be the parent of the generated hierarchy. param attachToRoot
   * Whether the inflated hierarchy should be attached to the parent view.
   * @return binding The binding associated with the inflated layout.
   */
  @NonNull
  public static ActivityNeedsGrabSingleBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. Call the four-argument overload to supply a
    // different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates an layout and returns the corresponding binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root An optional view to be the parent of the generated hierarchy. param attachToRoot
   * Whether the inflated hierarchy should be attached to the parent view.
   * @param bindingComponent The DataBindingComponent associated with this data binding.
   * @return binding The binding associated with the inflated layout.
   */
  @NonNull
  public static ActivityNeedsGrabSingleBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, 
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because this layout resource maps to this binding type. Pointing it at
    // another layout breaks the cast at run time.
    return (ActivityNeedsGrabSingleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_needs_grab_single, root, attachToRoot, bindingComponent);
  }

  /**
   * This method inflates an layout and returns the corresponding binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return binding The binding associated with the inflated layout.
   */
  @NonNull
  public static ActivityNeedsGrabSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates an layout and returns the corresponding binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The DataBindingComponent associated with this data binding.
   * @return binding The binding associated with the inflated layout.
   */
  @NonNull
  public static ActivityNeedsGrabSingleBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // hierarchy itself, for example through setContentView.
    return (ActivityNeedsGrabSingleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_needs_grab_single, null, false, bindingComponent);
  }

  /**
   * This method receives an inflated view from the same layout file this class binds to.
   *
   * @param view The inflated view from this class' layout.
   * @return binding The binding associated with the given view.
   * @throws RuntimeException when the view is bound to a different layout.
   */
  public static ActivityNeedsGrabSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an inflated view from the same layout file this class binds to.
   *
   * @param view The inflated view from this class' layout.
   * @param bindingComponent The DataBindingComponent associated with this data binding.
   * @return binding The binding associated with the given view.
   * @throws RuntimeException when the view is bound to a different layout.
   */
  public static ActivityNeedsGrabSingleBinding bind(@NonNull View view, 
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must be the root of this same layout, as the slot lookup depends on it.
    return (ActivityNeedsGrabSingleBinding) bind(bindingComponent, view, R.layout.activity_needs_grab_single);
  }
}
