/*
 * Exposes the views of activity_add_down_time as final fields: a submit button, a progress
 * container, a RecyclerView, two text views and the included toolbar's binding. The static inflate
 * overloads without a component fill in DataBindingUtil's default one, and every path passes this
 * layout's id to ViewDataBinding. The library builds the concrete subclass, which hands the views
 * to the protected constructor once.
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
 * Binding for R.layout.activity_add_down_time: one field for each view of the layout that has an id.
 */
public abstract class ActivityAddDownTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  /**
   * A LinearLayoutCompat from AppCompat rather than a framework LinearLayout.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  /**
   * The RecyclerView has no adapter or layout manager set here; its owner must supply both before
   * it shows anything.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvResource;

  /**
   * The binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtDowntime;

  /**
   * Positional arguments in alphabetical order of field name; txtDate and txtDowntime are both
   * TextViews, so swapping them would still compile.
   */
  protected ActivityAddDownTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSubmit, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.recyclerview.widget.RecyclerView rvResource, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView txtDate, android.widget.TextView txtDowntime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llProgress = llProgress;
    this.rvResource = rvResource;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtDowntime = txtDowntime;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters for the inflated view and may
   * be null.
   */
  @NonNull
  public static ActivityAddDownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_down_time by id and binds it with the given component.
    return ViewDataBinding.<ActivityAddDownTimeBinding>inflateInternal(inflater, R.layout.activity_add_down_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are ignored until the caller
   * attaches the view.
   */
  @NonNull
  public static ActivityAddDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDownTimeBinding>inflateInternal(inflater, R.layout.activity_add_down_time, null, false, component);
  }

  /**
   * Binds the root of a view tree already inflated from this layout.
   */
  public static ActivityAddDownTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDownTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being an instance of this class.
    return (ActivityAddDownTimeBinding)bind(component, view, R.layout.activity_add_down_time);
  }
}
