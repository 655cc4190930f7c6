/*
 * Holds the views of fragment_booking_form: a progress container, a RecyclerView, a SearchView and
 * a nested ViewNoDataFoundBinding for an included no-data layout. It also provides the usual
 * static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which reach
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_booking_form.
 * FragmentBookingFormBindingImpl supplies the four values, including the nested binding.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

public abstract class FragmentBookingFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final RecyclerView rvFVF;

  @NonNull
  public final SearchView svFVF;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; its own root and
   * views belong to the included layout.
   */
  @NonNull
  public final ViewNoDataFoundBinding viewNoRecord;

  /**
   * FragmentBookingFormBindingImpl passes 1 as _localFieldCount because it observes viewNoRecord.
   */
  protected FragmentBookingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llProgress, RecyclerView rvFVF, SearchView svFVF,
      ViewNoDataFoundBinding viewNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgress = llProgress;
    this.rvFVF = rvFVF;
    this.svFVF = svFVF;
    this.viewNoRecord = viewNoRecord;
  }

  @NonNull
  public static FragmentBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_booking_form and returns this binding together
    // with its nested viewNoRecord binding.
    return ViewDataBinding.<FragmentBookingFormBinding>inflateInternal(inflater, R.layout.fragment_booking_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentBookingFormBinding>inflateInternal(inflater, R.layout.fragment_booking_form, null, false, component);
  }

  public static FragmentBookingFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_booking_form layout.
    return (FragmentBookingFormBinding)bind(component, view, R.layout.fragment_booking_form);
  }
}
