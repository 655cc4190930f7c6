/*
 * Gives typed access to the booking detail screen: six TextViews, a RecyclerView, two CardViews,
 * two LinearLayouts, and a nested ToolbarLayoutBinding for the included toolbar. All twelve fields
 * are final and set once in the constructor, so a binding's views never change after it is built.
 * Callers get instances from the static inflate and bind methods. These name
 * R.layout.activity_booking_detail and use DataBindingUtil.getDefaultComponent() unless a
 * component is given.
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
 * Binding for R.layout.activity_booking_detail: one field for each view of the layout that has an id.
 */
public abstract class ActivityBookingDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bookingRv;

  @NonNull
  public final androidx.cardview.widget.CardView cardCancel;

  @NonNull
  public final androidx.cardview.widget.CardView cardEdit;

  @NonNull
  public final android.widget.LinearLayout linearCancel;

  @NonNull
  public final android.widget.LinearLayout linearEdit;

  /**
   * A child binding rather than a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar;

  @NonNull
  public final android.widget.TextView tvApproveStatus;

  @NonNull
  public final android.widget.TextView tvFacility;

  @NonNull
  public final android.widget.TextView tvFacilityName;

  @NonNull
  public final android.widget.TextView tvReservationDate;

  @NonNull
  public final android.widget.TextView tvReservedBy;

  @NonNull
  public final android.widget.TextView tvResource;

  /**
   * The view arguments must arrive in the declared order, because the subclass casts each one from
   * a fixed slot; for example, cardCancel comes from slot 12 and cardEdit from slot 10.
   */
  protected ActivityBookingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView bookingRv, androidx.cardview.widget.CardView cardCancel, androidx.cardview.widget.CardView cardEdit, android.widget.LinearLayout linearCancel, android.widget.LinearLayout linearEdit, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvApproveStatus, android.widget.TextView tvFacility, android.widget.TextView tvFacilityName, android.widget.TextView tvReservationDate, android.widget.TextView tvReservedBy, android.widget.TextView tvResource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingRv = bookingRv;
    this.cardCancel = cardCancel;
    this.cardEdit = cardEdit;
    this.linearCancel = linearCancel;
    this.linearEdit = linearEdit;
    this.toolbar = toolbar;
    this.tvApproveStatus = tvApproveStatus;
    this.tvFacility = tvFacility;
    this.tvFacilityName = tvFacilityName;
    this.tvReservationDate = tvReservationDate;
    this.tvReservedBy = tvReservedBy;
    this.tvResource = tvResource;
  }

  @NonNull
  public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root at once. With false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingDetailBinding>inflateInternal(inflater, R.layout.activity_booking_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityBookingDetailBinding>inflateInternal(inflater, R.layout.activity_booking_detail, null, false, component);
  }

  public static ActivityBookingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding class registered for this layout id.
    return (ActivityBookingDetailBinding)bind(component, view, R.layout.activity_booking_detail);
  }
}
