/*
 * Exposes the single-checksheet layout's recycler, search view and toolbar binding as final fields
 * that a subclass sets once through the protected constructor. The static inflate overloads load
 * R.layout.single_checksheet_layout through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that already exists by calling the base bind with the same layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * component-taking ones.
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
 * Binding for R.layout.single_checksheet_layout: one field for each view of the layout that has an id.
 */
public abstract class SingleChecksheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerChecksheetSingle;

  @NonNull
  public final androidx.appcompat.widget.SearchView searchviewChecksheetSingle;

  /**
   * Holds a ToolbarLayoutBinding, not a View, for the included toolbar layout.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Stores the three references as given; _localFieldCount is passed up to ViewDataBinding
   * unchanged.
   */
  protected SingleChecksheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerChecksheetSingle, androidx.appcompat.widget.SearchView searchviewChecksheetSingle, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerChecksheetSingle = recyclerChecksheetSingle;
    this.searchviewChecksheetSingle = searchviewChecksheetSingle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SingleChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot reach inflateInternal as the caller
    // gave them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleChecksheetLayoutBinding>inflateInternal(inflater, R.layout.single_checksheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SingleChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleChecksheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SingleChecksheetLayoutBinding>inflateInternal(inflater, R.layout.single_checksheet_layout, null, false, component);
  }

  public static SingleChecksheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleChecksheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from single_checksheet_layout, whose id is passed
    // to the base bind.
    return (SingleChecksheetLayoutBinding)bind(component, view, R.layout.single_checksheet_layout);
  }
}
