/*
 * Declares typed handles for the views of the activity_reservation_booking_form layout that have
 * ids, plus static ways to get them: inflate a new view tree or bind one that already exists. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated sibling. Only those siblings call into ViewDataBinding, keyed by the layout resource
 * id.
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
 * Binding for R.layout.activity_reservation_booking_form: one field for each view of the layout that has an id.
 */
public abstract class ActivityReservationBookingFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFVF;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Binding of an included layout rather than a plain view, so the views inside that include are
   * reached through this field.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * The fields are final and set only here, from a subclass constructor that resolves each view
   * from the inflated tree. _localFieldCount tells the base class how many observed fields to
   * track.
   */
  protected ActivityReservationBookingFormBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rvFVF, android.widget.TextView tvTitle, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvFVF = rvFVF;
    this.tvTitle = tvTitle;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static ActivityReservationBookingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationBookingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<ActivityReservationBookingFormBinding>inflateInternal(inflater, R.layout.activity_reservation_booking_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationBookingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationBookingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityReservationBookingFormBinding>inflateInternal(inflater, R.layout.activity_reservation_booking_form, null, false, component);
  }

  public static ActivityReservationBookingFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationBookingFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view; the cast assumes the view was
    // inflated from this layout.
    return (ActivityReservationBookingFormBinding)bind(component, view, R.layout.activity_reservation_booking_form);
  }
}
