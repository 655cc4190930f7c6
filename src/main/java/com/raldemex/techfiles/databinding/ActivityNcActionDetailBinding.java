/*
 * Declares final typed fields for the eight id-bearing views of
 * R.layout.activity_nc_action_detail, plus static factories that create the binding. The views
 * include a back icon, content, detail, infra and other containers, a list, a text view, and a
 * no-record panel. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and hands off to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal with this layout id. A concrete subclass locates the views and
 * passes them once to the protected constructor.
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
 * Binding for R.layout.activity_nc_action_detail: one field for each view of the layout that has an id.
 */
public abstract class ActivityNcActionDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  /**
   * Declared as LinearLayoutCompat, so the view at this id must be of that class or a subclass;
   * the same applies to llFromDetail.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llContent;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llFromDetail;

  @NonNull
  public final android.widget.LinearLayout llInfra;

  @NonNull
  public final android.widget.LinearLayout llOther;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAuditTask;

  @NonNull
  public final android.widget.TextView tvInfra;

  /**
   * Takes the views in alphabetical field order; _localFieldCount is passed through to
   * ViewDataBinding as the number of observed field slots.
   */
  protected ActivityNcActionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      android.widget.LinearLayout linearNoRecord,
      androidx.appcompat.widget.LinearLayoutCompat llContent,
      androidx.appcompat.widget.LinearLayoutCompat llFromDetail,
      android.widget.LinearLayout llInfra,
      android.widget.LinearLayout llOther,
      androidx.recyclerview.widget.RecyclerView rvAuditTask,
      android.widget.TextView tvInfra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearNoRecord = linearNoRecord;
    this.llContent = llContent;
    this.llFromDetail = llFromDetail;
    this.llInfra = llInfra;
    this.llOther = llOther;
    this.rvAuditTask = rvAuditTask;
    this.tvInfra = tvInfra;
  }

  @NonNull
  public static ActivityNcActionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNcActionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityNcActionDetailBinding>inflateInternal(inflater, R.layout.activity_nc_action_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNcActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNcActionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root view is returned detached, and its layout_ attributes
    // have nothing to apply against.
    return ViewDataBinding.<ActivityNcActionDetailBinding>inflateInternal(inflater, R.layout.activity_nc_action_detail, null, false, component);
  }

  public static ActivityNcActionDetailBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNcActionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id; a view from another
    // layout would not produce this type.
    return (ActivityNcActionDetailBinding)bind(component, view, R.layout.activity_nc_action_detail);
  }
}
