/*
 * Typed handle for the approvar-detail layout: thirteen public final references set once by a
 * subclass constructor. They are a RecyclerView, three CardViews, a Material TextInputEditText and
 * TextInputLayout, six TextViews and the included toolbar binding. Instances come from the static
 * inflate overloads for R.layout.activity_approvar_detail or from bind on a view that already
 * holds that layout. The overloads without a component use DataBindingUtil.getDefaultComponent and
 * then delegate to the deprecated overloads.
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
 * Binding for R.layout.activity_approvar_detail: one field for each view of the layout that has an id.
 */
public abstract class ActivityApprovarDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bookingRv;

  @NonNull
  public final androidx.cardview.widget.CardView cardApprove;

  @NonNull
  public final androidx.cardview.widget.CardView cardReject;

  @NonNull
  public final androidx.cardview.widget.CardView cardReopen;

  /**
   * The input view itself, typed as the Material TextInputEditText; tilEditText is a separate
   * field holding the TextInputLayout.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEditText;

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
   * All thirteen arguments are stored unchanged in parameter order, which is alphabetical by name.
   * Six are TextViews and three are CardViews, so a subclass passing them out of order would still
   * compile but would label the screen wrongly.
   */
  protected ActivityApprovarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView bookingRv, androidx.cardview.widget.CardView cardApprove, androidx.cardview.widget.CardView cardReject, androidx.cardview.widget.CardView cardReopen, com.google.android.material.textfield.TextInputEditText editText, com.google.android.material.textfield.TextInputLayout tilEditText, com.raldemex.techfiles.databinding.ToolbarLayoutBinding toolbar, android.widget.TextView tvApproveStatus, android.widget.TextView tvFacility, android.widget.TextView tvFacilityName, android.widget.TextView tvReservationDate, android.widget.TextView tvReservedBy, android.widget.TextView tvResource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingRv = bookingRv;
    this.cardApprove = cardApprove;
    this.cardReject = cardReject;
    this.cardReopen = cardReopen;
    this.editText = editText;
    this.tilEditText = tilEditText;
    this.toolbar = toolbar;
    this.tvApproveStatus = tvApproveStatus;
    this.tvFacility = tvFacility;
    this.tvFacilityName = tvFacilityName;
    this.tvReservationDate = tvReservationDate;
    this.tvReservedBy = tvReservedBy;
    this.tvResource = tvResource;
  }

  @NonNull
  public static ActivityApprovarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and runs the four-argument overload for
    // R.layout.activity_approvar_detail.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApprovarDetailBinding>inflateInternal(inflater, R.layout.activity_approvar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached and the caller
    // must attach it.
    return ViewDataBinding.<ActivityApprovarDetailBinding>inflateInternal(inflater, R.layout.activity_approvar_detail, null, false, component);
  }

  public static ActivityApprovarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.activity_approvar_detail for this cast to
    // hold.
    return (ActivityApprovarDetailBinding)bind(component, view, R.layout.activity_approvar_detail);
  }
}
