/*
 * Exposes the views of activity_form_via_form_sub_nc_detail as public final fields: three
 * LinearLayouts, a RecyclerView, a TextView and the included toolbar, held as a
 * ToolbarLayoutBinding. Static inflate and bind methods create instances. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and ends in a ViewDataBinding call with
 * this layout id, which the runtime maps to the concrete subclass.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldemex.techfiles.R;

/**
 * Typed holder for R.layout.activity_form_via_form_sub_nc_detail: the sub audit's infra block and
 * the list of its NC tasks.
 */
public abstract class ActivityFormViaFormSubNcDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayout llInfra;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RecyclerView rvAuditView;

  /**
   * A binding, not a View: the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvInfra;

  /**
   * Parameters arrive in the order the subclass passes its cast slots; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ActivityFormViaFormSubNcDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearNoRecord, LinearLayout llInfra, LinearLayout llOther,
      RecyclerView rvAuditView, ToolbarLayoutBinding toolbar, TextView tvInfra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.llInfra = llInfra;
    this.llOther = llOther;
    this.rvAuditView = rvAuditView;
    this.toolbar = toolbar;
    this.tvInfra = tvInfra;
  }

  @NonNull
  public static ActivityFormViaFormSubNcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormViaFormSubNcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormViaFormSubNcDetailBinding>inflateInternal(inflater, R.layout.activity_form_via_form_sub_nc_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormViaFormSubNcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormViaFormSubNcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater does not apply the root element's layout parameters.
    return ViewDataBinding.<ActivityFormViaFormSubNcDetailBinding>inflateInternal(inflater, R.layout.activity_form_via_form_sub_nc_detail, null, false, component);
  }

  public static ActivityFormViaFormSubNcDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormViaFormSubNcDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view has to come from this layout.
    return (ActivityFormViaFormSubNcDetailBinding)bind(component, view, R.layout.activity_form_via_form_sub_nc_detail);
  }
}
