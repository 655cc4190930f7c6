/*
 * Exposes the views of activity_add_additional_information as final fields: a submit button, a
 * FrameLayout and a spinner under the task-from label, a LinearLayout container and the included
 * toolbar's binding. The static inflate and bind methods resolve the default component when none
 * is given and pass the layout id to ViewDataBinding, whose concrete subclass calls the protected
 * constructor once with the views it found.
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
 * Binding for R.layout.activity_add_additional_information: one field for each view of the layout that has an id.
 */
public abstract class ActivityAddAdditionalInformationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  /**
   * Holds the FrameLayout with id flTaskFrom; nothing in this class relates it to spinnerTaskFrom.
   */
  @NonNull
  public final android.widget.FrameLayout flTaskFrom;

  @NonNull
  public final android.widget.LinearLayout llContainer;

  @NonNull
  public final android.widget.Spinner spinnerTaskFrom;

  /**
   * The binding of the included toolbar layout rather than a View.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvTaskFrom;

  /**
   * Positional arguments in alphabetical order of field name; they are set once here and never
   * changed.
   */
  protected ActivityAddAdditionalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSubmit, android.widget.FrameLayout flTaskFrom, android.widget.LinearLayout llContainer, android.widget.Spinner spinnerTaskFrom, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvTaskFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.flTaskFrom = flTaskFrom;
    this.llContainer = llContainer;
    this.spinnerTaskFrom = spinnerTaskFrom;
    this.toolbar = toolbar;
    this.tvTaskFrom = tvTaskFrom;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the inflated root view and may
   * be null.
   */
  @NonNull
  public static ActivityAddAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_additional_information by id and binds it with the given component.
    return ViewDataBinding.<ActivityAddAdditionalInformationBinding>inflateInternal(inflater, R.layout.activity_add_additional_information, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes are ignored until the view
   * is attached.
   */
  @NonNull
  public static ActivityAddAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAdditionalInformationBinding>inflateInternal(inflater, R.layout.activity_add_additional_information, null, false, component);
  }

  /**
   * Binds the root of a view tree already inflated from this layout.
   */
  public static ActivityAddAdditionalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAdditionalInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being an instance of this class.
    return (ActivityAddAdditionalInformationBinding)bind(component, view, R.layout.activity_add_additional_information);
  }
}
