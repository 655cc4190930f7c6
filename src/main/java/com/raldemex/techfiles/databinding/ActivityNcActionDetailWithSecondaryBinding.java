/*
 * Declares final typed fields for the eight id-bearing views of
 * R.layout.activity_nc_action_detail_with_secondary and static factories that create the binding.
 * Unlike the binding for activity_nc_action_detail, the content and detail containers are typed as
 * plain LinearLayout and the back icon as ImageView. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout id. The concrete subclass hands in the located
 * views through the protected constructor.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldemex.techfiles.R;

/**
 * Typed holder for the views of R.layout.activity_nc_action_detail_with_secondary; the concrete subclass fills each field once from
 * the inflated tree.
 */
public abstract class ActivityNcActionDetailWithSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFromDetail;

  @NonNull
  public final LinearLayout llInfra;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RecyclerView rvAuditTask;

  @NonNull
  public final TextView tvInfra;

  /**
   * Parameters come in alphabetical field order, and each is stored once; _localFieldCount goes to
   * ViewDataBinding as the number of observed field slots, 0 in the subclass.
   */
  protected ActivityNcActionDetailWithSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      LinearLayout linearNoRecord,
      LinearLayout llContent,
      LinearLayout llFromDetail,
      LinearLayout llInfra,
      LinearLayout llOther,
      RecyclerView rvAuditTask,
      TextView tvInfra) {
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
  public static ActivityNcActionDetailWithSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNcActionDetailWithSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for its layout parameters.
    return ViewDataBinding.<ActivityNcActionDetailWithSecondaryBinding>inflateInternal(inflater, R.layout.activity_nc_action_detail_with_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNcActionDetailWithSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNcActionDetailWithSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, without applying its
    // layout_ attributes.
    return ViewDataBinding.<ActivityNcActionDetailWithSecondaryBinding>inflateInternal(inflater, R.layout.activity_nc_action_detail_with_secondary, null, false, component);
  }

  public static ActivityNcActionDetailWithSecondaryBinding bind(@NonNull View view) {
    // Wraps a view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNcActionDetailWithSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id; the view must belong to this
    // layout for the cast to hold.
    return (ActivityNcActionDetailWithSecondaryBinding)bind(component, view, R.layout.activity_nc_action_detail_with_secondary);
  }
}
