/*
 * Gives typed access to the views of the production planning edit layout: two buttons, three
 * TextInputEditText fields, a TextView and an included toolbar bound through its own
 * ToolbarLayoutBinding. The inflate overloads create the layout, and the bind overloads wrap a
 * root that is already inflated. All of them reach ViewDataBinding, which builds the concrete
 * subclass. That subclass locates each view and fills these final fields through the protected
 * constructor. No values, listeners or input rules are set here.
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
 * Binding for R.layout.activity_edit_production_planning: one field for each view of the layout that has an id.
 */
public abstract class ActivityEditProductionPlanningBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnSubmit;

  /**
   * This binding gives the three text inputs no input type or validation, so the caller reads and
   * checks their text.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtEndDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtStartDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtValues;

  /**
   * The included toolbar, held as a child binding rather than a view.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * This binding sets neither the text nor a click listener on this TextView.
   */
  @NonNull
  public final android.widget.TextView tvSelectSku;

  /**
   * The subclass passes views in this alphabetical order, so btnCancel and btnSubmit come first
   * even though they hold the last slots.
   */
  protected ActivityEditProductionPlanningBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnSubmit, com.google.android.material.textfield.TextInputEditText edtEndDate, com.google.android.material.textfield.TextInputEditText edtStartDate, com.google.android.material.textfield.TextInputEditText edtValues, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvSelectSku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtEndDate = edtEndDate;
    this.edtStartDate = edtStartDate;
    this.edtValues = edtValues;
    this.toolbar = toolbar;
    this.tvSelectSku = tvSelectSku;
  }

  /**
   * Delegates using the default binding component.
   */
  @NonNull
  public static ActivityEditProductionPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; inflateInternal inflates
   * R.layout.activity_edit_production_planning under the given parent.
   */
  @NonNull
  @Deprecated
  public static ActivityEditProductionPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProductionPlanningBinding>inflateInternal(inflater, R.layout.activity_edit_production_planning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root to a hierarchy.
   */
  @NonNull
  public static ActivityEditProductionPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProductionPlanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProductionPlanningBinding>inflateInternal(inflater, R.layout.activity_edit_production_planning, null, false, component);
  }

  /**
   * Wraps an existing root of this layout, using the default component.
   */
  public static ActivityEditProductionPlanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProductionPlanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to this binding type.
    return (ActivityEditProductionPlanningBinding)bind(component, view, R.layout.activity_edit_production_planning);
  }
}
