/*
 * Typed handle for the additional-information-details layout, holding only a RecyclerView and the
 * included toolbar binding, both set once by a subclass constructor. The static inflate overloads
 * build R.layout.activity_additional_information_details, and bind attaches to an existing view of
 * that layout. The overloads without a component fetch DataBindingUtil.getDefaultComponent and
 * delegate to the deprecated ones that take it.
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
 * Binding for R.layout.activity_additional_information_details: one field for each view of the layout that has an id.
 */
public abstract class ActivityAdditionalInformationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAdditionalInformationDetails;

  /**
   * The included toolbar layout's own binding, not a View; its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding; the subclass passes 1, for the one observed field,
   * the toolbar.
   */
  protected ActivityAdditionalInformationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvAdditionalInformationDetails, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAdditionalInformationDetails = rvAdditionalInformationDetails;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAdditionalInformationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdditionalInformationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAdditionalInformationDetailsBinding>inflateInternal(inflater, R.layout.activity_additional_information_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdditionalInformationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdditionalInformationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdditionalInformationDetailsBinding>inflateInternal(inflater, R.layout.activity_additional_information_details, null, false, component);
  }

  public static ActivityAdditionalInformationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdditionalInformationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here names the layout the view must have been inflated from.
    return (ActivityAdditionalInformationDetailsBinding)bind(component, view, R.layout.activity_additional_information_details);
  }
}
