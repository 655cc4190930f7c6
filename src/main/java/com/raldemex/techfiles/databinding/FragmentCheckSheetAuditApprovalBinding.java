/*
 * Holds the views of the check sheet audit approval layout (a progress row, a no-record row, a
 * list, and a footer with reject and approve cards), along with the static routes to an instance.
 * Inflate overloads without a component argument pass DataBindingUtil's default component on. The
 * deprecated forms call ViewDataBinding.inflateInternal with
 * R.layout.fragment_check_sheet_audit_approval, and bind goes through ViewDataBinding.bind with
 * the same id. The subclass finds each view and passes it to the constructor; the fields are final
 * and never change afterwards.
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
 * Binding for R.layout.fragment_check_sheet_audit_approval: one field for each view of the layout that has an id.
 */
public abstract class FragmentCheckSheetAuditApprovalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardApprove;

  @NonNull
  public final androidx.cardview.widget.CardView cardReject;

  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final android.widget.LinearLayout llFooter;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvApprove;

  /**
   * Six views are stored as given. There is no included layout here, so every field is a plain
   * view.
   */
  protected FragmentCheckSheetAuditApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardApprove, androidx.cardview.widget.CardView cardReject, android.widget.LinearLayout linearNoRecord, android.widget.LinearLayout llFooter, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.recyclerview.widget.RecyclerView rvApprove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardApprove = cardApprove;
    this.cardReject = cardReject;
    this.linearNoRecord = linearNoRecord;
    this.llFooter = llFooter;
    this.llProgress = llProgress;
    this.rvApprove = rvApprove;
  }

  /**
   * Delegates with the default component; the deprecated four-argument form does the inflating.
   */
  @NonNull
  public static FragmentCheckSheetAuditApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckSheetAuditApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckSheetAuditApprovalBinding>inflateInternal(inflater, R.layout.fragment_check_sheet_audit_approval, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckSheetAuditApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckSheetAuditApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root is returned unattached and
    // without parent layout params.
    return ViewDataBinding.<FragmentCheckSheetAuditApprovalBinding>inflateInternal(inflater, R.layout.fragment_check_sheet_audit_approval, null, false, component);
  }

  public static FragmentCheckSheetAuditApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to ViewDataBinding.bind together with the layout id, which selects the
   * binding class for the view.
   */
  @Deprecated
  public static FragmentCheckSheetAuditApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckSheetAuditApprovalBinding)bind(component, view, R.layout.fragment_check_sheet_audit_approval);
  }
}
