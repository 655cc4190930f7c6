/*
 * Exposes the views of the booking approval layout (a search view, a progress row, a list and an
 * included no-data block), along with static factories that inflate the layout or bind an existing
 * view. The three-argument and one-argument inflate overloads fill in DataBindingUtil's default
 * component and fall through to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding.inflateInternal. The subclass finds the views and the included child binding,
 * then calls the constructor.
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
 * Binding for R.layout.fragment_approval_booking: one field for each view of the layout that has an id.
 */
public abstract class FragmentApprovalBookingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBooking;

  @NonNull
  public final androidx.appcompat.widget.SearchView svFVF;

  /**
   * This is a child binding for the included layout rather than a View; its own root view is
   * reached through getRoot.
   */
  @NonNull
  public final com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord;

  /**
   * Parameters arrive in field-name order, which is not the order of the slots the subclass reads
   * them from.
   */
  protected FragmentApprovalBookingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.recyclerview.widget.RecyclerView rvBooking, androidx.appcompat.widget.SearchView svFVF, com.raldemex.techfiles.databinding.ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgress = llProgress;
    this.rvBooking = rvBooking;
    this.svFVF = svFVF;
    this.viewNoRecord = viewNoRecord;
  }

  /**
   * When root is given and attachToRoot is true, the inflater adds the new views to root before
   * the binding is made.
   */
  @NonNull
  public static FragmentApprovalBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApprovalBookingBinding>inflateInternal(inflater, R.layout.fragment_approval_booking, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element gets no layout params from a parent, and the
   * caller attaches getRoot itself.
   */
  @NonNull
  public static FragmentApprovalBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovalBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentApprovalBookingBinding>inflateInternal(inflater, R.layout.fragment_approval_booking, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_approval_booking; the cast assumes the binding found for
   * it is of this type.
   */
  public static FragmentApprovalBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApprovalBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApprovalBookingBinding)bind(component, view, R.layout.fragment_approval_booking);
  }
}
