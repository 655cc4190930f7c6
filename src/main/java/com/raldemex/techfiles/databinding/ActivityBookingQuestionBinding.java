/*
 * Gives typed access to the eighteen id-bearing parts of R.layout.activity_booking_question: two
 * buttons, four Material text inputs, three LinearLayouts, seven TextViews, a RecyclerView and the
 * binding of the included toolbar. A subclass supplies every one through the protected
 * constructor. The static inflate and bind methods let ViewDataBinding inflate the layout or find
 * the binding of an existing view, using DataBindingUtil's default component unless a component is
 * passed in.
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
 * Binding for R.layout.activity_booking_question: one field for each view of the layout that has an id.
 */
public abstract class ActivityBookingQuestionBinding extends ViewDataBinding {
  /**
   * Fields follow name order, not layout order. For example, btnCancel is the first view argument
   * of the constructor, yet the layout maps it to slot 17.
   */
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnSubmit;

  /**
   * The four TextInputEditText fields (edtEndDate, edtEndTime, edtStartDate, edtStartTime) are the
   * editable boxes; their current text is read through getText().
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtEndDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtEndTime;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtStartDate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtStartTime;

  @NonNull
  public final android.widget.LinearLayout llApprover;

  @NonNull
  public final android.widget.LinearLayout llDateFiler;

  @NonNull
  public final android.widget.LinearLayout llFacility;

  /**
   * A RecyclerView shows items only after an adapter and a layout manager have been set on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBookingQuestions;

  /**
   * Binding of the included toolbar layout, not a view. Its views are reached through it, and it
   * has its own pending bindings.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvFacility;

  @NonNull
  public final android.widget.TextView txtApprover;

  @NonNull
  public final android.widget.TextView txtEveryWeekDay;

  @NonNull
  public final android.widget.TextView txtInfo;

  @NonNull
  public final android.widget.TextView txtMonthly;

  @NonNull
  public final android.widget.TextView txtToday;

  @NonNull
  public final android.widget.TextView txtWeekDay;

  /**
   * The argument order is fixed and must match the order in which the subclass casts its slots.
   * Two views of the same type, such as btnCancel and btnSubmit, would still compile if swapped,
   * but would bind to the wrong widgets.
   */
  protected ActivityBookingQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnSubmit, com.google.android.material.textfield.TextInputEditText edtEndDate, com.google.android.material.textfield.TextInputEditText edtEndTime, com.google.android.material.textfield.TextInputEditText edtStartDate, com.google.android.material.textfield.TextInputEditText edtStartTime, android.widget.LinearLayout llApprover, android.widget.LinearLayout llDateFiler, android.widget.LinearLayout llFacility, androidx.recyclerview.widget.RecyclerView rvBookingQuestions, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvFacility, android.widget.TextView txtApprover, android.widget.TextView txtEveryWeekDay, android.widget.TextView txtInfo, android.widget.TextView txtMonthly, android.widget.TextView txtToday, android.widget.TextView txtWeekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtEndDate = edtEndDate;
    this.edtEndTime = edtEndTime;
    this.edtStartDate = edtStartDate;
    this.edtStartTime = edtStartTime;
    this.llApprover = llApprover;
    this.llDateFiler = llDateFiler;
    this.llFacility = llFacility;
    this.rvBookingQuestions = rvBookingQuestions;
    this.toolbar = toolbar;
    this.tvFacility = tvFacility;
    this.txtApprover = txtApprover;
    this.txtEveryWeekDay = txtEveryWeekDay;
    this.txtInfo = txtInfo;
    this.txtMonthly = txtMonthly;
    this.txtToday = txtToday;
    this.txtWeekDay = txtWeekDay;
  }

  @NonNull
  public static ActivityBookingQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends its layout parameters to the inflated
    // view; with true, the view is added to it.
    return ViewDataBinding.<ActivityBookingQuestionBinding>inflateInternal(inflater, R.layout.activity_booking_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the parent and attach flag are fixed by the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<ActivityBookingQuestionBinding>inflateInternal(inflater, R.layout.activity_booking_question, null, false, component);
  }

  public static ActivityBookingQuestionBinding bind(@NonNull View view) {
    // Looks up an existing view's binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_booking_question.
    return (ActivityBookingQuestionBinding)bind(component, view, R.layout.activity_booking_question);
  }
}
