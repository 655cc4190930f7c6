/*
 * Exposes the views of the section checksheet layout as final fields and offers static factories
 * that either inflate the layout or wrap a view that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.section_checksheet_layout, and both bind
 * overloads end in the base bind with that same layout id. A concrete subclass fills the fields
 * through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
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
 * Binding for R.layout.section_checksheet_layout: one field for each view of the layout that has an id.
 */
public abstract class SectionChecksheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSectionChecksheet;

  @NonNull
  public final androidx.appcompat.widget.SearchView searchviewSectionChecksheet;

  /**
   * Holds the binding of the included toolbar layout rather than a View, so the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Assigns each argument to its field once; _localFieldCount is handed to ViewDataBinding
   * unchanged and tells it how many local fields this binding observes.
   */
  protected SectionChecksheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, androidx.recyclerview.widget.RecyclerView recyclerSectionChecksheet, androidx.appcompat.widget.SearchView searchviewSectionChecksheet, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.recyclerSectionChecksheet = recyclerSectionChecksheet;
    this.searchviewSectionChecksheet = searchviewSectionChecksheet;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SectionChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, as LayoutInflater does; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionChecksheetLayoutBinding>inflateInternal(inflater, R.layout.section_checksheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SectionChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null root and attachToRoot false, so the
    // returned hierarchy has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionChecksheetLayoutBinding>inflateInternal(inflater, R.layout.section_checksheet_layout, null, false, component);
  }

  public static SectionChecksheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionChecksheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from section_checksheet_layout, because the
    // base bind is given that layout id to choose the binding class.
    return (SectionChecksheetLayoutBinding)bind(component, view, R.layout.section_checksheet_layout);
  }
}
