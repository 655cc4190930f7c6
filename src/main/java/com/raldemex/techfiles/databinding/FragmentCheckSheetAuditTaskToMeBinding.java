/*
 * Exposes a progress row and a task list from its layout, along with the static factories that
 * produce a binding for it. Any inflate call ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_check_sheet_audit_task_to_me; the overloads without a component supply
 * DataBindingUtil's default first. bind works on an already inflated view through
 * ViewDataBinding.bind. The subclass finds both views and calls the constructor with them.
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
 * Binding for R.layout.fragment_check_sheet_audit_task_to_me: one field for each view of the layout that has an id.
 */
public abstract class FragmentCheckSheetAuditTaskToMeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTaskToMe;

  /**
   * The views reach here already cast; the local field count is passed on so the superclass can
   * size its observer table.
   */
  protected FragmentCheckSheetAuditTaskToMeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.recyclerview.widget.RecyclerView rvTaskToMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgress = llProgress;
    this.rvTaskToMe = rvTaskToMe;
  }

  /**
   * The three-argument form only adds DataBindingUtil's default component before delegating.
   */
  @NonNull
  public static FragmentCheckSheetAuditTaskToMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckSheetAuditTaskToMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckSheetAuditTaskToMeBinding>inflateInternal(inflater, R.layout.fragment_check_sheet_audit_task_to_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckSheetAuditTaskToMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, but with no parent: root is null and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckSheetAuditTaskToMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckSheetAuditTaskToMeBinding>inflateInternal(inflater, R.layout.fragment_check_sheet_audit_task_to_me, null, false, component);
  }

  public static FragmentCheckSheetAuditTaskToMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding created for the view being of this layout's type.
   */
  @Deprecated
  public static FragmentCheckSheetAuditTaskToMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckSheetAuditTaskToMeBinding)bind(component, view, R.layout.fragment_check_sheet_audit_task_to_me);
  }
}
