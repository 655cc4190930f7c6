/*
 * Holds typed references to the views of activity_form_via_form_question_by_scan: a Button, a
 * TextInputEditText, an ImageView and the included toolbar as a ToolbarLayoutBinding. Instances
 * come from the static inflate and bind methods. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which give this layout id to
 * ViewDataBinding so the runtime can build the matching subclass.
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
 * Binding for R.layout.activity_form_via_form_question_by_scan: one field for each view of the layout that has an id.
 */
public abstract class ActivityFormViaFormQuestionByScanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtValues;

  @NonNull
  public final android.widget.ImageView scanQrCode;

  /**
   * The included layout is held as a binding, so its views are reached through its own fields.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * Only subclasses call this, after every view is found; _localFieldCount sizes the base class's
   * observed-field table.
   */
  protected ActivityFormViaFormQuestionByScanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSubmit, com.google.android.material.textfield.TextInputEditText edtValues, android.widget.ImageView scanQrCode, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtValues = edtValues;
    this.scanQrCode = scanQrCode;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFormViaFormQuestionByScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout parameters and, when attachToRoot is true, also receives the inflated
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormViaFormQuestionByScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormViaFormQuestionByScanBinding>inflateInternal(inflater, R.layout.activity_form_via_form_question_by_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormViaFormQuestionByScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormViaFormQuestionByScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root element's layout parameters are not applied.
    return ViewDataBinding.<ActivityFormViaFormQuestionByScanBinding>inflateInternal(inflater, R.layout.activity_form_via_form_question_by_scan, null, false, component);
  }

  public static ActivityFormViaFormQuestionByScanBinding bind(@NonNull View view) {
    // Binds an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormViaFormQuestionByScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must have been inflated from this layout.
    return (ActivityFormViaFormQuestionByScanBinding)bind(component, view, R.layout.activity_form_via_form_question_by_scan);
  }
}
