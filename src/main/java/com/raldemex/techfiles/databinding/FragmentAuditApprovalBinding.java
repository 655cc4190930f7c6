/*
 * Gives typed access to the views of the fragment_audit_approval layout and provides the static
 * factories that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, each with
 * this layout resource. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent(). FragmentAuditApprovalBindingImpl finds the ten views in
 * the inflated tree and passes them to the constructor, which stores each one in a final field.
 */
package com.raldemex.techfiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldemex.techfiles.R;

/**
 * The class is abstract, so callers get instances only through inflate or bind, and its view
 * references cannot change once the constructor returns.
 */
public abstract class FragmentAuditApprovalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final CardView mCardFilter;

  @NonNull
  public final LinearLayoutCompat progressHorizontal;

  @NonNull
  public final RecyclerView rvApproval;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The views are stored exactly as given. _localFieldCount is the number of observable fields the
   * binding watches, and FragmentAuditApprovalBindingImpl passes 0.
   */
  protected FragmentAuditApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, RelativeLayout content, AppCompatImageView filter,
      LinearLayout linearNoRecord, LinearLayoutCompat llProgress, RelativeLayout llView,
      CardView mCardFilter, LinearLayoutCompat progressHorizontal, RecyclerView rvApproval,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.content = content;
    this.filter = filter;
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.llView = llView;
    this.mCardFilter = mCardFilter;
    this.progressHorizontal = progressHorizontal;
    this.rvApproval = rvApproval;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentAuditApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the only added behaviour is choosing the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_audit_approval under root and returns its
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentAuditApprovalBinding>inflateInternal(inflater, R.layout.fragment_audit_approval, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload without a parent, so the result is never attached to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<FragmentAuditApprovalBinding>inflateInternal(inflater, R.layout.fragment_audit_approval, null, false, component);
  }

  public static FragmentAuditApprovalBinding bind(@NonNull View view) {
    // Uses the default component, in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_audit_approval layout.
    return (FragmentAuditApprovalBinding)bind(component, view, R.layout.fragment_audit_approval);
  }
}
