/*
 * Gives typed access to the booking time editing screen: four TextInputEditText inputs, two
 * buttons, and a nested ToolbarLayoutBinding for the included toolbar. The fields are final and
 * set once by the constructor from views the subclass has already found. The static inflate and
 * bind methods are the entry points. Each names R.layout.activity_booking_edit_time and uses the
 * default component unless one is given.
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
 * Binding for R.layout.activity_booking_edit_time: one field for each view of the layout that has an id.
 */
public abstract class ActivityBookingEditTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnUpdate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtEndDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtEndTime;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtStartDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtStartTime;

  /**
   * A child binding for the included toolbar layout, not a view.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  /**
   * The argument order is fixed by the subclass, which passes btnCancel and btnUpdate from slots 6
   * and 7 and the four inputs from slots 2 to 5.
   */
  protected ActivityBookingEditTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnUpdate, com.google.android.material.textfield.TextInputEditText edtEndDate, com.google.android.material.textfield.TextInputEditText edtEndTime, com.google.android.material.textfield.TextInputEditText edtStartDate, com.google.android.material.textfield.TextInputEditText edtStartTime, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.edtEndDate = edtEndDate;
    this.edtEndTime = edtEndTime;
    this.edtStartDate = edtStartDate;
    this.edtStartTime = edtStartTime;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBookingEditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingEditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout, including its toolbar, and returns the binding the library picks for
    // it.
    return ViewDataBinding.<ActivityBookingEditTimeBinding>inflateInternal(inflater, R.layout.activity_booking_edit_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingEditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Leaves the root unattached; the caller adds binding.getRoot() to a parent or sets it as
    // content.
    return ViewDataBinding.<ActivityBookingEditTimeBinding>inflateInternal(inflater, R.layout.activity_booking_edit_time, null, false, component);
  }

  public static ActivityBookingEditTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingEditTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from this layout instead of creating new ones.
    return (ActivityBookingEditTimeBinding)bind(component, view, R.layout.activity_booking_edit_time);
  }
}
