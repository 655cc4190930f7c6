/*
 * Declares the nine views with ids in the advance-search layout as final fields set once by the
 * constructor: a TextInputEditText, two ImageViews, a Button, a LinearLayout, two
 * LinearLayoutCompats and two RecyclerViews. Instances come only from the static methods: the
 * inflate overloads without a component, and bind(View), pass DataBindingUtil's default component
 * to the deprecated overloads, which inflate or bind R.layout.fragment_my_advance_search.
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
 * Binding for R.layout.fragment_my_advance_search: one field for each view of the layout that has an id.
 */
public abstract class FragmentMyAdvanceSearchBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtSearch;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout linearNoRecord;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llProgress;

  /**
   * Typed as a LinearLayoutCompat container here, not a ProgressBar, so ProgressBar methods are
   * not available on it.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat progressHorizontal;

  /**
   * Two separate RecyclerViews, each needing its own adapter and layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCheckSheetAudit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubForm;

  @NonNull
  public final android.widget.ImageView scanQrCode;

  @NonNull
  public final android.widget.Button searchBtn;

  /**
   * Parameters follow field-name order, not the order the views appear in the layout.
   */
  protected FragmentMyAdvanceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText edtSearch, android.widget.ImageView ivClose, android.widget.LinearLayout linearNoRecord, androidx.appcompat.widget.LinearLayoutCompat llProgress, androidx.appcompat.widget.LinearLayoutCompat progressHorizontal, androidx.recyclerview.widget.RecyclerView rvCheckSheetAudit, androidx.recyclerview.widget.RecyclerView rvSubForm, android.widget.ImageView scanQrCode, android.widget.Button searchBtn) {
    // The parent class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivClose = ivClose;
    this.linearNoRecord = linearNoRecord;
    this.llProgress = llProgress;
    this.progressHorizontal = progressHorizontal;
    this.rvCheckSheetAudit = rvCheckSheetAudit;
    this.rvSubForm = rvSubForm;
    this.scanQrCode = scanQrCode;
    this.searchBtn = searchBtn;
  }

  @NonNull
  public static FragmentMyAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentMyAdvanceSearchBinding>inflateInternal(inflater, R.layout.fragment_my_advance_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is returned detached and its root layout parameters from the XML are not
    // applied.
    return ViewDataBinding.<FragmentMyAdvanceSearchBinding>inflateInternal(inflater, R.layout.fragment_my_advance_search, null, false, component);
  }

  public static FragmentMyAdvanceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAdvanceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of R.layout.fragment_my_advance_search; the result is cast to this
    // class.
    return (FragmentMyAdvanceSearchBinding)bind(component, view, R.layout.fragment_my_advance_search);
  }
}
