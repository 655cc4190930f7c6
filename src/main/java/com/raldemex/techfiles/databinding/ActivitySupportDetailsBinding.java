/*
 * Gives typed, final references to the views of activity_support_details: two LinearLayout
 * containers, a RecyclerView, six TextViews and the binding of the included toolbar. An instance
 * comes from an inflate overload, which builds the tree, or from bind on an existing root view.
 * Overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component. The subclass constructor assigns every field exactly once.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Binding for R.layout.activity_support_details: one field for each view of the layout that has an id.
 */
public abstract class ActivitySupportDetailsBinding extends ViewDataBinding {
  /**
   * Container view exposed as a whole, so callers can show, hide or attach a click listener to it.
   */
  @NonNull
  public final android.widget.LinearLayout llEscalate;

  @NonNull
  public final android.widget.LinearLayout llImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * One of six TextViews; all of them share a type, so only their names tell them apart.
   */
  @NonNull
  public final android.widget.TextView tvContactNumber;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvModuleName;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvSubject;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Parameters follow the alphabetical order of the fields. Six TextView parameters sit side by
   * side, so passing them in the wrong order would still compile.
   */
  protected ActivitySupportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llEscalate, android.widget.LinearLayout llImage, androidx.recyclerview.widget.RecyclerView recyclerView, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvContactNumber, android.widget.TextView tvDescription, android.widget.TextView tvModuleName, android.widget.TextView tvStatus, android.widget.TextView tvSubject, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEscalate = llEscalate;
    this.llImage = llImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvContactNumber = tvContactNumber;
    this.tvDescription = tvDescription;
    this.tvModuleName = tvModuleName;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvUserName = tvUserName;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * view.
   */
  @NonNull
  public static ActivitySupportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be null or a DataBindingComponent, because ViewDataBinding casts it to that
   * type.
   */
  @NonNull
  @Deprecated
  public static ActivitySupportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportDetailsBinding>inflateInternal(inflater, R.layout.activity_support_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent-derived layout params are applied.
   */
  @NonNull
  public static ActivitySupportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, the same as the overload above, but with an explicit
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivitySupportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportDetailsBinding>inflateInternal(inflater, R.layout.activity_support_details, null, false, component);
  }

  /**
   * view must be the root view of activity_support_details, since the binding maps the tree
   * starting from it.
   */
  public static ActivitySupportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id picks this binding type.
   */
  @Deprecated
  public static ActivitySupportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupportDetailsBinding)bind(component, view, R.layout.activity_support_details);
  }
}
