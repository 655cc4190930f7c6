/*
 * Gives typed access to the two views of the check sheet audit IoT layout (a no-record row and an
 * alarm list), along with static ways to get a binding for it. Inflation always ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_check_sheet_audit_iot; the overloads
 * without a component first pick DataBindingUtil's default. bind attaches a binding to a view
 * already inflated from that layout.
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
 * Binding for R.layout.fragment_check_sheet_audit_iot: one field for each view of the layout that has an id.
 */
public abstract class FragmentCheckSheetAuditIotBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIotAlarms;

  /**
   * Stores both views unchanged; the subclass has already cast them from its slot array.
   */
  protected FragmentCheckSheetAuditIotBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearNoRecord, androidx.recyclerview.widget.RecyclerView rvIotAlarms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoRecord = linearNoRecord;
    this.rvIotAlarms = rvIotAlarms;
  }

  /**
   * With a non-null root, the inflater takes the root view's layout params from it even when
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentCheckSheetAuditIotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckSheetAuditIotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckSheetAuditIotBinding>inflateInternal(inflater, R.layout.fragment_check_sheet_audit_iot, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the caller must add getRoot to a view group itself.
   */
  @NonNull
  public static FragmentCheckSheetAuditIotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckSheetAuditIotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckSheetAuditIotBinding>inflateInternal(inflater, R.layout.fragment_check_sheet_audit_iot, null, false, component);
  }

  /**
   * Attaches to a view tree inflated elsewhere instead of inflating a new one.
   */
  public static FragmentCheckSheetAuditIotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckSheetAuditIotBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckSheetAuditIotBinding)bind(component, view, R.layout.fragment_check_sheet_audit_iot);
  }
}
