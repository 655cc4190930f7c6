/*
 * Exposes the views of activity_mom_add, which are a meeting name field, a date field, the text
 * views tvProject, tvUserGroup and tvFrequency, a submit button and the included toolbar's
 * binding. It also builds instances through static factories. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach the base bind, both with
 * R.layout.activity_mom_add. The overloads without a component parameter use
 * DataBindingUtil.getDefaultComponent(). The public fields are final and are set once by the
 * protected constructor, which the concrete subclass calls with views found by mapBindings.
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
 * Binding for R.layout.activity_mom_add: one field for each view of the layout that has an id.
 */
public abstract class ActivityMomAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtMeetingName;

  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvFrequency;

  @NonNull
  public final android.widget.TextView tvProject;

  @NonNull
  public final android.widget.TextView tvUserGroup;

  /**
   * Parameter order is alphabetical by field name, not layout order, so the subclass must pass
   * each array slot in this order; for example, bindings[7] comes first as btnSubmit.
   */
  protected ActivityMomAddBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSubmit, com.google.android.material.textfield.TextInputEditText edtDate, com.google.android.material.textfield.TextInputEditText edtMeetingName, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvFrequency, android.widget.TextView tvProject, android.widget.TextView tvUserGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtDate = edtDate;
    this.edtMeetingName = edtMeetingName;
    this.toolbar = toolbar;
    this.tvFrequency = tvFrequency;
    this.tvProject = tvProject;
    this.tvUserGroup = tvUserGroup;
  }

  @NonNull
  public static ActivityMomAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomAddBinding>inflateInternal(inflater, R.layout.activity_mom_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<ActivityMomAddBinding>inflateInternal(inflater, R.layout.activity_mom_add, null, false, component);
  }

  public static ActivityMomAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a binding produced for R.layout.activity_mom_add.
    return (ActivityMomAddBinding)bind(component, view, R.layout.activity_mom_add);
  }
}
